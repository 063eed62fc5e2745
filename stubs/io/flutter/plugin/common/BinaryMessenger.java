// Stand-in for the Flutter engine's BinaryMessenger: where channels register handlers and report calls to Dart.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Registers the method-call handler of a channel name; null removes it, a new one replaces the old. */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Registers the stream handler of an event channel name; null removes it. */
    void setStreamHandler(String channel, EventChannel.StreamHandler handler);

    /** Reports a native-to-Dart invokeMethod on a channel. */
    void invokeMethod(String channel, String method, Object arguments);
}
