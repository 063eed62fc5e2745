/*
 * Runs Flutter on the engine held by App instead of one of its own. On that engine it attaches the
 * ad plug-in, registers two web view types and the generated plugins, and passes file-chooser
 * results back to the web view.
 */
package com.example.manhua;

import android.content.Context;
import android.content.Intent;

import app.activity.GmAdPlugin;
import app.platform.WebViewFactory;
import app.webview.CookieWebView;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;
import io.flutter.plugins.GeneratedPluginRegistrant;

/**
 * The launcher: runs on App's engine and joins the ad plug-in, the two web views and the player.
 */
public class MainActivity extends FlutterActivity {

    @Override
    public FlutterEngine provideFlutterEngine(Context context) {
        // Returns the engine created in App.onCreate, so FlutterActivity uses it rather than
        // building a new one.
        return App.getInstance().getFlutterEngine();
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        // The ad plug-in is attached first, given this activity, before the view factories and the
        // generated plugins are registered.
        GmAdPlugin.getInstance().attachToEngine(this, flutterEngine);
        BinaryMessenger messenger = flutterEngine.getDartExecutor().getBinaryMessenger();
        PlatformViewRegistry registry = flutterEngine.getPlatformViewsController().getRegistry();
        // The two view types share WebViewFactory and differ only in its boolean flag; Dart
        // chooses between them by the type string.
        registry.registerViewFactory("com.plugin.web.view", new WebViewFactory(messenger, false));
        registry.registerViewFactory("com.lele.web.view", new WebViewFactory(messenger, true));
        GeneratedPluginRegistrant.registerWith(flutterEngine);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the file-chooser request is forwarded; every other result goes only to
        // FlutterActivity's own handling.
        if (requestCode == CookieWebView.FILE_CHOOSER) {
            CookieWebView.onFileChosen(resultCode, data);
        }
    }
}
