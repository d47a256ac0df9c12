/*
 * Stand-in for the web view plugin's JavaScript channel: a posted message is kept as the last one.
 */
package io.flutter.plugins.webviewflutter

class JavaScriptChannel {
    var lastMessage: String? = null

    companion object {
        fun a(channel: JavaScriptChannel, message: String?) {
            channel.lastMessage = message
        }
    }
}
