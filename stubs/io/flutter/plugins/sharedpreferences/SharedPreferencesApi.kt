/*
 * Stand-in for the shared preferences plugin's APIs: each Companion hands out its message codec.
 */
package io.flutter.plugins.sharedpreferences

import io.flutter.plugin.common.StandardMessageCodec

class SharedPreferencesApi {
    companion object {
        fun e(): Any = StandardMessageCodec()
    }
}

class SharedPreferencesAsyncApi {
    companion object {
        fun k(): Any = StandardMessageCodec()
    }
}
