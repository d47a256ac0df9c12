/*
 * The app's start, which the Flutter host launches. It registers the service method channel, the
 * push channel and the status, alerts and logs streams; starts and stops the background service
 * (asking for VPN permission first), and keeps the service's status, alerts and log lines for the
 * streams.
 */
package com.zenbefen.zenbefen

import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import callbacks.ActivityOutcome
import com.zenbefen.zenbefen.bg.VPNService
import com.zenbefen.zenbefen.constant.Alert
import com.zenbefen.zenbefen.constant.Status
import handlers.LogCallback
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bridges the Flutter side to the background VPN service. Flutter calls arrive through handler
 * objects built in configureFlutterEngine and land in the companion's static methods, which use
 * the activity's coroutine scope, status LiveData and log list. A start goes through
 * StartServiceContinuation; the VPN consent answer comes back through onActivityResult and
 * handleActivityOutcome either resumes the start or reports an alert and marks the service
 * stopped. Log lines go into a locked list and to an optional callback.
 */
class MainActivity : FlutterActivity() {
    companion object {
        const val SERVICE_CHANNEL = "com.zenbefen.zenbefen/service"
        const val PUSH_CHANNEL = "com.zenbefen.zenbefen/push"
        const val STATUS_CHANNEL = "com.zenbefen.zenbefen/service.status"
        const val ALERTS_CHANNEL = "com.zenbefen.zenbefen/service.alerts"
        const val LOGS_CHANNEL = "com.zenbefen.zenbefen/service.logs"
        /**
         * onActivityResult matches this code, so only the VPN consent result is forwarded.
         */
        private const val VPN_REQUEST = 1

        /**
         * Set in onCreate and never cleared, so it keeps the last created activity; reading it
         * before any onCreate throws. activeInstance is cleared in onDestroy.
         */
        lateinit var instance: MainActivity
        var activeInstance: MainActivity? = null

        @JvmStatic
        fun deliverResult(result: MethodChannel.Result, value: String?): Any? {
            result.success(value)
            return Unit
        }

        @JvmStatic
        fun sendToChannel(channel: MethodChannel, message: Map<*, *>?) = channel.invokeMethod("onMessage", message)

        @JvmStatic
        fun applyFlag(enabled: Boolean, activity: MainActivity) {
            activity.notificationsAllowed = enabled
        }

        @JvmStatic
        fun handleActivityOutcome(activity: MainActivity, outcome: ActivityOutcome) {
            if (outcome.resultCode == RESULT_OK) {
                activity.scope.launch { StartServiceContinuation(activity)() }
            } else {
                activity.onServiceAlert(Alert.RequestVPNPermission, null)
                activity.completeServiceStart(startedSuccessfully = false)
            }
        }

        @JvmStatic
        fun handleFlagResult(activity: MainActivity, enabled: Boolean) = activity.runOnUiThread(MainActivityTask(enabled, activity))

        @JvmStatic
        fun handleSecondFlagResult(activity: MainActivity, enabled: Boolean) = handleFlagResult(activity, enabled)

        @JvmStatic
        fun handleServiceCall(activity: MainActivity, call: MethodCall, result: MethodChannel.Result) {
            // A call.method string that no ServiceMethod matches falls to the null branch and
            // answers notImplemented.
            when (ServiceMethod.values().find { it.method == call.method }) {
                ServiceMethod.Setup -> {
                    (call.arguments as Map<*, *>?)?.get("mode")?.let { Settings.serviceMode = it as String }
                    result.success("")
                }
                // Start answers only after the continuation has returned.
                ServiceMethod.Start -> activity.scope.launch {
                    StartServiceContinuation(activity)()
                    result.success("")
                }
                ServiceMethod.Stop -> {
                    activity.stopService()
                    result.success("")
                }
                ServiceMethod.Restart -> {
                    // stopService only sends an intent, so the new start is launched without
                    // waiting for the service to stop.
                    activity.stopService()
                    activity.scope.launch {
                        StartServiceContinuation(activity)()
                        result.success("")
                    }
                }
                ServiceMethod.AddGrpcClientPublicKey -> SetPublicKeyContinuation(result, call).invoke()
                // The key is fetched on the IO dispatcher in a scope not tied to the activity.
                ServiceMethod.GetGrpcServerPublicKey -> CoroutineScope(Dispatchers.IO).launch(
                    block = GetServerPublicKeyCoroutine(result, null) as suspend CoroutineScope.() -> Unit,
                )
                null -> result.notImplemented()
            }
        }

        /** The push channel: "getToken" answers with the token kept for the app, or null. */
        @JvmStatic
        fun handlePushCall(activity: MainActivity, call: MethodCall, result: MethodChannel.Result) {
            if (call.method == "getToken") ResultCallback(result, 0)(activity.pendingToken()) else result.notImplemented()
        }
    }

    /**
     * Starts as Stopped; onServiceAlert reads it for each AlertEvent.
     */
    val serviceStatus = MutableLiveData(Status.Stopped)
    /**
     * Null until the first alert is set.
     */
    val serviceAlerts = MutableLiveData<AlertEvent?>()
    val connection = ServiceConnection(this)
    var pushChannel: MethodChannel? = null
    var notificationsAllowed = false
    /**
     * The main dispatcher runs every launched start continuation on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Each access locks logList itself.
     */
    private val logList = ArrayList<String>()
    private var logCallback: LogCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both are set before super.onCreate, so they are already set while the Flutter engine is
        // configured.
        instance = this
        activeInstance = this
        super.onCreate(savedInstanceState)
        connection.connect()
        // A token stored earlier is sent to Flutter as soon as the activity is created.
        pendingToken()?.let { dispatchFcmTokenToWebView(it) }
    }

    override fun onDestroy() {
        activeInstance = null
        connection.disconnect()
        super.onDestroy()
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        val messenger = flutterEngine.dartExecutor
        MethodChannel(messenger, SERVICE_CHANNEL).setMethodCallHandler(MainActivityHandler(this, 1))
        pushChannel = MethodChannel(messenger, PUSH_CHANNEL).also { it.setMethodCallHandler(MainActivityHandler(this, 2)) }
        // One EventHandler is shared by the status and alerts streams, so each stream keeps its
        // observer there.
        val handler = EventHandler()
        EventChannel(messenger, STATUS_CHANNEL).setStreamHandler(StatusStreamHandler(handler))
        EventChannel(messenger, ALERTS_CHANNEL).setStreamHandler(AlertsStreamHandler(handler))
        EventChannel(messenger, LOGS_CHANNEL).setStreamHandler(LogStreamHandler())
    }

    /**
     * Returns null when the messaging service has stored no pending token.
     */
    private fun pendingToken() =
        getSharedPreferences(BdsFirebaseMessagingService.PREFS_NAME, Context.MODE_PRIVATE)
            .getString(BdsFirebaseMessagingService.KEY_PENDING_TOKEN, null)

    /** There is no web view in this host: the token goes to Flutter on the push channel. */
    fun dispatchFcmTokenToWebView(token: String) = runOnUiThread(CallbackRunner(1, this, token))

    /** Asks for VPN permission where it is still missing; true while that request is open. */
    fun prepare(): Boolean {
        // VpnService.prepare returns null once permission is granted; then no dialog opens and
        // false is returned.
        val intent = VpnService.prepare(this) ?: return false
        startActivityForResult(intent, VPN_REQUEST)
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == VPN_REQUEST) MainActivityHandler(this, 0).onValueChanged(ActivityOutcome(resultCode, data))
    }

    fun completeServiceStart(startedSuccessfully: Boolean) {
        // Only a failure changes the status; success leaves serviceStatus as it is.
        if (!startedSuccessfully) serviceStatus.postValue(Status.Stopped)
    }

    fun stopService() {
        // The stop goes as an ACTION_STOP intent to whichever class Settings.serviceClass returns.
        startService(Intent(this, Settings.serviceClass()).setAction(VPNService.ACTION_STOP))
    }

    fun onServiceAlert(alert: Alert, message: String?) {
        // Setting LiveData.value needs the main thread; a null status is recorded as Stopped.
        runOnUiThread { serviceAlerts.value = AlertEvent(serviceStatus.value ?: Status.Stopped, alert, message) }
    }

    /**
     * Returns a copy, so callers can iterate it while new lines are appended.
     */
    fun getLogList(): List<String> = synchronized(logList) { ArrayList(logList) }

    fun setLogCallback(callback: LogCallback?) {
        logCallback = callback
    }

    fun appendLog(line: String) {
        synchronized(logList) { logList.add(line) }
        // The callback runs outside the lock; the list keeps growing until resetLogs.
        logCallback?.invoke(line)
    }

    /**
     * Clearing does not notify the log callback.
     */
    fun resetLogs() = synchronized(logList) { logList.clear() }
}
