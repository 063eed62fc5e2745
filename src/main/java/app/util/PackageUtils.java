package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.example.manhua.App;

public class PackageUtils {

    public static String getPackageName() {
        try {
            Context context = App.getInstance().getContext();
            if (context != null) {
                return context.getPackageName();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The versionName of the running app, or "" when it cannot be read.
     */
    public static String getAppVersion() {
        try {
            Context context = App.getInstance().getContext();
            if (context != null) {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                if (info != null && info.versionName != null) {
                    return info.versionName;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }
}
