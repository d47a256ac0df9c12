/*
 * Packs one of three deferred state changes into a Runnable, chosen by kind; payload is the object
 * to change and enabled is the new flag. Kind 0 passes the flag to MainActivity.applyFlag and kind
 * 1 updates a ServiceController. Any other kind toggles a CameraControlState, which starts or
 * fails its pending work.
 */
package com.zenbefen.zenbefen;

import async.internal.CoroutineFutures;
import camera.CameraControlState;
import completion.PendingResult;
import control.ServiceController;
import control.ServiceHost;
import control.ServiceState;
import control.ServiceTask;
import errors.CameraControlException;
import executors.TaskExecutor;
import futures.FutureUtils;

public final class MainActivityTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final boolean enabled;

    public MainActivityTask(int kind, Object payload, boolean enabled) {
        this.kind = kind;
        this.payload = payload;
        this.enabled = enabled;
    }

    /**
     * This shorthand always builds a kind 0 task for a MainActivity.
     */
    public MainActivityTask(boolean enabled, MainActivity activity) {
        this.kind = 0;
        this.enabled = enabled;
        this.payload = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MainActivity.applyFlag(enabled, (MainActivity) payload);
                break;
            case 1:
                ServiceController controller = (ServiceController) payload;
                // autoOpen is stored for either flag value; open(false) runs only when enabling
                // while the controller is PENDING_OPEN or OPENING_WITH_ERROR.
                controller.autoOpen = enabled;
                if (enabled) {
                    if (controller.state == ServiceState.PENDING_OPEN || controller.state == ServiceState.OPENING_WITH_ERROR) {
                        controller.open(false);
                        break;
                    }
                }
                break;
            default:
                CameraControlState cameraControlState = (CameraControlState) payload;
                // When the flag equals the current active state, nothing happens, so a repeated
                // call has no effect. For example, active false, flag true and startPending true
                // launch one ServiceTask and clear startPending, and a second true call then does
                // nothing.
                if (cameraControlState.active != enabled) {
                    cameraControlState.active = enabled;
                    if (enabled) {
                        if (cameraControlState.startPending) {
                            ServiceHost host = (ServiceHost) cameraControlState.host;
                            FutureUtils.wrap(CoroutineFutures.toFuture(new ServiceTask(host, 1))).addListener(new io.sentry.android.replay.c_2(cameraControlState, 9), (TaskExecutor) cameraControlState.executor);
                            cameraControlState.startPending = false;
                        }
                    } else {
                        CameraControlException cameraControlException = new CameraControlException("The camera control has became inactive.");
                        PendingResult completer = (PendingResult) cameraControlState.completer;
                        if (completer != null) {
                            completer.fail(cameraControlException);
                            // Clearing completer after fail means a later deactivation does not
                            // fail the same completer twice.
                            cameraControlState.completer = null;
                        }
                    }
                }
                break;
        }
    }
}
