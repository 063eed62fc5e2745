/*
 * Both methods write to logcat only while debug, read once from App when the class loads, is true.
 */
package ads.util;

import android.util.Log;

import com.example.manhua.App;

abstract public class AppLog {


	public static boolean debug = App.getInstance().isDebug();

	public static void debug(String tag, String log) {
		if (!debug)
			return;
		Log.d(tag, log);
	}

	public static void error(String tag, String log) {
		if (!debug)
			return;
		Log.e(tag, log);
	}
}
