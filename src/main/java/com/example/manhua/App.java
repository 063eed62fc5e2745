/*
 * In onCreate, it sets the app-wide instance, counts process starts in Prefs and creates the
 * Flutter engine. Other code reaches the instance through getInstance, which returns null until
 * onCreate has run.
 */
package com.example.manhua;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import ads.util.Prefs;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * The application: keeps its one instance and the one Flutter engine the app runs on.
 */
public class App extends Application {

    public static App instance;
    public FlutterEngine flutterEngine;
    public boolean adState = false;
    public boolean devMode = false;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Prefs.init(this);
        // Adds one to the stored "started" count on each process start, so the first start stores
        // 1; Prefs.init must come before this line.
        Prefs.getInstance().putInt("started", Prefs.getInstance().getInt("started", 0) + 1);
        flutterEngine = new FlutterEngine(this);
    }

    public Context getContext() {
        return getApplicationContext();
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public boolean getAdState() {
        return adState;
    }

    public boolean isDebug() {
        // True when the manifest marks the build debuggable; adState and devMode, by contrast, are
        // plain public fields that their getters return unchanged.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public boolean isDevMode() {
        return devMode;
    }
}
