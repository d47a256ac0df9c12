/*
 * Wraps the launch of an Intent from an Activity as a Runnable, so it can be posted and run later;
 * kind picks which PlatformSettingsHandler launcher runs.
 */
package com.zenbefen.zenbefen;

import android.app.Activity;
import android.content.Intent;

public final class PlatformSettingsRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final Intent intent;

    public PlatformSettingsRunnable(Activity activity, Intent intent, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.intent = intent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 uses launchIntent; every other value, such as 1, takes launchIntentFallback.
        switch (this.kind) {
            case 0:
                PlatformSettingsHandler.launchIntent(activity, intent);
                break;
            default:
                PlatformSettingsHandler.launchIntentFallback(activity, intent);
                break;
        }
    }
}
