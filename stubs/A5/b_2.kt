/*
 * Stand-in for a library class of the same obfuscated name (a camera or plugin library not served
 * here), with only the members that CallbackRunner calls.
 */
package A5

import io.flutter.embedding.engine.systemchannels.PlatformChannel

object b_2 {
    fun a(orientation: PlatformChannel.DeviceOrientation): String = orientation.name
}
