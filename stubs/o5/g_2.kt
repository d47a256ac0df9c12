/*
 * Stand-in for a library class of the same obfuscated name (a camera or plugin library not served
 * here), with only the members that CallbackRunner calls.
 */
package o5

class g_2(@JvmField val a: io.flutter.plugin.common.MethodChannel.Result)
