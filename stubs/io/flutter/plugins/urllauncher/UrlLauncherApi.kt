/*
 * Stand-in for the url launcher plugin's API: its Companion hands out its message codec.
 */
package io.flutter.plugins.urllauncher

import io.flutter.plugin.common.StandardMessageCodec

class UrlLauncherApi {
    companion object {
        fun c(): Any = StandardMessageCodec()
    }
}
