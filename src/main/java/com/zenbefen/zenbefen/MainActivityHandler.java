/*
 * Routes value-listener events and Flutter method-channel calls to static handlers on
 * MainActivity, and kind picks the handler. One class serves several registrations, so each
 * instance's kind must match what it is registered for.
 */
package com.zenbefen.zenbefen;

import callbacks.ActivityOutcome;
import callbacks.ValueListener;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class MainActivityHandler implements ValueListener, MethodChannel.MethodCallHandler {
    public final int kind;
    public final MainActivity activity;

    public MainActivityHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // callbacks.ValueListener
    public void onValueChanged(Object value) {
        // Kind 0 casts the value to ActivityOutcome and kind 3 casts it to Boolean for
        // handleSecondFlagResult. Every other kind, such as 1 or 2, casts it to Boolean for
        // handleFlagResult, so a value of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                MainActivity.handleActivityOutcome(activity, (ActivityOutcome) value);
                break;
            case 3:
                MainActivity.handleSecondFlagResult(activity, (Boolean) value);
                break;
            default:
                MainActivity.handleFlagResult(activity, (Boolean) value);
                break;
        }
    }

    @Override // io.flutter.plugin.common.MethodChannel.MethodCallHandler
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        // Only kind 1, the service channel, reaches handleServiceCall; every other kind uses
        // handlePushCall.
        switch (this.kind) {
            case 1:
                MainActivity.handleServiceCall(activity, methodCall, result);
                break;
            default:
                MainActivity.handlePushCall(activity, methodCall, result);
                break;
        }
    }
}
