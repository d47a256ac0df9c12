/*
 * Drives BdsFirebaseMessagingService under Robolectric with data-only RemoteMessages and checks
 * what the shadowed NotificationManager recorded. The tests cover which channel each message lands
 * on, what a tap opens, how the two channels are set up, that nothing posts without the
 * notification permission, and that a new token is stored and passed to the Dart side. Posted
 * notifications are sorted by their time, so each list follows the order of the receive calls.
 */
package com.zenbefen.zenbefen

import android.Manifest
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * JUnit builds a fresh instance for each test, so every test gets its own created service and
     * starts with an empty notification list.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)!!
    private val service = Robolectric.buildService(BdsFirebaseMessagingService::class.java).create().get()

    /**
     * Sleeping after each message stops two messages from sharing a millisecond, and so an id,
     * which would let the later notification replace the earlier one.
     */
    private fun receive(vararg data: Pair<String, String>) {
        service.onMessageReceived(RemoteMessage(mapOf(*data)))
        Thread.sleep(2) // the notification id is the time in milliseconds
    }

    @Test
    fun adminAndOrderMessagesPostOnTheirChannels() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // This padded, mixed-case type still lands on the admin channel, so the type is matched
        // after trimming and without regard to case.
        receive("type" to " New_Order ", "title" to "Order", "message" to "#7 paid", "orderId" to "7")
        // A message with a body but no title still posts, on the regular channel.
        receive("type" to "order_update", "message" to "shipped")
        receive("type" to "new_order") // no body: dropped
        val posted = shadowOf(manager).allNotifications.sortedBy { it.`when` }
        assertEquals(listOf(BdsFirebaseMessagingService.ADMIN_CHANNEL_ID, BdsFirebaseMessagingService.CHANNEL_ID), posted.map { it.channelId })
        // Tapping the admin notification opens MainActivity with the order id and the bds_push_tap
        // flag set to true.
        val tap = shadowOf(posted[0].contentIntent).savedIntent
        assertEquals(listOf(MainActivity::class.java.name, "7", true), listOf(tap.component!!.className, tap.getStringExtra("orderId"), tap.getBooleanExtra("bds_push_tap", false)))
        val admin = manager.getNotificationChannel(BdsFirebaseMessagingService.ADMIN_CHANNEL_ID)
        assertTrue(admin.sound.toString().endsWith("/${R.raw.admin_alert}") && admin.description.startsWith("Instant"))
        assertEquals("Order, VPN expiry, support, and store updates", manager.getNotificationChannel(BdsFirebaseMessagingService.CHANNEL_ID).description)
    }

    @Test
    fun adminRules() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Each pair is sent as its own message. Because security goes to the admin channel while
        // security_notice stays off it, types are matched whole, not by prefix.
        val admin = listOf("channel" to " ADMIN", "link" to "/admin/x", "link" to "/shop/admin/1", "type" to "fraud_alert", "type" to "security")
        val plain = listOf("type" to "security_notice", "link" to "/shop", "channel" to "orders")
        (admin + plain).forEach { receive(it, "message" to "m") }
        val channels = shadowOf(manager).allNotifications.sortedBy { it.`when` }.map { it.channelId == BdsFirebaseMessagingService.ADMIN_CHANNEL_ID }
        assertEquals(admin.map { true } + plain.map { false }, channels)
    }

    @Test
    fun withoutPermissionNothingIsPosted() {
        // No permission is granted in this test, so even a message with a body is dropped.
        receive("message" to "m")
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun newTokenIsKeptAndReachesFlutter() {
        val host = AppHost()
        val heard = mutableListOf<Any?>()
        host.messenger.dartHandlers[MainActivity.PUSH_CHANNEL] = MethodChannel.MethodCallHandler { call, _ -> heard += call.method to call.arguments }
        // The blank token is ignored and the padded one is trimmed. Dart therefore hears exactly
        // one refresh, and getToken returns the trimmed value.
        service.onNewToken("  ")
        service.onNewToken(" tok ")
        host.idle()
        assertEquals(listOf("onTokenRefresh" to "tok"), heard)
        assertEquals("tok", host.call("getToken", channel = MainActivity.PUSH_CHANNEL))
    }
}
