/*
 * Acts as a no-argument Kotlin function whose result source is fixed by the kind given at
 * construction. Each invoke dispatches on kind to one static factory, so one class stands in for
 * fifteen different suppliers. Kinds 0 to 5 read Application values, kind 6 reads Settings, and
 * kinds 7 to 14 call factory methods on Wire and Flutter plugin classes.
 */
package com.zenbefen.zenbefen;

import com.zenbefen.core.api.extension.ExtensionRequest;
import com.zenbefen.core.api.extension.SendExtensionDataRequest;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.internal.PlatformKt;

import io.flutter.plugins.googlesignin.GoogleSignInApi;
import io.flutter.plugins.sharedpreferences.SharedPreferencesApi;
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi;
import io.flutter.plugins.urllauncher.UrlLauncherApi;

import kotlin.jvm.functions.Function0;

public final class DependencyFactory implements Function0 {
    public final int kind;

    public DependencyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // invoke keeps no result of its own, so each call goes back to the factory. Any kind
        // outside 0 to 14, including a negative one, returns the boxed Integer 33554432.
        switch (this.kind) {
            case 0:
                return Application.Companion.getNotification();
            case 1:
                return Application.Companion.getConnectivity();
            case 2:
                return Application.Companion.getPackageManager();
            case 3:
                return Application.Companion.getPowerManager();
            case 4:
                return Application.Companion.getNotificationManager();
            case 5:
                return Application.Companion.getWifiManager();
            case 6:
                return Settings.INSTANCE.getPreferences();
            case 7:
                return new ReverseProtoWriter();
            case 8:
                return PlatformKt.a();
            case 9:
                return GoogleSignInApi.Companion.c();
            case 10:
                return SharedPreferencesApi.Companion.e();
            case 11:
                return SharedPreferencesAsyncApi.Companion.k();
            case 12:
                return UrlLauncherApi.Companion.c();
            case 13:
                return ExtensionRequest.ADAPTER;
            case 14:
                return SendExtensionDataRequest.ADAPTER;
            default:
                return 33554432;
        }
    }
}
