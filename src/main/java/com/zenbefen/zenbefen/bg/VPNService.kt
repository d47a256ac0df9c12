/*
 * The background VPN service that Settings.serviceClass() names. Its binder reports the status and
 * keeps the callbacks, which hear each status change, alert and log line. Start runs the libbox core
 * with this service as its PlatformInterface, which opens the tunnel through VpnService.Builder;
 * stop closes both. A failed start raises a StartService alert and returns to Stopped.
 */
package com.zenbefen.zenbefen.bg

import android.content.Intent
import android.net.VpnService
import android.os.IBinder
import android.os.ParcelFileDescriptor
import com.zenbefen.core.libbox.BoxService
import com.zenbefen.core.libbox.ConnectionOwner
import com.zenbefen.core.libbox.InterfaceUpdateListener
import com.zenbefen.core.libbox.LocalDNSTransport
import com.zenbefen.core.libbox.NetworkInterfaceIterator
import com.zenbefen.core.libbox.Notification
import com.zenbefen.core.libbox.PlatformInterface
import com.zenbefen.core.libbox.StringIterator
import com.zenbefen.core.libbox.TunOptions
import com.zenbefen.core.libbox.WIFIState
import com.zenbefen.zenbefen.Application
import com.zenbefen.zenbefen.ServiceStub
import com.zenbefen.zenbefen.ZenbefenServiceCallback
import com.zenbefen.zenbefen.constant.Alert
import com.zenbefen.zenbefen.constant.Status
import com.zenbefen.zenbefen.showNotification
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.security.KeyStore
import java.util.Base64

class VPNService : VpnService(), PlatformInterface {
    companion object {
        const val ACTION_STOP = "com.zenbefen.zenbefen.STOP"
        /**
         * Lives in the companion, so there is one value for the whole process: ShortcutActivity
         * reads it directly to choose between stop and start, and the binder reports its ordinal.
         */
        var status = Status.Stopped
            private set
    }

    /**
     * Duplicates are allowed: a callback registered twice hears each event twice until it is
     * unregistered.
     */
    private val callbacks = ArrayList<ZenbefenServiceCallback>()
    private var box: BoxService? = null
    private var tun: ParcelFileDescriptor? = null

    private val binder = object : ServiceStub() {
        override fun getStatus(): Int = VPNService.status.ordinal
        override fun registerCallback(callback: ZenbefenServiceCallback) { callbacks.add(callback) }
        // Matching on asBinder finds a callback even when a different proxy object stands for it,
        // and removeAll drops every duplicate.
        override fun unregisterCallback(callback: ZenbefenServiceCallback) { callbacks.removeAll { it.asBinder() == callback.asBinder() } }
    }

    /**
     * A system bind carrying VpnService.SERVICE_INTERFACE gets VpnService's own binder. Any other
     * intent, such as ServiceConnection's, gets the app binder.
     */
    override fun onBind(intent: Intent?): IBinder? =
        if (intent?.action == SERVICE_INTERFACE) super.onBind(intent) else binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // ACTION_STOP always stops. Any other intent starts only from Stopped, so a second start
        // while Starting or Started is ignored. START_NOT_STICKY keeps the system from recreating
        // the service after it is killed.
        if (intent?.action == ACTION_STOP) stop() else if (status == Status.Stopped) start()
        return START_NOT_STICKY
    }

    /**
     * The shared status is written before the callbacks run, so a getStatus call made from inside
     * a callback already sees the new value.
     */
    private fun setStatus(value: Status) {
        status = value
        callbacks.forEach { it.onServiceStatusChanged(value.ordinal) }
    }

    private fun writeLog(line: String) = callbacks.forEach { it.onServiceWriteLog(line) }

    /**
     * The reported sequence is Starting then Started on success, or Starting then Stopped after an
     * alert on failure.
     */
    private fun start() {
        setStatus(Status.Starting)
        try {
            box = BoxService(TunOptions("172.19.0.1", 30, 9000, "172.19.0.2"), this).also { it.start() }
            writeLog("core started, tunnel ${box!!.tunFd}")
            setStatus(Status.Started)
        } catch (e: Exception) {
            // The exception's message, which may be null, goes out with the StartService alert.
            // closeAll then releases whatever was already opened, such as a tunnel from openTun.
            callbacks.forEach { it.onServiceAlert(Alert.StartService.ordinal, e.message) }
            closeAll()
            setStatus(Status.Stopped)
        }
    }

    /**
     * Runs even when already stopped, still reporting Stopping and then Stopped; stopSelf ends the
     * started service.
     */
    private fun stop() {
        setStatus(Status.Stopping)
        closeAll()
        writeLog("core stopped")
        setStatus(Status.Stopped)
        stopSelf()
    }

    /**
     * The core is closed before the tunnel descriptor. Nulling both makes a second call do
     * nothing.
     */
    private fun closeAll() {
        box?.close()
        box = null
        tun?.close()
        tun = null
    }

    override fun underNetworkExtension() = false

    override fun includeAllNetworks() = false

    override fun useProcFS() = false

    override fun findConnectionOwner(
        ipProtocol: Int, sourceAddress: String, sourcePort: Int, destinationAddress: String, destinationPort: Int,
    ): ConnectionOwner {
        // The uid is passed to getNameForUid to look up the package name that goes with it.
        val uid = Application.connectivity.getConnectionOwnerUid(
            ipProtocol, InetSocketAddress(sourceAddress, sourcePort), InetSocketAddress(destinationAddress, destinationPort),
        )
        return ConnectionOwner(uid, Application.packageManager.getNameForUid(uid))
    }

    /**
     * Only the active network's current interface is reported, once. Without link properties or an
     * interface name the listener is never called, and the index is -1 when NetworkInterface can't
     * find the name.
     */
    override fun startDefaultInterfaceMonitor(listener: InterfaceUpdateListener) {
        val properties = Application.connectivity.getLinkProperties(Application.connectivity.activeNetwork) ?: return
        val name = properties.interfaceName ?: return
        listener.updateDefaultInterface(name, NetworkInterface.getByName(name)?.index ?: -1)
    }

    override fun closeDefaultInterfaceMonitor(listener: InterfaceUpdateListener) {}

    override fun getInterfaces(): NetworkInterfaceIterator {
        // The list is a snapshot taken at call time, so interfaces that appear later are not
        // returned.
        val interfaces = NetworkInterface.getNetworkInterfaces().toList().iterator()
        return object : NetworkInterfaceIterator {
            override fun hasNext() = interfaces.hasNext()
            override fun next(): NetworkInterface = interfaces.next()
        }
    }

    override fun usePlatformAutoDetectInterfaceControl() = true

    /**
     * protect keeps the socket outside the VPN, so the core's own traffic doesn't route back into
     * the tunnel.
     */
    override fun autoDetectInterfaceControl(fd: Int) {
        protect(fd)
    }

    override fun openTun(options: TunOptions): Int {
        val builder = Builder()
            .addAddress(InetAddress.getByName(options.inet4Address), options.prefixLength)
            .addRoute(InetAddress.getByName("0.0.0.0"), 0)
            .addDnsServer(InetAddress.getByName(options.dnsServer))
            .setMtu(options.mtu)
        // establish returns null when the app isn't prepared or its permission was revoked.
        // Storing the descriptor in tun lets closeAll close it, and the core gets the raw fd
        // number.
        val pfd = builder.establish() ?: error("android: the application is not prepared or is revoked")
        tun = pfd
        return pfd.fd
    }

    override fun readWIFIState(): WIFIState {
        @Suppress("DEPRECATION")
        val info = Application.wifiManager.connectionInfo
        // WifiManager wraps a UTF-8 SSID in double quotes, which trim removes. A missing BSSID
        // becomes an empty string.
        return WIFIState(info.ssid.trim('"'), info.bssid ?: "")
    }

    override fun clearDNSCache() {}

    override fun localDNSTransport(): LocalDNSTransport? = null

    override fun systemCertificates(): StringIterator {
        // Every alias in AndroidCAStore becomes a PEM block. The MIME encoder breaks the Base64
        // body into 76-character lines.
        val store = KeyStore.getInstance("AndroidCAStore").apply { load(null, null) }
        val pems = store.aliases().toList().map {
            "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder().encodeToString(store.getCertificate(it).encoded) +
                "\n-----END CERTIFICATE-----"
        }.iterator()
        return object : StringIterator {
            override fun hasNext() = pems.hasNext()
            override fun next() = pems.next()
        }
    }

    override fun sendNotification(notification: Notification) {
        // Every core notification is shown as non-urgent and silent, with no extra data.
        showNotification(this, notification.title, notification.body, emptyMap(), urgent = false, playSound = false)
    }
}
