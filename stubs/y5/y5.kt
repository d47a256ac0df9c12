/*
 * Stand-in for a library class of the same obfuscated name (a camera or plugin library not served
 * here), with only the members that CallbackRunner calls.
 */
package y5

import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel

class d_2(@JvmField val x: MethodChannel.Result?)

class g_2(@JvmField val y: EventChannel.EventSink?)

class q_2(private val kind: Int, private val error: Exception, private val result: MethodChannel.Result) : Runnable {
    override fun run() {
        result.error("MOBILE_SCANNER_ERROR", error.message, null)
    }
}
