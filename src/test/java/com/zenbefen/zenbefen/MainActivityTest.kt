/*
 * Runs MainActivity inside AppHost and drives it the way Dart would, through its channels. It
 * covers a start where the VPN permission is refused, a start that is granted but fails, and
 * replies on the service and push channels: the key method, an unhandled method and the pending
 * token. Each helper call sets up a fresh activity and service.
 */
package com.zenbefen.zenbefen

import android.content.Context
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Keeps only the status entry of each map the status stream sent.
     */
    private fun statuses(sent: List<Any?>) = sent.map { (it as Map<*, *>)["status"] }

    /** Calls start and answers the VPN permission dialog; gives what the status and alerts streams sent. */
    private fun start(granted: Boolean): Pair<List<Any?>, List<Any?>> {
        // A new host for each call, so every start begins from Stopped.
        val host = AppHost()
        val statuses = host.listen(MainActivity.STATUS_CHANNEL)
        val alerts = host.listen(MainActivity.ALERTS_CHANNEL)
        host.call("start")
        host.answerVpnRequest(granted)
        return statuses to alerts
    }

    @Test
    fun refusedPermissionRaisesAlertAndStaysStopped() {
        // The status may be repeated, so only its distinct values are compared.
        val (statuses, alerts) = start(granted = false)
        assertEquals(listOf(mapOf("status" to "Stopped", "alert" to "RequestVPNPermission")), alerts)
        assertEquals(listOf("Stopped"), statuses(statuses).distinct())
    }

    /** Without a device behind VpnService.Builder the tunnel can't open: the start fails. */
    @Test
    fun failedStartShowsStartServiceAlert() {
        val (statuses, alerts) = start(granted = true)
        // The order is the initial Stopped, then Starting, then Stopped after the failure, with
        // exactly one alert.
        assertEquals(listOf("Stopped", "Starting", "Stopped"), statuses(statuses))
        assertEquals("StartService", (alerts.single() as Map<*, *>)["alert"])
    }

    @Test
    fun keysTokenAndUnknownMethods() {
        val host = AppHost()
        // The reply is an empty string, and the bytes are stored in Settings.
        assertEquals("", host.call("add_grpc_client_public_key", mapOf("clientPublicKey" to byteArrayOf(1, 2))))
        assertArrayEquals(byteArrayOf(1, 2), Settings.grpcFlutterPublicKey)
        assertEquals("notImplemented", host.call("connect"))
        // The token is null until pending_fcm_token is stored. commit writes it at once, so the
        // next call reads "t1".
        assertEquals(null, host.call("getToken", channel = MainActivity.PUSH_CHANNEL))
        host.app.getSharedPreferences("bds_push_prefs", Context.MODE_PRIVATE).edit().putString("pending_fcm_token", "t1").commit()
        assertEquals("t1", host.call("getToken", channel = MainActivity.PUSH_CHANNEL))
        // A push method that isn't handled gets notImplemented, the same as connect on the service
        // channel.
        assertEquals("notImplemented", host.call("other", channel = MainActivity.PUSH_CHANNEL))
    }
}
