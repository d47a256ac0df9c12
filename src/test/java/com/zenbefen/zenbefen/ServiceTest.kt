/*
 * Exercises VPNService through its binder interface with TunShadow in place. In the first test, a
 * shortcut launch toggles the service while statuses reach Dart through the proxy. In the second,
 * wrapping binders in OtherProcess makes asInterface return the proxy classes, so each call goes
 * through a transaction.
 */
package com.zenbefen.zenbefen

import android.content.Intent
import com.zenbefen.zenbefen.bg.VPNService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TunShadow::class])
class ServiceTest {
    @Test
    fun toggleShortcutFlipsServiceAndStatusCrossesTheProxy() {
        val host = AppHost(remote = true)
        val statuses = host.listen(MainActivity.STATUS_CHANNEL)
        // The first launch starts the service and the second stops it; the leading Stopped is
        // reported before either launch.
        repeat(2) {
            Robolectric.buildActivity(ShortcutActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
            host.idle()
        }
        assertEquals(listOf("Stopped", "Starting", "Started", "Stopping", "Stopped"), statuses.map { (it as Map<*, *>)["status"] })
    }

    @Test
    fun proxiesMapEachCallToItsTransaction() {
        val heard = mutableListOf<Any?>()
        val listener = object : ServiceCallbackStub() {
            override fun onServiceStatusChanged(status: Int) { heard += status }
            override fun onServiceAlert(alert: Int, message: String?) { heard += "$alert:$message" }
            override fun onServiceWriteLog(line: String) { heard += line }
            override fun onServiceResetLogs(lines: MutableList<Any?>?) { heard += lines }
        }
        // Because the binder is wrapped in OtherProcess, asInterface returns ServiceCallbackProxy
        // instead of the local stub, and each call below is sent as a transaction.
        val callback = ServiceCallbackStub.asInterface(OtherProcess(listener))
        assertTrue(callback is ServiceCallbackProxy)
        val service = Robolectric.buildService(VPNService::class.java).create().get()
        val proxy = ServiceStub.asInterface(OtherProcess(service.onBind(Intent())!!))
        assertTrue(proxy is ServiceProxy)
        proxy.registerCallback(callback)
        service.onStartCommand(Intent(), 0, 1)
        assertEquals(2, proxy.status)
        // After unregistering, the stop's status no longer reaches the listener, so heard holds
        // only 1, the start log line and 2 before the direct calls.
        proxy.unregisterCallback(callback)
        service.onStartCommand(Intent(VPNService.ACTION_STOP), 0, 2)
        callback.onServiceAlert(1, "m")
        // A null log list reaches the listener as an empty list.
        callback.onServiceResetLogs(null)
        assertEquals(listOf(1, heard[1], 2, "1:m", emptyList<String>()), heard)
        // Only the start of this log line is fixed, so its text is checked separately from the
        // list.
        assertTrue((heard[1] as String).startsWith("core started"))
    }
}
