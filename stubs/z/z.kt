/*
 * Stand-in for a library class of the same obfuscated name (a camera or plugin library not served
 * here), with only the members that CallbackRunner calls.
 */
package z

data class p_2(val ids: MutableList<String>, val extra: Any?)

class s_2(cause: Throwable) : Exception(cause)
