/*
 * Sends callback events back across a Binder to a registered listener. Each method writes the
 * callback interface token and its arguments to a Parcel and transacts with a code that
 * ServiceCallbackStub.onTransact maps to the matching method. It then reads the reply. binder must
 * be set first, and ServiceCallbackStub.asInterface sets it when it wraps a remote binder.
 */
package com.zenbefen.zenbefen;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ServiceCallbackProxy implements ZenbefenServiceCallback {
    public IBinder binder;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override // com.zenbefen.zenbefen.ZenbefenServiceCallback
    public final void onServiceAlert(int alert, String message) {
        // None of the callback methods declare RemoteException, so each one catches every
        // Throwable and rethrows it unchanged through rethrow.
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.zenbefen.zenbefen.IServiceCallback");
                // The int is written before the string because the stub reads readInt and then
                // readString for code 2.
                data.writeInt(alert);
                data.writeString(message);
                this.binder.transact(ServiceCallbackStub.TRANSACTION_onServiceAlert, data, reply, 0);
                // These calls are not one-way, so they wait for the reply, and readException
                // surfaces an exception written back by the listener's side.
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // com.zenbefen.zenbefen.ZenbefenServiceCallback
    public final void onServiceResetLogs(List logs) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.zenbefen.zenbefen.IServiceCallback");
                // writeStringList writes a size and then each element, the layout that
                // createStringArrayList reads on the stub side. The list sent across is always
                // the shared empty list, for which only a size of 0 is written.
                data.writeStringList(EmptyList.INSTANCE);
                this.binder.transact(ServiceCallbackStub.TRANSACTION_onServiceResetLogs, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // com.zenbefen.zenbefen.ZenbefenServiceCallback
    public final void onServiceStatusChanged(int status) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.zenbefen.zenbefen.IServiceCallback");
                data.writeInt(status);
                this.binder.transact(ServiceCallbackStub.TRANSACTION_onServiceStatusChanged, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // com.zenbefen.zenbefen.ZenbefenServiceCallback
    public final void onServiceWriteLog(String line) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.zenbefen.zenbefen.IServiceCallback");
                data.writeString(line);
                this.binder.transact(ServiceCallbackStub.TRANSACTION_onServiceWriteLog, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
