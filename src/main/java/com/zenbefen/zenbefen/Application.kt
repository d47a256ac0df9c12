/*
 * Application subclass that publishes its own instance through a static field, resolves system
 * services lazily from that instance and registers a receiver for newly added packages. The static
 * field must be set before any lazy service is read.
 */
package com.zenbefen.zenbefen

import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.PowerManager
import androidx.core.content.getSystemService
import com.zenbefen.zenbefen.bg.AppChangeReceiver
import go.Seq

class Application : android.app.Application() {
    companion object {
        /**
         * Assigned in attachBaseContext, which runs before onCreate. Reading it earlier throws,
         * and so does reading any lazy service below that depends on it.
         */
        lateinit var application: Application

        /**
         * Each service uses a non-null assertion, so a missing system service fails on its first
         * access, not at startup.
         */
        val notification by lazy { application.getSystemService<NotificationManager>()!! }
        val connectivity by lazy { application.getSystemService<ConnectivityManager>()!! }
        val packageManager by lazy { application.packageManager }
        val powerManager by lazy { application.getSystemService<PowerManager>()!! }
        /**
         * Resolves the same NotificationManager type as notification, held as a separate lazy
         * value.
         */
        val notificationManager by lazy { application.getSystemService<NotificationManager>()!! }
        val wifiManager by lazy { application.getSystemService<WifiManager>()!! }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        application = this
    }

    override fun onCreate() {
        super.onCreate()
        // Hands this context to the gomobile runtime bridge.
        Seq.setContext(this)

        // Package-added broadcasts carry a package: data URI. A filter without the "package"
        // scheme would not match them.
        val intentFilter = IntentFilter().apply {
            addAction(android.content.Intent.ACTION_PACKAGE_ADDED)
            addDataScheme("package")
        }
        registerReceiver(AppChangeReceiver(), intentFilter)
    }
}
