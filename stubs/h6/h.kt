/*
 * Stand-in for a library class of the same obfuscated name (a camera or plugin library not served
 * here), with only the members that CallbackRunner calls.
 */
package h6

class h {
    var last: i6.c_2? = null

    fun B(value: i6.c_2?) {
        last = value
    }
}
