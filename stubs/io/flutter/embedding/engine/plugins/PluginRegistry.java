// Stand-in for the Flutter engine's PluginRegistry: the plugins attached to one engine.
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
    /** Attaches the plugin; a plugin whose class is already added is ignored. */
    void add(FlutterPlugin plugin);
}
