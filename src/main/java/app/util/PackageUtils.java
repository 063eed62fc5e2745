/*
 * Reads the running app's package name and version name through the context of App's single
 * instance, so both need App.onCreate to have run first; before that, App.getInstance() returns
 * null.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.example.manhua.App;

public class PackageUtils {

    public static String getPackageName() {
        return App.getInstance().getContext().getPackageName();
    }

    /**
     * The versionName of the running app, or "" when it cannot be read.
     */
    public static String getAppVersion() {
        Context context = App.getInstance().getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
