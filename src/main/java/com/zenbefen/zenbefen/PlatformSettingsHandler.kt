/*
 * Launches a settings intent from an activity; the fallback launches it as a new task from the
 * application.
 */
package com.zenbefen.zenbefen

import android.app.Activity
import android.content.Intent

object PlatformSettingsHandler {
    @JvmStatic
    fun launchIntent(activity: Activity, intent: Intent) = activity.startActivity(intent)

    @JvmStatic
    fun launchIntentFallback(activity: Activity, intent: Intent) =
        activity.applicationContext.startActivity(Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
