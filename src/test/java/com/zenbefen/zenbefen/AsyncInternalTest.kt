/*
 * Tests three pieces of async support. First, the queue accessor hands out the head once and then
 * a sentinel, sets the tail by compare-and-set, and changes the state only while it is still null.
 * Second, CoroutineStarter resumes a block with Unit, and when the block throws it rethrows that
 * same throwable while passing the completion a failure that holds it. Third, formatDuration turns
 * nanosecond counts into a rounded three-wide number with a unit.
 */
package com.zenbefen.zenbefen

import async.internal.CoroutineStarter
import async.internal.QueueHeadNode
import async.internal.QueueNode
import async.internal.QueueSynchronizer
import async.internal.TaskLogging
import completion.CompletionHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resumable.ResumableBlock

@RunWith(RobolectricTestRunner::class)
class AsyncInternalTest {
    @Test
    fun queueAccessorClaimsHeadAndTailAndSwapsState() {
        val accessor = QueueSynchronizer.ACCESSOR
        val sync = QueueSynchronizer().apply { y = QueueHeadNode() }
        val head = sync.y
        assertSame(head, accessor.getHead(sync))
        // A second getHead returns the sentinel instead of the head, so the head can be claimed
        // only once.
        assertSame(QueueHeadNode.SENTINEL, accessor.getHead(sync))

        val node = QueueNode()
        assertSame(Thread.currentThread(), node.a)
        // The tail is set from null to the node only when it is still null.
        assertTrue(accessor.compareAndSetTail(sync, null, node))
        assertSame(node, accessor.getTail(sync))
        assertSame(QueueNode.SENTINEL, sync.X)
        accessor.setNext(node, QueueNode.SENTINEL)
        assertSame(QueueNode.SENTINEL, node.b)

        assertTrue(accessor.compareAndSetState(sync, null, "taken"))
        // The state now holds "taken", so a second swap that expects null fails and leaves it
        // unchanged.
        assertFalse(accessor.compareAndSetState(sync, null, "again"))
        assertEquals("taken", sync.x)
    }

    @Test
    fun coroutineStarterResumesOrReportsTheUnwrappedFailure() {
        val heard = mutableListOf<Any?>()
        val completion = CompletionHandle { heard += it }
        CoroutineStarter.startCoroutine(ResumableBlock { heard += it }, completion)
        // A block that returns normally produces exactly one Unit.
        assertEquals(listOf<Any?>(Unit), heard)

        val failure = IllegalStateException("resume failed")
        // The throwable comes back as the same instance, not wrapped.
        assertSame(failure, assertThrows(IllegalStateException::class.java) {
            CoroutineStarter.startCoroutine(ResumableBlock { throw failure }, completion)
        })
        // The completion's second entry holds the failure in its exception field, the field
        // Kotlin's Result failure carries.
        assertSame(failure, heard[1]!!.javaClass.getField("exception").get(heard[1]))
    }

    @Test
    fun durationsRoundToTheNearestUnit() {
        // The inputs are nanoseconds. Halves round away from zero, so -1500 gives -2 µs and 1499
        // gives 1 µs. 999500 rounds to 1000 µs and is shown as 1 ms, and 2.5e9 gives 3 s. Numbers
        // are right-aligned to three places and the unit is padded to two characters.
        assertEquals(
            listOf(" -2 µs", "  0 µs", "  1 µs", "999 µs", "  1 ms", " -2 ms", "  3 s ", " -3 s "),
            listOf(-1_500L, 0L, 1_499L, 999_499L, 999_500L, -1_500_000L, 2_500_000_000L, -2_500_000_000L).map(TaskLogging::formatDuration),
        )
    }
}
