/*
 * Stand-ins for the Flutter plugins whose members the app calls (google sign-in, shared
 * preferences, url launcher, web view): each Companion hands out its message codec, and the
 * helpers do the plain work their callers use them for.
 */
package io.flutter.plugins.googlesignin

import io.flutter.plugin.common.StandardMessageCodec

class GoogleSignInApi {
    companion object {
        fun c(): Any = StandardMessageCodec()
    }
}
