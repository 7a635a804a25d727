package unnamed

import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.Event
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.PrivinixState
import com.privinix.mobile.protocol.hmpJson
import com.privinix.mobile.protocol.terminalInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/** Makes the link of a host on the in-process demo endpoint (HostRepository's local hosts). */
typealias LinkFactory = (CoroutineScope, String) -> HostLink

/** One stored row: a host's state or a cached response, as JSON, with the time it was written. */
class CacheEntry(val key: String, val body: String, val updatedAt: Long)

/** A value read for a host, and whether it came from the cache rather than from the host. */
class CachedValue<T>(val timestamp: Long, @JvmField val value: T, @JvmField val fromCache: Boolean) {
    /** The names DiffUploadCoroutine reads them by: the value, and whether it came from the cache (stale). */
    val content: T get() = value
    val details: Boolean get() = fromCache
}

/** One stored event of a host: the event as JSON, keyed by host and seq. */
class EventRecord(val hostId: String, val seq: Long, val body: String)

fun eventRecordOf(hostId: String, event: Event) =
    EventRecord(hostId, event.seq, hmpJson.encodeToString(Event.serializer(), event))

/** A record that no longer decodes maps to null. */
fun toEvent(record: EventRecord): Event? =
    runCatching { hmpJson.decodeFromString(Event.serializer(), record.body) }.getOrNull()

/** A request waited for a host that did not come online; [state] is the last connection seen. */
class HostUnavailableException(val state: ConnectionState) : Exception("Host unavailable: $state")

/** One paired host as the session hub shows it: the entry, its state and its connection; the Java screens name it [HostRef]. */
class HostSession(host: HostEntry, state: PrivinixState, connection: ConnectionState) : HostSnapshot(host, state, connection)

/** The session hub's session as AgentSearchUi's search panel names it (its hits are made host by host from them). */
open class HostSnapshot(host: HostEntry, state: PrivinixState, connection: ConnectionState) : HostRef(host, state, connection)

/** Where HostRepository keeps each host's state, events and cached responses. */
interface StateStore {
    suspend fun getState(hostId: String): CacheEntry?
    suspend fun putState(hostId: String, body: String)
    fun recentEvents(limit: Int): Flow<List<EventRecord>>
    suspend fun pushEvents(events: List<EventRecord>)
    suspend fun getCache(key: String): CacheEntry?
    suspend fun putCache(entry: CacheEntry)
    suspend fun trimEvents(hostId: String)
    suspend fun deleteEventsBefore(before: Long)
    suspend fun deleteState(hostId: String)
    suspend fun deleteEvents(hostId: String)
    suspend fun deleteCacheWithPrefix(prefix: String)
    suspend fun deleteHost(hostId: String)
}

/** Newest events kept per host when its events are trimmed. */
const val EVENTS_KEPT_PER_HOST = 500

/**
 * The store of trusted (demo) hosts: kept in memory, for the session only, like their entries in
 * the host store.
 */
class SessionStateStore : StateStore {
    private val states = HashMap<String, CacheEntry>()
    private val cache = HashMap<String, CacheEntry>()
    private val events = MutableStateFlow<List<EventRecord>>(emptyList())
    private val times = HashMap<EventRecord, Long>()

    override suspend fun getState(hostId: String) = synchronized(this) { states[hostId] }
    override suspend fun putState(hostId: String, body: String) =
        synchronized(this) { states[hostId] = CacheEntry(hostId, body, System.currentTimeMillis()) }
    override fun recentEvents(limit: Int) = events.map { all -> all.sortedByDescending { it.seq }.take(limit) }
    /** An event already stored under the same host and seq is replaced. */
    override suspend fun pushEvents(events: List<EventRecord>) = synchronized(this) {
        removeEvents { old -> events.any { it.hostId == old.hostId && it.seq == old.seq } }
        val now = System.currentTimeMillis()
        events.forEach { times[it] = now }
        this.events.value = this.events.value + events
    }
    override suspend fun getCache(key: String) = synchronized(this) { cache[key] }
    override suspend fun putCache(entry: CacheEntry) = synchronized(this) { cache[entry.key] = entry }
    override suspend fun trimEvents(hostId: String) = synchronized(this) {
        val dropped = events.value.filter { it.hostId == hostId }.sortedByDescending { it.seq }.drop(EVENTS_KEPT_PER_HOST).toSet()
        removeEvents { it in dropped }
    }
    override suspend fun deleteEventsBefore(before: Long) = synchronized(this) { removeEvents { (times[it] ?: 0L) < before } }
    override suspend fun deleteState(hostId: String) = synchronized(this) { states.remove(hostId); Unit }
    override suspend fun deleteEvents(hostId: String) = synchronized(this) { removeEvents { it.hostId == hostId } }
    override suspend fun deleteCacheWithPrefix(prefix: String) = synchronized(this) { cache.keys.removeAll { it.startsWith(prefix) }; Unit }
    override suspend fun deleteHost(hostId: String) = deleteState(hostId)

    private fun removeEvents(drop: (EventRecord) -> Boolean) {
        val gone = events.value.filter(drop)
        gone.forEach { times.remove(it) }
        events.value = events.value - gone.toSet()
    }
}

/**
 * What the repository reports of each host's link, kept in the host list: a host seen online is
 * touched (the list is ordered by last seen), a name the host reports replaces the stored one, and
 * a forgotten host leaves the list.
 */
class HostIndex(private val hosts: HostStore) {
    fun markOnline(hostId: String) = hosts.touchHost(hostId)

    fun update(hostId: String, state: PrivinixState) {
        val name = state.snapshot.host.name
        val entry = hosts.findHost(hostId) ?: return
        if (name.isNotBlank() && name != entry.hostName) hosts.upsertHost(entry.copy(hostName = name))
    }

    fun forget(hostId: String) = hosts.removeHost(hostId)
}

/** HostRepository.sendCommand's keystrokes: the text goes to the terminal as input. */
suspend fun HostLink.send(terminalId: String, text: String) = terminalInput(terminalId, text.toByteArray())

/** A host's last state as the database keeps it: the state as JSON, its event cursor and write time. */
class RawState(val hostId: String, val stateJson: String, val cursor: Long, val updatedAt: Long)

/** Turns a host's events into the rows the database stores. */
object EventMapper {
    fun map(hostId: String, event: Event): EventRecord = eventRecordOf(hostId, event)
}
