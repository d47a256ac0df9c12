/*
 * Receives callback events on the listener side. A subclass implements the four callback methods,
 * and onTransact unpacks each Parcel sent by ServiceCallbackProxy and calls the matching one.
 * asInterface turns an IBinder into a callback object, which is how ServiceStub decodes the binder
 * passed to registerCallback and unregisterCallback.
 */
package com.zenbefen.zenbefen;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceCallbackStub extends Binder implements ZenbefenServiceCallback {
    static final int TRANSACTION_onServiceAlert = 2;
    static final int TRANSACTION_onServiceResetLogs = 4;
    static final int TRANSACTION_onServiceStatusChanged = 1;
    static final int TRANSACTION_onServiceWriteLog = 3;

    public static ZenbefenServiceCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder whose local interface already implements the callback type is used directly.
        // Any other binder, such as one from another process, is wrapped in a new
        // ServiceCallbackProxy, and null stays null.
        IInterface local = binder.queryLocalInterface("com.zenbefen.zenbefen.IServiceCallback");
        if (!(local instanceof ZenbefenServiceCallback)) {
            ServiceCallbackProxy proxy = new ServiceCallbackProxy();
            proxy.binder = binder;
            return proxy;
        }
        return (ZenbefenServiceCallback) local;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only method codes are checked against the descriptor; INTERFACE_TRANSACTION returns that
        // descriptor.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.zenbefen.zenbefen.IServiceCallback");
        }
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.zenbefen.zenbefen.IServiceCallback");
            return true;
        }
        if (code == TRANSACTION_onServiceStatusChanged) {
            onServiceStatusChanged(data.readInt());
            reply.writeNoException();
        } else if (code == TRANSACTION_onServiceAlert) {
            onServiceAlert(data.readInt(), data.readString());
            reply.writeNoException();
        } else if (code == TRANSACTION_onServiceWriteLog) {
            onServiceWriteLog(data.readString());
            reply.writeNoException();
        } else {
            if (code != TRANSACTION_onServiceResetLogs) {
                return super.onTransact(code, data, reply, flags);
            }
            onServiceResetLogs(data.createStringArrayList());
            reply.writeNoException();
        }
        return true;
    }
}
