/*
 * Declares the Binder interface for reading a service status as an int and for registering or
 * unregistering callbacks.
 */
package com.zenbefen.zenbefen;

import android.os.IInterface;
import android.os.RemoteException;

public interface ZenbefenService extends IInterface {
    int getStatus();

    void registerCallback(ZenbefenServiceCallback callback) throws RemoteException;

    void unregisterCallback(ZenbefenServiceCallback callback) throws RemoteException;
}
