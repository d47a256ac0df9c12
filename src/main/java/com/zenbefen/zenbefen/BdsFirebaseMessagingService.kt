/*
 * Receives Firebase Cloud Messaging pushes and new registration tokens. Each message gets a title
 * and body and is classified as admin or normal from its data fields. It is then passed to
 * showNotification, and the channels it uses are created when the service is created. New tokens
 * are saved to private preferences and, when MainActivity has an active instance, forwarded to its
 * web view on the UI thread.
 */
package com.zenbefen.zenbefen

import android.content.Context
import android.graphics.Bitmap
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class BdsFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        internal const val PREFS_NAME = "bds_push_prefs"
        internal const val KEY_PENDING_TOKEN = "pending_fcm_token"

        const val CHANNEL_ID = "bds_store_updates"
        const val ADMIN_CHANNEL_ID = "bds_admin_urgent_alerts_v2"
        internal const val LEGACY_ADMIN_CHANNEL_ID = "bds_admin_urgent_alerts"
        internal const val EXTRA_PUSH_TAP = "bds_push_tap"
        internal const val EXTRA_TYPE = "type"
        internal const val EXTRA_LINK = "link"
        internal const val EXTRA_ORDER_ID = "orderId"
        internal const val EXTRA_NOTIFICATION_ID = "notificationId"
        // Notification accent color.
        internal const val NOTIFICATION_ACCENT_HEX = "#4D73FF"
        /**
         * Android vibration timings in milliseconds, alternating wait and vibrate: 0 wait, 220 on,
         * 120 off, 280 on.
         */
        internal val ADMIN_VIBRATION_PATTERN = longArrayOf(0, 220, 120, 280)
        // Cached brand logo bitmap.
        @Volatile
        internal var cachedBrandLogoBitmap: Bitmap? = null
    }

    override fun onCreate() {
        super.onCreate()
        createNotificationChannels(applicationContext)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // The app's own label is the fallback title.
        val appName = applicationInfo.loadLabel(packageManager).toString()
        val title = message.notification?.title
            ?: message.data["title"]
            ?: appName
        // A message with no body in either the notification payload or the data map is dropped
        // without showing anything.
        val body = message.notification?.body
            ?: message.data["message"]
            ?: return
        val data = message.data
        // Missing keys become empty strings, so the checks below need no null handling. For
        // example, a type of " New_Order " becomes "new_order".
        val channelRaw = data["channel"]
            ?.trim()
            ?.lowercase()
            .orEmpty()
        val typeRaw = data["type"]
            ?.trim()
            ?.lowercase()
            .orEmpty()
        val linkRaw = data["link"]
            ?.trim()
            ?.lowercase()
            .orEmpty()
        // One matching test is enough. Type checks match substrings, except "security", which must
        // match exactly. So "fraud_alert" counts as admin but "security_notice" does not.
        val isAdminChannel = channelRaw == "admin" ||
            linkRaw.startsWith("/admin") ||
            linkRaw.contains("/admin/") ||
            typeRaw.contains("admin") ||
            typeRaw.contains("handoff") ||
            typeRaw.contains("new_order") ||
            typeRaw.contains("order_new") ||
            typeRaw.contains("topup") ||
            typeRaw.contains("fraud") ||
            typeRaw.contains("drift") ||
            typeRaw == "security"
        showNotification(
            context = applicationContext,
            title = title,
            body = body,
            data = data,
            urgent = isAdminChannel,
            playSound = true,
        )
    }

    override fun onNewToken(token: String) {
        val cleanToken = token.trim()
        // Blank tokens are ignored and leave any previously stored token in place.
        if (cleanToken.isEmpty()) return

        // The token is stored first so it is kept even when no activity is open to receive it.
        applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_PENDING_TOKEN, cleanToken)
            .apply()

        val activeActivity = MainActivity.activeInstance ?: return
        // The web view call is posted to the activity's UI thread.
        activeActivity.runOnUiThread {
            activeActivity.dispatchFcmTokenToWebView(cleanToken)
        }
    }
}
