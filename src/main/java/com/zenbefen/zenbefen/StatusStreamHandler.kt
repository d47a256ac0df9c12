/*
 * Feeds MainActivity.instance.serviceStatus into a Flutter event stream: onListen stores a kind-0
 * EventForwarder in the shared handler and observes forever, and onCancel removes that stored
 * observer.
 */
package com.zenbefen.zenbefen

import io.flutter.plugin.common.EventChannel

class StatusStreamHandler(private val handler: EventHandler) : EventChannel.StreamHandler {
    override fun onListen(arguments: Any?, eventSink: EventChannel.EventSink) {
        handler.statusObserver = EventForwarder(eventSink, 0)
        MainActivity.instance.serviceStatus.observeForever(handler.statusObserver!!)
    }

    /**
     * observeForever never stops by itself, so without this the old sink would keep receiving
     * statuses.
     */
    override fun onCancel(arguments: Any?) {
        handler.statusObserver?.let {
            MainActivity.instance.serviceStatus.removeObserver(it)
        }
    }
}
