/*
 * Stand-in for a library class of the same obfuscated name (a camera or plugin library not served
 * here), with only the members that CallbackRunner calls.
 */
package t

class a_2(message: String) : Exception(message)

fun interface q_2 {
    fun c(): List<String>
}
