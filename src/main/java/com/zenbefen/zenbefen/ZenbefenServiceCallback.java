/*
 * Declares a Binder callback interface whose methods take a status int, an alert int with text, a
 * log string, or a list.
 */
package com.zenbefen.zenbefen;

import android.os.IInterface;

import java.util.List;

public interface ZenbefenServiceCallback extends IInterface {
    void onServiceAlert(int alert, String message);

    void onServiceResetLogs(List logs);

    void onServiceStatusChanged(int status);

    void onServiceWriteLog(String line);
}
