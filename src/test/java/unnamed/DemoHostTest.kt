package unnamed

import android.os.Looper
import com.privinix.mobile.PrivinixApp
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.ExecutionState
import com.privinix.mobile.protocol.HmpException
import java.time.Duration
import kotlinx.coroutines.async
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's in-process demo host, paired as the pairing screen pairs the demo machines. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class DemoHostTest {
    private val graph get() = (RuntimeEnvironment.getApplication() as PrivinixApp).graph

    private fun pumpUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun call(method: String, vararg params: Pair<String, String>): JsonObject {
        val link = graph.hostRepository.linkFor("demo")!!
        val result = graph.scope.async {
            runCatching { link.call(method, JsonObject(params.associate { it.first to JsonPrimitive(it.second) }), 5_000L) }
        }
        pumpUntil { result.isCompleted }
        return result.getCompleted().getOrThrow().jsonObject
    }

    @Test fun aPairedDemoMachineRunsInProcessWithItsSceneAndShipsAWorkspace() {
        // PairingHelper.loadDemoHosts saves each demo machine on the in-process endpoint.
        graph.hosts.save(
            HostEntry("demo", "MacBook", listOf("demo://in-process"), "0".repeat(64), "dev_demo", "hmt_demo", listOf("read", "respond")),
        )
        assertTrue(graph.hostStore.isTrusted("demo") && graph.hostStore.isTrusted("demo-studio"))
        pumpUntil { graph.hostRepository.linkFor("demo") != null }
        graph.hostRepository.reconnect("demo")
        pumpUntil { graph.sessionHub.sessions.value.singleOrNull()?.connection is ConnectionState.Online }
        val state = graph.sessionHub.sessions.value.single().state
        assertEquals(listOf("w1", "w2", "w3", "w4", "w7"), state.workspaces.map { it.id })
        assertEquals(setOf(DemoData.approval.id), state.approvals.keys)

        // Allowing the migration sets its agent working again.
        call("approval.respond", "approval_id" to DemoData.approval.id, "decision" to "approve")
        pumpUntil { graph.sessionHub.sessions.value.single().state.approvals[DemoData.approval.id]?.status == "approved" }
        val checkout = graph.sessionHub.sessions.value.single().state.workspaces.first { it.id == "w1" }
        assertEquals(ExecutionState.Working, checkout.agents.first { it.id == DemoData.approval.agentId }.execution)

        // The router ships the Checkout workspace: a commit leaves it with no diff, and a push
        // with an outdated head is refused.
        val changed = DemoData.diffFilesForKey("w1").size
        assertTrue(changed > 0)
        assertEquals(changed, call("diff.get", "workspace_id" to "w1")["files"]!!.jsonArray.size)
        val head = call("ship.status", "workspace_id" to "w1")["last_commit"]!!.jsonObject["sha"]!!.jsonPrimitive.content
        val commit = call("ship.commit", "workspace_id" to "w1", "message" to "Charge once")
        assertEquals(changed, commit["files"]!!.jsonPrimitive.content.toInt())
        assertEquals(0, call("diff.get", "workspace_id" to "w1")["files"]!!.jsonArray.size)
        try {
            call("ship.push", "workspace_id" to "w1", "expected_sha" to head)
            fail("a push went out for a head that is no longer current")
        } catch (e: HmpException) {
            assertEquals("conflict", e.code)
        }
    }
}
