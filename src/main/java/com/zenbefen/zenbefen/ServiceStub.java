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

    public static ZenbefenService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A same-process binder whose local interface already implements the service is returned
        // directly. Any other binder is wrapped in a new ServiceProxy, and null input gives null.
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.zenbefen.zenbefen.IService");
        if (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof ZenbefenService)) {
            ServiceProxy serviceProxy = new ServiceProxy();
            serviceProxy.binder = iBinder;
            return serviceProxy;
        }
        return (ZenbefenService) iInterfaceQueryLocalInterface;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // 1 to 16777215 is the range from IBinder.FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION,
        // so only method calls have their interface token checked.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface("com.zenbefen.zenbefen.IService");
        }
        // 1598968902 is IBinder.INTERFACE_TRANSACTION, answered with the descriptor string.
        if (i == 1598968902) {
            parcel2.writeString("com.zenbefen.zenbefen.IService");
            return true;
        }
        if (i == 1) {
            int status = getStatus();
            parcel2.writeNoException();
            parcel2.writeInt(status);
        } else if (i == 2) {
            registerCallback(ServiceCallbackStub.asInterface(parcel.readStrongBinder()));
            parcel2.writeNoException();
        } else {
            if (i != 3) {
                return super.onTransact(i, parcel, parcel2, i2);
            }
            // Code 3 arrives one-way from ServiceProxy, so nothing is written to the reply.
            unregisterCallback(ServiceCallbackStub.asInterface(parcel.readStrongBinder()));
        }
        return true;
    }
}
