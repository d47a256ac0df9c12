/*
 * Sends each new log line to the logs stream's sink on the activity's UI thread.
 */
package handlers

import com.zenbefen.zenbefen.MainActivity
import io.flutter.plugin.common.EventChannel

class LogCallback(
    private val kind: Int,
    private val sink: EventChannel.EventSink?,
    private val activity: MainActivity,
) : (String) -> Unit {
    override fun invoke(line: String) {
        activity.runOnUiThread { sink?.success(listOf(line)) }
    }
}
