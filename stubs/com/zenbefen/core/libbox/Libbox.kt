/*
 * Stand-in for the gomobile libbox core (a native host that can't be had here) and the types that
 * PlatformInterface names. A BoxService started with a PlatformInterface opens the tunnel through
 * it with the TunOptions it was given; close releases that tunnel.
 */
package com.zenbefen.core.libbox

class ConnectionOwner(val userId: Int, val userName: String?)

interface InterfaceUpdateListener {
    fun updateDefaultInterface(interfaceName: String, interfaceIndex: Int)
}

interface NetworkInterfaceIterator {
    fun hasNext(): Boolean
    fun next(): java.net.NetworkInterface
}

interface StringIterator {
    fun hasNext(): Boolean
    fun next(): String
}

class TunOptions(val inet4Address: String, val prefixLength: Int, val mtu: Int, val dnsServer: String)

class WIFIState(val ssid: String, val bssid: String)

class LocalDNSTransport

class Notification(val identifier: String, val title: String, val body: String)

class BoxService(private val options: TunOptions, private val platform: PlatformInterface) {
    var tunFd = -1
        private set

    fun start() {
        tunFd = platform.openTun(options)
    }

    fun close() {
        tunFd = -1
    }
}
