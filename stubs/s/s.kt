/*
 * Stand-in for a library class of the same obfuscated name (a camera or plugin library not served
 * here), with only the members that CallbackRunner calls.
 */
package s

fun interface l_2 {
    fun a(result: android.hardware.camera2.TotalCaptureResult?): Boolean
}

class k_2(@JvmField val b: HashSet<l_2>)

class UseCases(@JvmField val X: LinkedHashMap<String, F.U0_2>)

class z_2(@JvmField val x: UseCases) {
    val log = ArrayList<String>()

    fun u(message: String, error: Throwable?) {
        log.add(message)
    }

    fun K() {
        log.add("update")
    }
}
