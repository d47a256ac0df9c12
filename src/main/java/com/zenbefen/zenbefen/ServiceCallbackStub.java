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

    public static ZenbefenServiceCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder whose local interface already implements the callback type is used directly.
        // Any other binder, such as one from another process, is wrapped in a new
        // ServiceCallbackProxy, and null stays null.
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.zenbefen.zenbefen.IServiceCallback");
        if (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof ZenbefenServiceCallback)) {
            ServiceCallbackProxy serviceCallbackProxy = new ServiceCallbackProxy();
            serviceCallbackProxy.binder = iBinder;
            return serviceCallbackProxy;
        }
        return (ZenbefenServiceCallback) iInterfaceQueryLocalInterface;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only method codes, from FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION, are checked
        // against the descriptor; 1598968902 is INTERFACE_TRANSACTION and returns that descriptor.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface("com.zenbefen.zenbefen.IServiceCallback");
        }
        if (i == 1598968902) {
            parcel2.writeString("com.zenbefen.zenbefen.IServiceCallback");
            return true;
        }
        if (i == 1) {
            onServiceStatusChanged(parcel.readInt());
            parcel2.writeNoException();
        } else if (i == 2) {
            onServiceAlert(parcel.readInt(), parcel.readString());
            parcel2.writeNoException();
        } else if (i == 3) {
            onServiceWriteLog(parcel.readString());
            parcel2.writeNoException();
        } else {
            if (i != 4) {
                return super.onTransact(i, parcel, parcel2, i2);
            }
            onServiceResetLogs(parcel.createStringArrayList());
            parcel2.writeNoException();
        }
        return true;
    }
}
