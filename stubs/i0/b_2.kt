/*
 * Stand-in for a library class of the same obfuscated name (a camera or plugin library not served
 * here), with only the members that CallbackRunner calls.
 */
package i0

class b_2 {
    var typeface: android.graphics.Typeface? = null

    fun f(value: android.graphics.Typeface?) {
        typeface = value
    }
}
