/*
 * Holds the observers that the status and alerts streams installed, so that cancelling removes them.
 */
package com.zenbefen.zenbefen

class EventHandler {
    var statusObserver: EventForwarder? = null
    var alertsObserver: EventForwarder? = null
}
