/*
 * Gathers static helpers that create and configure Android NotificationChannel objects, plus two
 * ISO-8601 helpers built on DateTimeFormatter. Most channel setters only take effect before the
 * channel is first registered with NotificationManager.
 */
package com.zenbefen.zenbefen;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;

public abstract class NotificationChannels {
    public static void setOrderDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Order, VPN expiry, support, and store updates");
    }

    public static void enableChannelVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    public static void setAlertsDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Instant sound & vibration alerts for Admin orders, customer chats, wallet slips, and system alerts");
    }

    public static void enableChannelLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    /**
     * IMPORTANCE_LOW plays no sound; createChannel uses IMPORTANCE_HIGH.
     */
    public static NotificationChannel createServiceChannel() {
        return new NotificationChannel("service", "Sample Shop service", NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setLockscreenPrivate(NotificationChannel notificationChannel) {
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }

    public static void enableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(true);
    }

    /**
     * Output is in UTC with a trailing Z; an accessor without an instant, such as a LocalDateTime,
     * makes format throw a DateTimeException.
     */
    public static String formatInstant(TemporalAccessor temporalAccessor) {
        return DateTimeFormatter.ISO_INSTANT.format(temporalAccessor);
    }

    public static TemporalAccessor parseOffsetDateTime(String text) {
        // Input must carry an offset such as +02:00 or Z, or DateTimeParseException is thrown; the
        // result holds parsed fields, not an OffsetDateTime.
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(text);
    }
}
