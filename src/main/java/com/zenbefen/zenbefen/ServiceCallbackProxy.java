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
    public final void onServiceAlert(int i, String str) {
        // None of the callback methods declare RemoteException, so each one catches every
        // Throwable and rethrows it unchanged through rethrow.
        try {
            Parcel parcelObtain = Parcel.obtain();
            Parcel parcelObtain2 = Parcel.obtain();
            try {
                parcelObtain.writeInterfaceToken("com.zenbefen.zenbefen.IServiceCallback");
                // The int is written before the string because the stub reads readInt and then
                // readString for code 2.
                parcelObtain.writeInt(i);
                parcelObtain.writeString(str);
                this.binder.transact(2, parcelObtain, parcelObtain2, 0);
                // These calls are not one-way, so they wait for the reply, and readException
                // surfaces an exception written back by the listener's side.
                parcelObtain2.readException();
            } finally {
                parcelObtain2.recycle();
                parcelObtain.recycle();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // com.zenbefen.zenbefen.ZenbefenServiceCallback
    public final void onServiceResetLogs(List list) {
        try {
            // The list sent across is always the shared empty list.
            EmptyList logs = EmptyList.INSTANCE;
            Parcel parcelObtain = Parcel.obtain();
            Parcel parcelObtain2 = Parcel.obtain();
            try {
                parcelObtain.writeInterfaceToken("com.zenbefen.zenbefen.IServiceCallback");
                // writeStringList writes a size and then each element, the layout that
                // createStringArrayList reads on the stub side; for the empty list only a size of
                // 0 is written.
                parcelObtain.writeStringList(logs);
                this.binder.transact(4, parcelObtain, parcelObtain2, 0);
                parcelObtain2.readException();
            } finally {
                parcelObtain2.recycle();
                parcelObtain.recycle();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // com.zenbefen.zenbefen.ZenbefenServiceCallback
    public final void onServiceStatusChanged(int i) {
        try {
            Parcel parcelObtain = Parcel.obtain();
            Parcel parcelObtain2 = Parcel.obtain();
            try {
                parcelObtain.writeInterfaceToken("com.zenbefen.zenbefen.IServiceCallback");
                parcelObtain.writeInt(i);
                // Code 1 is the status-change transaction; codes 1 to 4 here must match the
                // TRANSACTION constants in ServiceCallbackStub.
                this.binder.transact(1, parcelObtain, parcelObtain2, 0);
                parcelObtain2.readException();
            } finally {
                parcelObtain2.recycle();
                parcelObtain.recycle();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // com.zenbefen.zenbefen.ZenbefenServiceCallback
    public final void onServiceWriteLog(String str) {
        try {
            Parcel parcelObtain = Parcel.obtain();
            Parcel parcelObtain2 = Parcel.obtain();
            try {
                parcelObtain.writeInterfaceToken("com.zenbefen.zenbefen.IServiceCallback");
                parcelObtain.writeString(str);
                this.binder.transact(3, parcelObtain, parcelObtain2, 0);
                parcelObtain2.readException();
            } finally {
                parcelObtain2.recycle();
                parcelObtain.recycle();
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
