/*
 * Stand-ins for Sentry's session replay classes (not served): the recorder keeps the last view
 * hierarchy, and c_2 is a task that runs the work its kind names on its target.
 */
package io.sentry.android.replay

import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode

class ScreenshotRecorder {
    var lastHierarchy: ViewHierarchyNode? = null

    companion object {
        fun b(recorder: ScreenshotRecorder, node: ViewHierarchyNode?) {
            recorder.lastHierarchy = node
        }
    }
}

class c_2(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
