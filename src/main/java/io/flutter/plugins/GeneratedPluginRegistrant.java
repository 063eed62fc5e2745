/*
 * Adds the media3 player plugin to the engine. Any Throwable raised while doing so is logged under
 * TAG and swallowed, so a failing plugin does not abort engine configuration.
 */
package io.flutter.plugins;

import android.util.Log;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the app's Flutter plugins with the engine.
 */
public final class GeneratedPluginRegistrant {
    private static final String TAG = "GeneratedPluginRegistrant";

    public static void registerWith(FlutterEngine flutterEngine) {
        try {
            flutterEngine.getPlugins().add(new com.example.media3_player.Media3PlayerPlugin());
        } catch (Throwable e) {
            Log.e(TAG, "Error registering plugin media3_player, com.example.media3_player.Media3PlayerPlugin", e);
        }
    }
}
