package com.privinix.mobile.protocol

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import stubs.StandInHost

/** The HMP client against the stand-in host (stubs/), over wss:// with the host's pinned certificate. */
class HmpClientTest {
    private val host = StandInHost()
    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the rest; stop cancels the
     * scope before the host shuts down.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Before fun start() = host.start()

    @After fun stop() {
        scope.cancel()
        host.shutdown()
    }

    /**
     * Defaults to the host's own code and fingerprint, so a test overrides just the one it wants
     * wrong.
     */
    private fun link(code: String = host.pairingCode, fp: String = host.fingerprint) =
        PairingUri(listOf(host.wssUrl), fp, code, host.name, host.hostId)

    /**
     * start must come before the wait; the 10-second timeout turns a client that never goes online
     * into a TimeoutCancellationException.
     */
    private suspend fun online(fp: String = host.fingerprint): HmpClient {
        val (paired, url) = HmpClient.pair(link(), "Test phone")
        val client = HmpClient(HostCredentials(host.hostId, listOf(url), fp, paired.deviceId, paired.token), scope)
        client.start()
        withTimeout(10_000) { client.connection.first { it is ConnectionState.Online } }
        return client
    }

    /**
     * Returns the first state that passes test, the current one included, or throws after 10
     * seconds.
     */
    private suspend fun HmpClient.awaitState(test: (PrivinixState) -> Boolean) =
        withTimeout(10_000) { state.first(test) }

    @Test fun pairsWithTheRightCodeOnly() = runBlocking {
        val (paired, url) = HmpClient.pair(link(), "Test phone")
        assertEquals(host.wssUrl, url)
        assertEquals(host.hostId, paired.host.hostId)
        assertTrue(paired.token.isNotBlank())
        try {
            // A code other than the host's must throw HmpException with the code unauthorized;
            // reaching fail means it paired.
            HmpClient.pair(link(code = "000000"), "Test phone")
            fail("a wrong code paired")
        } catch (e: HmpException) {
            assertEquals("unauthorized", e.code)
        }
    }

    @Test fun foldsTheSnapshotAndPushedEvents() = runBlocking {
        val client = online()
        // The snapshot taken on connect already lists both workspaces, in the host's order.
        assertEquals(listOf("w1", "w2"), client.state.value.workspaces.map { it.id })
        val approvalId = host.requestApproval("a1", "Delete the build folder?", "rm -rf build")
        val state = client.awaitState { approvalId in it.approvals }
        assertTrue(state.approvals.getValue(approvalId).isPending)
        val agent = state.workspace("w1")!!.agents.single()
        assertEquals(ExecutionState.WaitingForApproval, agent.execution)
        // The agent's attention points at the pending approval by its id.
        assertEquals(approvalId, agent.attention.refId)
        // The cursor equals the host's last sequence number, so every pushed event has been folded
        // in.
        assertEquals(host.lastSeq, state.cursor)
    }

    @Test fun respondsToAnApproval() = runBlocking {
        val client = online()
        val approvalId = host.requestApproval("a1", "Push to main?", "git push")
        client.awaitState { approvalId in it.approvals }
        // Returns the approval as the host answered it; the agent's attention and execution change
        // only through the push that follows, hence the wait.
        val approval = client.respondApproval(approvalId, approve = true)
        assertEquals("approved", approval.status)
        val state = client.awaitState { it.workspace("w1")!!.agents.single().attention.refId == null }
        assertFalse(state.approvals.getValue(approvalId).isPending)
        assertEquals(ExecutionState.Working, state.workspace("w1")!!.agents.single().execution)
    }

    @Test fun answersAQuestion() = runBlocking {
        val client = online()
        val questionId = host.askQuestion("a2", "Which port?", listOf("8080", "9090"))
        client.awaitState { questionId in it.questions }
        val question = client.answerQuestion(questionId, listOf(QuestionAnswer(listOf(1), null)))
        assertFalse(question.isPending)
        // The null text is left out of the JSON the host stored, leaving only option_indexes.
        assertEquals("""[{"option_indexes":[1]}]""", host.question(questionId)!!["answers"].toString())
    }

    @Test fun aPinMismatchStopsReconnecting() = runBlocking {
        val (paired, url) = HmpClient.pair(link(), "Test phone")
        val wrong = "0".repeat(64)
        val client = HmpClient(HostCredentials(host.hostId, listOf(url), wrong, paired.deviceId, paired.token), scope)
        client.start()
        withTimeout(10_000) { client.connection.first { it is ConnectionState.PinMismatch } }
        // Still PinMismatch 1.5 seconds later: no reconnect attempt has moved the state on.
        delay(1500)
        assertTrue(client.connection.value is ConnectionState.PinMismatch)
    }

    @Test fun aRequestErrorComesBackAsHmpException() = runBlocking {
        val client = online()
        try {
            // call sends a raw method and params; an approval_id the host does not know comes back
            // as not_found.
            client.call("approval.respond", buildJsonObject { put("approval_id", "nope"); put("decision", "approve") })
            fail("an unknown approval was answered")
        } catch (e: HmpException) {
            assertEquals("not_found", e.code)
            assertNotNull(e.message)
        }
    }
}
