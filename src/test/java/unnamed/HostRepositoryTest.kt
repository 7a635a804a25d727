package unnamed

import android.content.Context
import com.privinix.mobile.PrivinixApp
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.DeviceInfo
import com.privinix.mobile.protocol.Event
import com.privinix.mobile.protocol.deviceList
import com.privinix.mobile.protocol.HttpClientFactory
import com.privinix.mobile.protocol.PairingUri
import com.privinix.mobile.protocol.PrivinixState
import com.privinix.mobile.protocol.hmpJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.StandInHost

/** Pairing through the graph's host store, and the session hub's link to the paired host. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class HostRepositoryTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own host.
     */
    private val host = StandInHost()
    /**
     * Read through a getter, so each use takes the graph of the application Robolectric made for
     * the current test.
     */
    private val graph get() = (RuntimeEnvironment.getApplication() as PrivinixApp).graph

    @Before fun start() = host.start()

    @After fun stop() = host.shutdown()

    /** Runs the main looper (the graph's scope) until [done] holds. */
    /** Runs [block] in the graph's scope, pumping the main looper until it ends. */
    private fun <T> inGraph(block: suspend () -> T): T {
        // runCatching keeps a failure of block inside the Result, so the deferred always completes
        // normally and getOrThrow rethrows the failure on the test thread once pumping has let the
        // scope finish.
        val result = graph.scope.async { runCatching { block() } }
        pumpUntil { result.isCompleted }
        return result.getCompleted().getOrThrow()
    }

    /**
     * runBlocking holds the test until pairing ends, while pairHost itself runs on Dispatchers.IO
     * rather than on the test thread.
     */
    private fun pair(): HostEntry {
        val uri = PairingUri(listOf(host.wssUrl), host.fingerprint, host.pairingCode, host.name, host.hostId)
        return runBlocking {
            withContext(Dispatchers.IO) { graph.hostStore.pairHost(uri, "Test phone", HttpClientFactory.pinned) }
        }
    }

    @Test fun aPairedHostComesOnlineInTheSessionHubAndLeavesWhenRemoved() {
        val entry = pair()
        assertEquals(listOf(host.hostId), graph.hostStore.hostsFlow.value.map { it.hostId })
        assertTrue(entry.token.isNotBlank())

        // After a restart the host comes back from its preferences, and its token from the token
        // store only.
        val app = RuntimeEnvironment.getApplication()
        val hostPrefs = app.getSharedPreferences("privinix_hosts", Context.MODE_PRIVATE)
        // The token must not appear in the stored hosts string; it lives only in the token store.
        assertFalse(hostPrefs.getString("hosts", "")!!.contains(entry.token))
        // A second HostStore over the same three preference files acts as the app after a restart,
        // so finding the token through it shows the token store supplies it.
        val reloaded = HostStore(
            hostPrefs, app.getSharedPreferences("privinix_session_hosts", Context.MODE_PRIVATE),
            TokenStore(app.getSharedPreferences("privinix_tokens", Context.MODE_PRIVATE)), CoroutineScope(Dispatchers.IO),
        )
        assertEquals(entry.token, reloaded.findHost(host.hostId)!!.token)

        // The link is made by the repository's sync; it connects once reconnected.
        pumpUntil { graph.hostRepository.linkFor(host.hostId) != null }
        graph.hostRepository.reconnect(host.hostId)
        pumpUntil { graph.sessionHub.sessions.value.singleOrNull()?.connection is ConnectionState.Online }
        val session = graph.sessionHub.sessions.value.single()
        assertEquals(host.hostId, session.host.hostId)
        // Workspaces arrive after the session is online, so they get their own wait.
        pumpUntil { graph.sessionHub.sessions.value.single().state.workspaces.isNotEmpty() }
        assertEquals(listOf("w1", "w2"), graph.sessionHub.sessions.value.single().state.workspaces.map { it.id })
        assertNotNull(graph.hostRepository.linkFor(host.hostId))

        // The repository keeps the host's last state in the database, for the next start.
        val saved = runBlocking { graph.database.hmpStore().loadSnapshot(host.hostId) }
        assertNotNull(saved)
        val restored = hmpJson.decodeFromString(PrivinixState.serializer(), saved!!.stateJson)
        assertEquals(listOf("w1", "w2"), restored.workspaces.map { it.id })

        // The snapshot may be deleted after the session and link are gone, hence the separate wait
        // on the database.
        graph.hostRepository.remove(host.hostId)
        pumpUntil { graph.sessionHub.sessions.value.isEmpty() && graph.hostRepository.linkFor(host.hostId) == null }
        assertTrue(graph.hostStore.hostsFlow.value.isEmpty())
        pumpUntil { runBlocking { graph.database.hmpStore().loadSnapshot(host.hostId) } == null }
    }

    @Test fun anOfflineHostAnswersFromTheCacheAndRequestsFailWithItsState() {
        pair()
        pumpUntil { graph.hostRepository.linkFor(host.hostId) != null }
        graph.hostRepository.reconnect(host.hostId)
        pumpUntil { graph.hostRepository.linkFor(host.hostId)!!.connection.value is ConnectionState.Online }
        val devices = ListSerializer(DeviceInfo.serializer())
        // Cached under the key "devices" with a list serializer; a live answer has fromCache
        // false.
        val live = inGraph { graph.hostRepository.fetchWithCache(host.hostId, "devices", devices) { it.deviceList() } }.getOrThrow()
        assertFalse(live.fromCache)
        assertEquals(listOf("Test phone"), live.value.map { it.name })

        host.shutdown()
        pumpUntil { graph.hostRepository.linkFor(host.hostId)!!.connection.value !is ConnectionState.Online }
        // With the host down, the same key returns the stored list, equal to the live one.
        val cached = inGraph { graph.hostRepository.fetchWithCache(host.hostId, "devices", devices) { it.deviceList() } }.getOrThrow()
        assertTrue(cached.fromCache)
        assertEquals(live.value, cached.value)
        try {
            // The request must throw HostUnavailableException carrying the link's non-online
            // state; reaching fail means it ran anyway.
            inGraph { graph.hostRepository.invokeWhenOnline(host.hostId, 300L) { it.deviceList() } }
            fail("a request ran on an offline host")
        } catch (e: HostUnavailableException) {
            assertFalse(e.state is ConnectionState.Online)
        }
    }

    /**
     * h-local gets seq 1 to 3 at minutes 1, 2 and 3 of one hour, demo one event an hour later;
     * observeEvents(3) keeps the three newest across both ids, so demo 1, h-local 3, h-local 2,
     * and h-local 1 is dropped.
     */
    @Test fun recentEventsMergeBothStoresByTime() {
        val repo = graph.hostRepository
        runBlocking {
            repo.pushEvents("h-local", (1L..3L).map { Event(seq = it, type = "task.completed", timestamp = "2026-01-01T10:0$it:00Z") })
            repo.pushEvents("demo", listOf(Event(seq = 1, type = "task.completed", timestamp = "2026-01-01T11:00:00Z")))
            val events = repo.observeEvents(3).first()
            assertEquals(listOf("demo" to 1L, "h-local" to 3L, "h-local" to 2L), events.map { it.hostId to it.seq })
        }
    }
}
