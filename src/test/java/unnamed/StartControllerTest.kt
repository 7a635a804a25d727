package unnamed

import com.privinix.mobile.protocol.HmpClient
import com.privinix.mobile.protocol.HostCredentials
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** StartController: the run it shows after a start that sent nothing, and whether it keeps the start it was replacing. */
@RunWith(RobolectricTestRunner::class)
class StartControllerTest {
    private fun plan(requestId: String) =
        LaunchPlan(requestId, "mac", "Mac", "claude", "/work/app", listOf("--fast"), null, "fix the tests", null, null, null, null, LinkedHashMap<String, String>(), null, 0)

    @Test
    fun anUnsavedStartKeepsTheReplacedOneAndASettledOneDropsIt() = runBlocking {
        val controller = StartController(AgentChatState("r1"))
        // Neither start reaches the host, so the link is never connected.
        val link = HmpClient(HostCredentials("mac", listOf("ws://127.0.0.1:9"), "fp", "phone", "token"), CoroutineScope(Dispatchers.Unconfined))
        val store = InMemoryEntryStore(0.toByte())
        val replaced = plan("r0")
        // The start it replaces is no longer saved as it was seen, so the new one can't be saved.
        val unsaved = LaunchRun(plan("r1"), AgentHarness.Claude, "app", listOf<String>(), 0L, false, false, replaced, 0)
        assertSame(NotSavedOutcome, controller.launchStart(unsaved, link, store, "fix"))
        val kept = controller.uiState.value!!
        assertEquals(MessagePhase("This phone couldn't save the start before sending it, so nothing was sent. Free some space and try again."), kept.phase)
        assertSame(replaced, kept.replacing)
        // A journaled start that is no longer saved went through or was forgotten: nothing is sent again.
        val settled = LaunchRun(plan("r2"), AgentHarness.Claude, "app", listOf<String>(), 0L, true, false, replaced, 0)
        assertSame(SettledOutcome, controller.launchStart(settled, link, store, "fix"))
        val dropped = controller.uiState.value!!
        assertEquals(MessagePhase("This start already went through or was forgotten, so it wasn't sent again."), dropped.phase)
        assertNull(dropped.replacing)
        assertEquals(listOf<LaunchPlan>(), store.values())
    }
}
