/*
 * Builds an array indexed by Status ordinal that maps Started to 1, Stopped to 2 and all other
 * constants to 0.
 */
package com.zenbefen.zenbefen;

import com.zenbefen.zenbefen.constant.Status;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$com$zenbefen$zenbefen$constant$Status;

    static {
        int[] iArr = new int[Status.values().length];
        // A missing constant leaves its slot at 0 instead of failing class initialization.
        try {
            iArr[Status.Started.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[Status.Stopped.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$zenbefen$zenbefen$constant$Status = iArr;
    }
}
