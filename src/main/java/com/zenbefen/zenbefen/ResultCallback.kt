/*
 * Adapts a MethodChannel.Result into a one-argument function whose kind decides the reply: kind 0
 * returns MainActivity.deliverResult's value at once, while other kinds post their reply to the
 * main looper, where Flutter expects results to be sent.
 */
package com.zenbefen.zenbefen

import android.os.Handler
import android.os.Looper

import io.flutter.plugin.common.MethodChannel

class ResultCallback(
    private val result: MethodChannel.Result,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> return MainActivity.deliverResult(result, value as String?)
            1 -> {
                val state = value as z5.d_2
                Handler(Looper.getMainLooper()).post(CallbackRunner(29, result, state))
            }
            else -> {
                val e = value as Exception
                Handler(Looper.getMainLooper()).post(y5.q_2(
                    1,
                    e,
                    result,
                ))
            }
        }
        // Only kinds other than 0 reach here; their reply is still pending on the main looper when
        // Unit is returned.
        return Unit
    }
}
