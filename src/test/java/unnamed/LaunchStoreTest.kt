package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The saved starts: a start is handed over to its replacement only while it is as the caller saw it. */
@RunWith(RobolectricTestRunner::class)
class LaunchStoreTest {
    private fun plan(requestId: String) =
        LaunchPlan(requestId, "mac", "Mac", "claude", "/work/app", listOf("--fast"), null, "fix the tests", null, null, null, null, LinkedHashMap<String, String>(), null, 0)

    @Test
    fun replaceHandsOverOnlyAnUnstartedStartAsSeen() {
        val store = InMemoryEntryStore(0.toByte())
        val seen = plan("r1")
        store.compareAndSet("r1", null, seen.copy(leftBehind = true))
        // Being marked as left behind since is no change: the start is handed over.
        assertEquals(WriteState.Written, store.replace(seen, plan("r2")))
        assertEquals(listOf("r2"), store.values().map { it.requestId })
        // A replacement whose id is already saved is not written.
        assertEquals(WriteState.Unwritten, store.replace(plan("r2"), plan("r2")))
        // Once the host has started it, it is no longer as the caller saw it.
        store.compareAndSet("r2", store.values().single(), plan("r2").copy(started = StartedState("w1")))
        assertEquals(WriteState.Changed, store.replace(plan("r2"), plan("r3")))
    }
}
