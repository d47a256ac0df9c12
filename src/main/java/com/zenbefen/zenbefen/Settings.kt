/*
 * The app's settings: the service mode and its class, the client's gRPC public key and whether the
 * user started the service. rebuildServiceMode reports a mode change since the last start.
 */
package com.zenbefen.zenbefen

import android.content.Context
import com.zenbefen.zenbefen.bg.VPNService

object Settings {
    val preferences by lazy {
        Application.application.getSharedPreferences("settings", Context.MODE_PRIVATE)
    }
    private var builtServiceMode = "vpn"

    var grpcFlutterPublicKey = ByteArray(0)
    var serviceMode = "vpn"
    var startedByUser: Boolean
        get() = preferences.getBoolean("started_by_user", false)
        set(value) = preferences.edit().putBoolean("started_by_user", value).apply()

    fun rebuildServiceMode(): Boolean {
        val changed = builtServiceMode != serviceMode
        builtServiceMode = serviceMode
        return changed
    }

    fun serviceClass(): Class<*> = VPNService::class.java
}
