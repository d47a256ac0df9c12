package com.zenbefen.zenbefen

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.VpnService
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.ParcelFileDescriptor
import com.zenbefen.zenbefen.bg.VPNService
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

/**
 * Plays Android's and Flutter's parts under Robolectric: the background service is bound to the
 * activity and receives the intents started for it; the Dart side calls and listens on the channels.
 */
class AppHost(remote: Boolean = false) {
    val app = RuntimeEnvironment.getApplication()
    val service: VPNService = Robolectric.buildService(VPNService::class.java).create().get()
    val activity: MainActivity
    /** What each event channel sent, by channel name. */
    val events = HashMap<String, MutableList<Any?>>()

    init {
        val intent = Intent(app, VPNService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, VPNService::class.java), service.onBind(intent)!!.let { if (remote) OtherProcess(it) else it },
        )
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(app).clearStartedServices() // Robolectric records a bind as a start
        idle()
    }

    /** The user answers the VPN permission dialog that the activity opened. */
    fun answerVpnRequest(granted: Boolean) {
        val request = shadowOf(activity).nextStartedActivityForResult
        if (granted) ShadowVpnService.setPrepareResult(null)
        shadowOf(activity).receiveResult(request.intent, if (granted) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
        idle()
    }

    val messenger get() = activity.flutterEngine.dartExecutor

    /** Runs the main looper and hands each started service intent to the service. */
    fun idle() {
        do {
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(app).nextStartedService?.also { service.onStartCommand(it, 0, 1) }
        } while (started != null)
    }

    fun listen(channel: String): MutableList<Any?> = events.getOrPut(channel) { ArrayList() }.also { sent ->
        messenger.listen(channel, null, object : EventChannel.EventSink {
            override fun success(event: Any?) { sent += event }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { sent += errorCode }
            override fun endOfStream() {}
        })
    }

    /** Sends a method call on [channel] and waits for its answer ("notImplemented" or "error:<code>"). */
    fun call(method: String, arguments: Any? = null, channel: String = MainActivity.SERVICE_CHANNEL): Any? {
        val answer = java.util.concurrent.CompletableFuture<Any?>()
        messenger.invoke(channel, method, arguments, object : MethodChannel.Result {
            override fun success(result: Any?) { answer.complete(result) }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer.complete("error:$errorCode") }
            override fun notImplemented() { answer.complete("notImplemented") }
        })
        while (!answer.isDone) { idle(); Thread.sleep(5) }
        idle()
        return answer.get()
    }
}

/** The device's side of VpnService.Builder, which Robolectric lacks: establish gives a file's descriptor. */
@Implements(VpnService.Builder::class)
class TunShadow {
    @Implementation
    fun establish(): ParcelFileDescriptor = ParcelFileDescriptor.open(
        File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE,
    )
}

/** A binder as another process sees it: no local interface, each call goes through transact. */
class OtherProcess(private val binder: IBinder) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int) = binder.transact(code, data, reply, flags)
}
