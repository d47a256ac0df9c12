/*
 * Stand-in for a library class of the same obfuscated name (a camera or plugin library not served
 * here), with only the members that CallbackRunner calls.
 */
package z5

class d_2(
    @JvmField val a: Double, @JvmField val b: Double, @JvmField val c: Int, @JvmField val d: Int,
    @JvmField val e: Boolean, @JvmField val f: Int, @JvmField val g: Long, @JvmField val h: Int, @JvmField val i: Int,
)
