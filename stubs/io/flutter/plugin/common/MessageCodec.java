// Stand-in for the Flutter engine's MessageCodec: a marker type only, nothing is encoded.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
