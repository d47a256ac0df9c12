/*
 * Feeds statuses, alerts and a raw value through EventForwarder and records what reaches the sink.
 * A status becomes a map with its name, and a null is dropped. An alert event adds its alert name
 * and message only when it has an alert. A null sink receives nothing and nothing is thrown, and
 * with kind 2 and a function the value arrives unchanged.
 */
package com.zenbefen.zenbefen

import com.zenbefen.zenbefen.constant.Alert
import com.zenbefen.zenbefen.constant.Status
import io.flutter.plugin.common.EventChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventForwarderTest {
    /**
     * Records only successful events, which is all the assertions compare.
     */
    private class Sink : EventChannel.EventSink {
        val events = mutableListOf<Any?>()
        override fun success(event: Any?) { events += event }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
        override fun endOfStream() {}
    }

    @Test
    fun statusAndAlertsAsMapsNullsDropped() {
        val sink = Sink()
        EventForwarder(sink, 0).onChanged(Status.Started)
        // The null is dropped, and an alert event with no alert produces only the status entry.
        EventForwarder(sink, 1).onChanged(null)
        EventForwarder(sink, 1).onChanged(AlertEvent(Status.Stopped, null, null))
        EventForwarder(sink, 1).onChanged(AlertEvent(Status.Stopped, Alert.StartService, "boom"))
        // A null sink sends nothing and throws nothing, so the list still has three entries.
        EventForwarder(null, 0).onChanged(Status.Stopped)
        assertEquals(listOf(
            mapOf("status" to "Started"),
            mapOf("status" to "Stopped"),
            mapOf("status" to "Stopped", "alert" to "StartService", "message" to "boom"),
        ), sink.events)
        val seen = mutableListOf<Any?>()
        // With kind 2 and a function, the raw value "x" arrives unchanged.
        EventForwarder({ v: Any? -> seen += v }, 2).onChanged("x")
        assertEquals(listOf("x"), seen)
    }
}
