/*
 * Starts the app's background service for MainActivity. It first reconnects the activity's
 * connection when Settings asks for a rebuild, and in "vpn" mode it lets the activity run its
 * preparation step. It then starts the configured service class and reports success or failure
 * back through completeServiceStart.
 */
package com.zenbefen.zenbefen

import android.content.Intent
import com.zenbefen.zenbefen.constant.Alert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartServiceContinuation(
    private val activity: MainActivity,
) {
    suspend operator fun invoke() {
        try {
            if (Settings.rebuildServiceMode()) {
                activity.connection.reconnect()
            }
            if (Settings.serviceMode == "vpn") {
                // When prepare() returns true, the method returns here, so completeServiceStart is
                // not called on this path.
                if (activity.prepare()) return
            }
            val intent = Intent(Application.application, Settings.serviceClass())
            // The service itself is started on the main thread.
            withContext(Dispatchers.Main) {
                StartServiceBlock(
                    activity,
                    intent,
                    null,
                )()
            }
            Settings.startedByUser = true
            activity.completeServiceStart(startedSuccessfully = true)
        } catch (e: Exception) {
            // Any exception from the steps above, including the reconnect, is shown as a
            // StartService alert. It is then reported as a failed start, and startedByUser is left
            // unchanged.
            activity.onServiceAlert(Alert.StartService, e.message)
            activity.completeServiceStart(startedSuccessfully = false)
        }
    }
}
