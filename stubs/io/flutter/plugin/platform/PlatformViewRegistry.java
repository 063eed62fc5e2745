// Stand-in for the Flutter engine's PlatformViewRegistry: maps view type ids to factories.
package io.flutter.plugin.platform;

public interface PlatformViewRegistry {
    /** Returns false when the view type is already registered. */
    boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory);
}
