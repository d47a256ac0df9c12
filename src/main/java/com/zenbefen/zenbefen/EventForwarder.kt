/*
 * Forwards each LiveData change to a target chosen by kind. Kinds 0 and 1 treat the target as a
 * Flutter EventSink and send a map, doing nothing when the sink is null; any other kind calls the
 * target as a one-argument function.
 */
package com.zenbefen.zenbefen

import android.util.Log
import androidx.lifecycle.Observer
import com.zenbefen.zenbefen.constant.Status
import io.flutter.plugin.common.EventChannel

class EventForwarder(
    private val target: Any?,
    private val kind: Int, // 0 = status, 1 = alerts, otherwise a callback
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val sink = target as EventChannel.EventSink?
                val status = value as Status
                Log.d("A/EventHandler", "new status: $status")
                sink?.success(mapOf("status" to status.name))
            }
            // A null alert event sends nothing; null fields are dropped, so an event with no alert
            // and no message sends only {"status": name}.
            1 -> {
                val sink = target as EventChannel.EventSink?
                (value as AlertEvent?)?.let { event ->
                    Log.d("A/EventHandler", "new alert: $event")
                    sink?.success(mapOf(
                        "status" to event.status.name,
                        "alert" to event.alert?.name,
                        "message" to event.message,
                    ).filterValues { it != null })
                }
            }
            else -> (target as (Any?) -> Unit)(value)
        }
    }
}
