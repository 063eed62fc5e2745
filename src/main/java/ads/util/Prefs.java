/*
 * Wraps one SharedPreferences file named after the package plus ".sp" with a single shared editor.
 * init must run before getInstance, which returns null until then. Each put commits synchronously
 * and returns this, so calls can be chained.
 */
package ads.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
	public Context context;
	public SharedPreferences preferences;
	public SharedPreferences.Editor editor;
	public static Prefs instance;

	public static synchronized Prefs getInstance() {
		return instance;
	}
	
	/**
	 * Each call replaces the shared instance; references obtained earlier keep their old
	 * preferences and editor.
	 */
	public static void init(Context context){
		instance=new Prefs();
		instance.context=context;
		instance.preferences = context.getSharedPreferences(context.getPackageName() + ".sp", Context.MODE_MULTI_PROCESS);
		instance.editor=instance.preferences.edit();
	}
	
	public int getInt(String key, int defval) {
        return preferences.getInt(key, defval);
	}

	public String getString(String key) {
		return preferences.getString(key, null);
	}

	public Prefs putInt(String key, int value) {
		editor.putInt(key, value);
		// commit writes on the calling thread; its success result is ignored.
		editor.commit();
		return this;
	}

	public Prefs putString(String key, String value) {
		editor.putString(key, value);
		editor.commit();
		return this;
	}
}
