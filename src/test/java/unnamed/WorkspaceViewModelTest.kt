/*
 * Runs under Robolectric against a host started before each test and shut down after it. The test
 * pairs that host through the app graph's host store and reconnects the host repository. It then
 * builds a WorkspaceViewModel from a ViewModelProvider factory whose route names the host and
 * workspace w1. The model's state arrives over the socket at no fixed time, so each expectation is
 * polled with awaitTrue. Finally it sends a prompt and checks both the callback's result and the
 * agent state the host keeps.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.privinix.mobile.PrivinixApp
import com.privinix.mobile.protocol.HttpClientFactory
import com.privinix.mobile.protocol.PairingUri
import com.privinix.mobile.ui.nav.WorkspaceRoute
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StandInHost
import stubs.str

/** The workspace model, made as the workspace screen makes it, follows a workspace of the paired stand-in host and prompts its agent. */
@RunWith(RobolectricTestRunner::class)
class WorkspaceViewModelTest {
    private val host = StandInHost()

    @Before fun start() = host.start()

    @After fun stop() = host.shutdown()

    /**
     * Polls check every 20 ms for up to 60 seconds, and fails with the message what once the
     * deadline has passed. A check that is already true returns at once, without idling the
     * looper.
     */
    private fun awaitTrue(what: String, check: () -> Boolean) {
        val until = System.currentTimeMillis() + 60_000
        while (!check()) {
            assertTrue(what, System.currentTimeMillis() < until)
            Thread.sleep(20)
            // Idling the main looper runs the tasks posted to it, so work posted to the main
            // thread runs between polls.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun followsTheWorkspaceAndAPromptReachesTheHost() {
        val graph = (RuntimeEnvironment.getApplication() as PrivinixApp).graph
        val uri = PairingUri(listOf(host.wssUrl), host.fingerprint, host.pairingCode, host.name, host.hostId)
        // pairHost suspends, so runBlocking holds the test here until pairing returns, before the
        // repository reconnects.
        runBlocking { graph.hostStore.pairHost(uri, "Test phone", HttpClientFactory.pinned) }
        graph.hostRepository.reconnect(host.hostId)

        val factory = viewModelFactory { initializer { WorkspaceViewModel(graph, WorkspaceRoute(host.hostId, "w1")) } }
        val model = ViewModelProvider.create(ViewModelStore(), factory)[WorkspaceViewModel::class]
        awaitTrue("the workspace's agents are shown") { model.workspace.value?.agents?.map { it.id } == listOf("a1") }
        assertEquals("a1", model.agentId.value)
        awaitTrue("the workspace's approval is shown") { model.approvals.value.map { it.title } == listOf("Run the database migration?") }

        // sent stays null until the callback fires, so the wait can tell a prompt with no answer
        // yet from an answer of false.
        var sent: Boolean? = null
        model.sendPrompt("Carry on with the migration", emptyList(), false) { sent = it }
        awaitTrue("the prompt is answered") { sent != null }
        assertEquals(true, sent)
        // The host took the prompt: its agent works again, and the model follows the change.
        assertEquals("working", host.findAgent("a1")?.str("execution"))
        awaitTrue("the agent works again") { model.workspace.value?.agents?.single()?.execution?.name == "Working" }
    }
}
