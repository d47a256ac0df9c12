/*
 * Takes the clientPublicKey bytes from a Flutter method call's map arguments, stores them in
 * Settings and answers the call with an empty string.
 */
package com.zenbefen.zenbefen

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class SetPublicKeyContinuation(private val result: MethodChannel.Result, private val call: MethodCall) {
    fun invoke() {
        runCatching {
            val arguments = call.arguments as Map<*, *>
            val clientPublicKey = arguments["clientPublicKey"] as ByteArray
            Settings.grpcFlutterPublicKey = clientPublicKey
            result.success("")
        }
    }
}
