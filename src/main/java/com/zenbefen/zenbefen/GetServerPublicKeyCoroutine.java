/*
 * Runs as a Kotlin suspend lambda that fetches the server public key from Mobile and hands it to a
 * Flutter MethodChannel result. The coroutine machinery calls invoke, which builds a fresh copy
 * bound to the same result through create. It then runs invokeSuspend once with Unit. That body
 * never suspends, so the whole call finishes on the calling thread.
 */
package com.zenbefen.zenbefen;

import com.zenbefen.core.mobile.Mobile;

import io.flutter.plugin.common.MethodChannel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class GetServerPublicKeyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MethodChannel.Result result;

    public GetServerPublicKeyCoroutine(MethodChannel.Result result, Continuation continuation) {
        super(2, continuation);
        this.result = result;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GetServerPublicKeyCoroutine(this.result, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((GetServerPublicKeyCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        ResultKt.throwOnFailure(resumeResult);
        try {
            // The key is reported through success; an exception from getServerPublicKey is
            // reported through error, so the caller always gets an answer.
            result.success(Mobile.getServerPublicKey());
        } catch (Throwable failure) {
            result.error("GET_GRPC_SERVER_PUBLIC_KEY_ERROR", failure.getMessage(), null);
        }
        return Unit.INSTANCE;
    }
}
