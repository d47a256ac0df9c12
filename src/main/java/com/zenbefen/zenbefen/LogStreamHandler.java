/*
 * Connects a Flutter event stream to MainActivity's log output. Listening first sends the current
 * log list and then installs a LogCallback holding the sink; cancelling clears that callback.
 */
package com.zenbefen.zenbefen;

import handlers.LogCallback;

import io.flutter.plugin.common.EventChannel;

public final class LogStreamHandler implements EventChannel.StreamHandler {
    @Override // io.flutter.plugin.common.EventChannel.StreamHandler
    public final void onCancel(Object arguments) {
        // Setting null detaches the callback, so no further log events are routed to the cancelled
        // sink.
        MainActivityProvider.getInstance().setLogCallback(null);
    }

    @Override // io.flutter.plugin.common.EventChannel.StreamHandler
    public final void onListen(Object arguments, EventChannel.EventSink eventSink) {
        MainActivity activity = MainActivityProvider.getInstance();
        if (eventSink != null) {
            eventSink.success(activity.getLogList());
        }
        activity.setLogCallback(new LogCallback(4, eventSink, activity));
    }
}
