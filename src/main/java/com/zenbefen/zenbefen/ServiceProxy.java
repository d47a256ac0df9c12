/*
 * Forwards service calls across a Binder to another process. Each method fills a Parcel with the
 * interface token and its arguments and sends it with a transaction code that
 * ServiceStub.onTransact maps back to the same method. It then reads the reply. binder must be set
 * before any call, and ServiceStub.asInterface sets it when it builds a proxy.
 */
package com.zenbefen.zenbefen;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy implements ZenbefenService {
    public IBinder binder;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override // com.zenbefen.zenbefen.ZenbefenService
    public final int getStatus() {
        // getStatus declares no RemoteException, so any failure, checked or not, is rethrown
        // unchanged through rethrow rather than wrapped.
        try {
            int i;
            Parcel parcelObtain = Parcel.obtain();
            Parcel parcelObtain2 = Parcel.obtain();
            try {
                parcelObtain.writeInterfaceToken("com.zenbefen.zenbefen.IService");
                this.binder.transact(1, parcelObtain, parcelObtain2, 0);
                // readException must come before readInt: it rethrows an exception the stub wrote,
                // or else consumes the no-exception marker the stub writes ahead of the status.
                parcelObtain2.readException();
                i = parcelObtain2.readInt();
            } finally {
                parcelObtain2.recycle();
                parcelObtain.recycle();
            }
            return i;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // com.zenbefen.zenbefen.ZenbefenService
    public final void registerCallback(ZenbefenServiceCallback zenbefenServiceCallback) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("com.zenbefen.zenbefen.IService");
            parcelObtain.writeStrongInterface(zenbefenServiceCallback);
            this.binder.transact(2, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // com.zenbefen.zenbefen.ZenbefenService
    public final void unregisterCallback(ZenbefenServiceCallback zenbefenServiceCallback) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("com.zenbefen.zenbefen.IService");
            parcelObtain.writeStrongInterface(zenbefenServiceCallback);
            // Flag 1 is IBinder.FLAG_ONEWAY: the call returns without waiting, so no reply parcel
            // is passed and no exception from the other side comes back.
            this.binder.transact(3, parcelObtain, null, 1);
        } finally {
            parcelObtain.recycle();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
