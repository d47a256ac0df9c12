/*
 * Stand-in for a library class of the same obfuscated name (a camera or plugin library not served
 * here), with only the members that CallbackRunner calls.
 */
package F

class H0

enum class E0_2 { SESSION_ERROR_SURFACE_NEEDS_RESET }

class D0_2 {
    var lastError: E0_2? = null

    fun a(config: H0?, error: E0_2) {
        lastError = error
    }
}

class S_2 {
    var closed = false

    fun g() {
        closed = true
    }
}

class U0_2(@JvmField var e: Boolean, @JvmField var f: Boolean)
