/*
 * Builds and posts notifications from push data, choosing one of two channels by the urgent flag.
 * showNotification first calls createNotificationChannels so both channel IDs exist on Android 8+.
 * It then checks the posting permission, builds a tap intent that carries selected push fields,
 * and posts under a time-derived id. When posting is not allowed, playAlertSound plays the sound
 * directly. getAlertSoundUri gives the same raw sound to the admin channel, the urgent builder and
 * the player, and a round logo is rendered once and cached in a static field on
 * BdsFirebaseMessagingService.
 */
package com.zenbefen.zenbefen

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.zenbefen.zenbefen.BdsFirebaseMessagingService.Companion.ADMIN_CHANNEL_ID
import com.zenbefen.zenbefen.BdsFirebaseMessagingService.Companion.CHANNEL_ID
import com.zenbefen.zenbefen.BdsFirebaseMessagingService.Companion.EXTRA_LINK
import com.zenbefen.zenbefen.BdsFirebaseMessagingService.Companion.EXTRA_NOTIFICATION_ID
import com.zenbefen.zenbefen.BdsFirebaseMessagingService.Companion.EXTRA_ORDER_ID
import com.zenbefen.zenbefen.BdsFirebaseMessagingService.Companion.EXTRA_PUSH_TAP
import com.zenbefen.zenbefen.BdsFirebaseMessagingService.Companion.EXTRA_TYPE
import com.zenbefen.zenbefen.BdsFirebaseMessagingService.Companion.LEGACY_ADMIN_CHANNEL_ID
import com.zenbefen.zenbefen.BdsFirebaseMessagingService.Companion.NOTIFICATION_ACCENT_HEX

fun getAlertSoundUri(context: Context): Uri {
    return Uri.parse(
        ContentResolver.SCHEME_ANDROID_RESOURCE +
            "://${context.packageName}/${R.raw.admin_alert}",
    )
}

/**
 * Create notification channels.
 * Called every time a notification is shown.
 */
fun createNotificationChannels(context: Context) {
    // Channels exist only from Android 8 (API 26); on older versions sound, lights and vibration
    // come from the builder calls in showNotification.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
    val manager = context.getSystemService(NotificationManager::class.java) ?: return

    val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val adminAlertSoundUri = getAlertSoundUri(context)
    val stdAudioAttrs = AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .build()

    // Delete the old urgent channel if it exists
    try { manager.deleteNotificationChannel(LEGACY_ADMIN_CHANNEL_ID) } catch (_: Exception) {}

    // Standard channel (customer updates)
    NotificationChannel(
        CHANNEL_ID,
        "Store Updates",
        NotificationManager.IMPORTANCE_HIGH,
    ).also { ch ->
        NotificationChannels.setOrderDescription(ch)
        // Android fixes a channel's sound, vibration and lights when it is first created, so
        // changing these values only affects a channel created fresh, for example under a new ID.
        ch.setSound(defaultSoundUri, stdAudioAttrs)
        ch.enableVibration(true)
        // Creating a channel whose ID already exists updates only its name and description and
        // keeps the user's settings, so calling this before every post is harmless.
        manager.createNotificationChannel(ch)
    }

    // Urgent channel (admin).
    NotificationChannel(
        ADMIN_CHANNEL_ID,
        "Admin Alerts",
        NotificationManager.IMPORTANCE_HIGH,
    ).also { ch ->
        NotificationChannels.setAlertsDescription(ch)
        // Admin alerts use the bundled admin_alert sound, while store updates use the device's
        // default notification sound.
        ch.setSound(
            adminAlertSoundUri,
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build(),
        )
        ch.enableVibration(true)
        ch.vibrationPattern = BdsFirebaseMessagingService.ADMIN_VIBRATION_PATTERN
        ch.enableLights(true)
        ch.lightColor = Color.parseColor("#7C5CFC")
        // Private visibility hides the content on a secure lock screen; showNotification also
        // attaches a generic public version for urgent posts.
        ch.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        ch.setShowBadge(true)
        manager.createNotificationChannel(ch)
    }
}

/**
 * Play the admin alert sound on the notification stream, unless the ringer is set to silent.
 * Returns whether playback was started.
 */
fun playAlertSound(context: Context): Boolean {
    // Any exception from getting the service, loading the resource, preparing or starting is
    // caught and returned as false, so callers need no error handling.
    return try {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // Without an AudioManager the ringer counts as normal; only silent mode blocks playback,
        // so vibrate mode still plays the sound.
        val ringerMode = audioManager?.ringerMode ?: AudioManager.RINGER_MODE_NORMAL
        if (ringerMode == AudioManager.RINGER_MODE_SILENT) return false

        val mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build(),
            )
            setDataSource(context, getAlertSoundUri(context))
            setOnCompletionListener(PlaybackCompletionListener())
            setOnErrorListener(PlaybackErrorListener())
            // prepare() is synchronous, so this call blocks until the raw file is loaded and
            // start() can run.
            prepare()
            start()
        }
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * Returns true only after the notification reaches NotificationManagerCompat.notify. urgent
 * selects the admin channel, the alert sound, max priority, the vibration pattern and a
 * lock-screen public version; playSound false posts it silently.
 */
fun showNotification(
    context: Context,
    title: String,
    body: String?,
    data: Map<String, Any?>,
    urgent: Boolean,
    playSound: Boolean,
): Boolean {
    // Create channels before every notification
    createNotificationChannels(context)

    // Android 13+ — if notification permission NOT granted, still try to play sound
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val perm = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS,
        )
        // Without POST_NOTIFICATIONS on Android 13+ nothing would appear, so the sound goes
        // through MediaPlayer and the function returns false without posting.
        if (perm != PackageManager.PERMISSION_GRANTED) {
            if (playSound) playAlertSound(context)
            return false
        }
    }

    val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        ?: Intent(context, MainActivity::class.java)

    // CLEAR_TOP with SINGLE_TOP hands the intent to an existing activity instance through
    // onNewIntent instead of starting a new one.
    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    // bds_push_tap is always set; type, notificationId, orderId and link are copied only when
    // their keys hold non-null strings.
    launchIntent.putExtra(EXTRA_PUSH_TAP, true)

    (data[EXTRA_TYPE] as String?)?.let { launchIntent.putExtra(EXTRA_TYPE, it) }
    (data[EXTRA_NOTIFICATION_ID] as String?)?.let { launchIntent.putExtra(EXTRA_NOTIFICATION_ID, it) }
    (data[EXTRA_ORDER_ID] as String?)?.let { launchIntent.putExtra(EXTRA_ORDER_ID, it) }

    // Link carried in the push data.
    (data[EXTRA_LINK] as String?)?.let { launchIntent.putExtra(EXTRA_LINK, it) }

    // Time-based value, used as request code and notification id
    val nonce = (System.currentTimeMillis() and 0x7FFFFFFFL).toInt()
    // nonce keeps the low 31 bits of the current millis, so it is a non-negative Int; for example
    // 0x180000005 ms becomes 5. As the request code it gives each post its own PendingIntent, so
    // FLAG_UPDATE_CURRENT does not overwrite an earlier notification's extras. Two posts in the
    // same millisecond share an id, and the later one replaces the earlier.
    val pendingIntent = PendingIntent.getActivity(
        context,
        nonce,
        launchIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
    )

    // These IDs must match those in createNotificationChannels; on Android 8+ a post to a channel
    // that does not exist is not shown.
    val channelId = if (urgent) ADMIN_CHANNEL_ID else CHANNEL_ID
    val soundUri = if (urgent) getAlertSoundUri(context) else RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    val brandPurple = Color.parseColor(NOTIFICATION_ACCENT_HEX)

    // Cache the round bitmap so we don't re-decode on every push.
    // Tries the logo drawable first, falls back to the launcher icon.
    var brandLogo = BdsFirebaseMessagingService.cachedBrandLogoBitmap
    // A recycled bitmap cannot be drawn, so it is treated like an empty cache and decoded again.
    if (brandLogo == null || brandLogo.isRecycled) {
        brandLogo = null
        try {
            val logoBmp: Bitmap? =
                BitmapFactory.decodeResource(context.resources, R.drawable.startup_logo)
                    ?: BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
            // If both decodes return null, brandLogo stays null and no large icon is set.
            if (logoBmp != null) {
                val size = 192
                val scaled = Bitmap.createScaledBitmap(logoBmp, size, size, true)
                val out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(out)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                val rect = Rect(0, 0, size, size)
                // The opaque circle is drawn first; SRC_IN then keeps the logo only where the
                // circle has pixels, giving a 192x192 round image with transparent corners.
                canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(scaled, rect, rect, paint)
                // createScaledBitmap can return the source itself when the size already matches,
                // so only a separate copy is recycled.
                if (scaled !== logoBmp && !scaled.isRecycled) scaled.recycle()
                BdsFirebaseMessagingService.cachedBrandLogoBitmap = out
                brandLogo = out
            }
        } catch (_: Exception) { /* never crash on bitmap errors */ }
    }

    // Build main notification (big text style).
    val builder = NotificationCompat.Builder(context, channelId).apply {
        setSmallIcon(R.drawable.ic_stat_notification)
        setColor(brandPurple)
        setContentTitle(title)
        setContentText(body)
        setStyle(NotificationCompat.BigTextStyle().bigText(body))
        setAutoCancel(true)
        // Priority, and the sound, lights and vibration below, only matter before Android 8; from
        // then on the chosen channel's settings apply.
        setPriority(if (urgent) NotificationCompat.PRIORITY_MAX else NotificationCompat.PRIORITY_HIGH)
        setCategory(NotificationCompat.CATEGORY_MESSAGE)
        setContentIntent(pendingIntent)
        brandLogo?.let { setLargeIcon(it) }

        // Lights and sound set on the notification itself
        if (playSound) {
            setDefaults(Notification.DEFAULT_LIGHTS)
            setSound(soundUri)
            // For urgent admin notifications also set custom vibration pattern
            if (urgent) {
                setVibrate(BdsFirebaseMessagingService.ADMIN_VIBRATION_PATTERN)
            }
        } else {
            // setSilent keeps this post from alerting even though both channels are high
            // importance.
            setSilent(true)
        }
    }

    // Urgent notifications: separate generic lockscreen preview (hides alert details).
    if (urgent) {
        val publicVersion = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.drawable.ic_stat_notification)
            setColor(brandPurple)
            setContentTitle("Acme Outlet")
            setContentText("Unlock device to view admin alert details")
            brandLogo?.let { setLargeIcon(it) }
        }
        // On a secure lock screen the system shows publicVersion, whose fixed title and text
        // include nothing from title or body.
        builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        builder.setPublicVersion(publicVersion.build())
    }

    val notification = builder.build()

    val compatManager = NotificationManagerCompat.from(context)
    compatManager.notify(nonce, notification)
    return true
}
