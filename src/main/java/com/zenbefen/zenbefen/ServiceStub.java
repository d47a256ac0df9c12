/*
 * Receives the service's Binder transactions on the serving side. A subclass supplies the three
 * service methods, and onTransact decodes each incoming Parcel into one of them. It then writes
 * the reply that ServiceProxy reads.
 */
package com.zenbefen.zenbefen;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceStub extends Binder implements ZenbefenService {
    static final int TRANSACTION_getStatus = 1;
    static final int TRANSACTION_registerCallback = 2;
    static final int TRANSACTION_unregisterCallback = 3;

    public static ZenbefenService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A same-process binder whose local interface already implements the service is returned
        // directly. Any other binder is wrapped in a new ServiceProxy, and null input gives null.
        IInterface local = binder.queryLocalInterface("com.zenbefen.zenbefen.IService");
        if (!(local instanceof ZenbefenService)) {
            ServiceProxy proxy = new ServiceProxy();
            proxy.binder = binder;
            return proxy;
        }
        return (ZenbefenService) local;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only method calls have their interface token checked.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.zenbefen.zenbefen.IService");
        }
        // INTERFACE_TRANSACTION is answered with the descriptor string.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.zenbefen.zenbefen.IService");
            return true;
        }
        if (code == TRANSACTION_getStatus) {
            int status = getStatus();
            reply.writeNoException();
            reply.writeInt(status);
        } else if (code == TRANSACTION_registerCallback) {
            registerCallback(ServiceCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
        } else {
            if (code != TRANSACTION_unregisterCallback) {
                return super.onTransact(code, data, reply, flags);
            }
            // unregisterCallback arrives one-way from ServiceProxy, so nothing is written to the
            // reply.
            unregisterCallback(ServiceCallbackStub.asInterface(data.readStrongBinder()));
        }
        return true;
    }
}
