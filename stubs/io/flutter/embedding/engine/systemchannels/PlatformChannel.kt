/*
 * Stand-in for the Flutter platform channel: only the orientation type that callers name.
 */
package io.flutter.embedding.engine.systemchannels

class PlatformChannel {
    enum class DeviceOrientation { PORTRAIT_UP, PORTRAIT_DOWN, LANDSCAPE_LEFT, LANDSCAPE_RIGHT }
}
