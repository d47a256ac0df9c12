/*
 * Stand-in for a library class of the same obfuscated name (a camera or plugin library not served
 * here), with only the members that CallbackRunner calls.
 */
package h1

class b_2(@JvmField val g: Any?) {
    var cameras: List<*>? = null
    var error: Throwable? = null

    fun f(list: List<*>?, failure: Throwable?) {
        cameras = list
        error = failure
    }
}
