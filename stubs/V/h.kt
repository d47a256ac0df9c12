/*
 * Stand-in for a library class of the same obfuscated name (a camera or plugin library not served
 * here), with only the members that CallbackRunner calls.
 */
package V

class h {
    var value: Any? = null
    var error: Throwable? = null

    fun a(result: Any?) {
        value = result
    }

    fun b(failure: Throwable) {
        error = failure
    }
}
