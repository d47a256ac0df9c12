/*
 * Feeds MainActivity.instance.serviceAlerts into a Flutter event stream: onListen stores a kind-1
 * EventForwarder in the shared handler and observes forever, and onCancel removes that observer.
 */
package com.zenbefen.zenbefen

import io.flutter.plugin.common.EventChannel

class AlertsStreamHandler(private val handler: EventHandler) : EventChannel.StreamHandler {
    override fun onListen(arguments: Any?, eventSink: EventChannel.EventSink) {
        handler.alertsObserver = EventForwarder(eventSink, 1)
        MainActivity.instance.serviceAlerts.observeForever(handler.alertsObserver!!)
    }

    /**
     * observeForever never stops by itself, so without this the old sink would keep receiving
     * alerts.
     */
    override fun onCancel(arguments: Any?) {
        handler.alertsObserver?.let {
            MainActivity.instance.serviceAlerts.removeObserver(it)
        }
    }
}
