/*
 * Hears that a package was added and logs its name.
 */
package com.zenbefen.zenbefen.bg

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class AppChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("AppChangeReceiver", "package added: ${intent.data?.schemeSpecificPart}")
    }
}
