/*
 * Plays the Dart side through a full run: setup in vpn mode, start, grant the VPN request, read
 * the server public key, then stop. It prints each reply and then every event sent on each
 * channel. It checks the status sequence, that no alert was sent, and that one log event is the
 * single line "core stopped".
 */
package com.zenbefen.zenbefen

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The README's start: the app under Robolectric, driven from the Dart side; prints what comes back. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TunShadow::class])
class StartExample {
    @Test
    fun run() {
        val host = AppHost()
        val statuses = host.listen(MainActivity.STATUS_CHANNEL)
        val alerts = host.listen(MainActivity.ALERTS_CHANNEL)
        val logs = host.listen(MainActivity.LOGS_CHANNEL)
        println("setup -> " + host.call("setup", mapOf("mode" to "vpn")))
        println("start -> " + host.call("start"))
        host.answerVpnRequest(granted = true)
        val key = host.call("get_grpc_server_public_key") as ByteArray
        // The key bytes are printed as hex, two digits per byte.
        println("get_grpc_server_public_key -> " + key.joinToString("") { "%02x".format(it) })
        println("stop -> " + host.call("stop"))
        host.events.forEach { (channel, sent) -> sent.forEach { println("$channel: $it") } }
        assertEquals(listOf("Stopped", "Starting", "Started", "Stopping", "Stopped"), statuses.map { (it as Map<*, *>)["status"] })
        // Each log event is a list of lines, so this looks for an event that equals the one-line
        // list.
        assertTrue(key.isNotEmpty() && alerts.isEmpty() && listOf("core stopped") in logs)
    }
}
