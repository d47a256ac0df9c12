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
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.zenbefen.zenbefen.IService");
                this.binder.transact(ServiceStub.TRANSACTION_getStatus, data, reply, 0);
                // readException must come before readInt: it rethrows an exception the stub wrote,
                // or else consumes the no-exception marker the stub writes ahead of the status.
                reply.readException();
                return reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // com.zenbefen.zenbefen.ZenbefenService
    public final void registerCallback(ZenbefenServiceCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.zenbefen.zenbefen.IService");
            data.writeStrongInterface(callback);
            this.binder.transact(ServiceStub.TRANSACTION_registerCallback, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // com.zenbefen.zenbefen.ZenbefenService
    public final void unregisterCallback(ZenbefenServiceCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.zenbefen.zenbefen.IService");
            data.writeStrongInterface(callback);
            // A one-way call returns without waiting, so no reply parcel is passed and no
            // exception from the other side comes back.
            this.binder.transact(ServiceStub.TRANSACTION_unregisterCallback, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
