/*
 * Binds MainActivity to the background service and registers its callback, which moves each status,
 * alert and log line that the service reports onto the activity.
 */
package com.zenbefen.zenbefen

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.zenbefen.zenbefen.constant.Alert
import com.zenbefen.zenbefen.constant.Status

class ServiceConnection(private val activity: MainActivity) : android.content.ServiceConnection {
    private var service: ZenbefenService? = null

    private val callback = object : ServiceCallbackStub() {
        // The int from the service is an index into Status.values(), so it has to be a valid
        // ordinal; the value is set on the UI thread through runOnUiThread.
        override fun onServiceStatusChanged(status: Int) = activity.runOnUiThread { activity.serviceStatus.value = Status.values()[status] }
        override fun onServiceAlert(alert: Int, message: String?) = activity.onServiceAlert(Alert.values()[alert], message)
        override fun onServiceWriteLog(line: String) = activity.appendLog(line)
        // The lines the service passes are ignored; the activity only clears its own log.
        override fun onServiceResetLogs(lines: MutableList<Any?>?) = activity.resetLogs()
    }

    fun connect() {
        activity.bindService(Intent(activity, Settings.serviceClass()), this, Context.BIND_AUTO_CREATE)
    }

    fun disconnect() {
        // Unregistering comes before the reference is dropped, so the service stops calling into
        // this activity.
        service?.unregisterCallback(callback)
        service = null
        // runCatching absorbs the IllegalArgumentException that unbindService throws when nothing
        // is bound, for example on a second disconnect.
        runCatching { activity.unbindService(this) }
    }

    fun reconnect() {
        disconnect()
        connect()
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // Registration and the first status read happen only when asInterface yields an interface;
        // the posted status lets the activity show the current state without waiting for the next
        // change.
        service = ServiceStub.asInterface(binder)?.also {
            it.registerCallback(callback)
            activity.serviceStatus.postValue(Status.values()[it.status])
        }
    }

    /**
     * Only the reference is cleared, so a later disconnect skips unregisterCallback but still
     * unbinds.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        service = null
    }
}
