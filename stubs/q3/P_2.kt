/*
 * Stand-in for a library class of the same obfuscated name (a camera or plugin library not served
 * here), with only the members that CallbackRunner calls.
 */
package q3

class P_2(@JvmField val y: java.util.concurrent.atomic.AtomicBoolean, @JvmField val x: android.media.ImageWriter?)
