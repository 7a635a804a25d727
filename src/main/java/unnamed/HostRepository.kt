/*
 * Keeps one HostLink per paired host in step with the host list from HostStore, and saves each
 * link's state, events and cached fetch results into one of two StateStores picked per host by
 * trust. The init block feeds every host-list emission into syncHosts. Under a mutex, syncHosts
 * tears down hosts that left the list, rebuilds clients whose token changed, and gives each new
 * host a child scope whose collectors persist its state and events. Callers reach links through
 * findLink, fetchWithCache (network first, cache as fallback) and invokeWhenOnline.
 * invokeWhenOnline counts requests so that links stop after ten idle seconds while started is
 * false. hostStatuses and sessions join the host list with each link's flows into eagerly shared
 * StateFlows.
 */
package unnamed

import android.util.Log
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.Event
import com.privinix.mobile.protocol.PrivinixState
import com.privinix.mobile.protocol.HmpClient
import com.privinix.mobile.protocol.HmpException
import com.privinix.mobile.protocol.HostCredentials
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.hmpJson
import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import com.privinix.mobile.protocol.snapshotGet
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.KSerializer

class HostRepository(
    private val settings: HostStore,
    private val localStore: StateStore,
    private val remoteStore: StateStore,
    private val hostIndex: HostIndex,
    private val linkFactory: LinkFactory,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Trust is asked again on every call rather than remembered, so every read and write for a
     * host goes to whichever store matches its trust at that moment.
     */
    private fun storeFor(id: String) = if (settings.isTrusted(id)) remoteStore else localStore

    /**
     * Each store yields at most limit records, so the union holds up to 2*limit before it is cut
     * back to limit. Records whose time fails to parse get a null key, which sorts last, so they
     * are dropped first. Equal records from both stores collapse into one map key.
     */
    fun observeEvents(limit: Int): Flow<List<EventRecord>> = combine(
        localStore.recentEvents(limit),
        remoteStore.recentEvents(limit)
    ) { local, remote ->
        // Merged newest first by the events' own time, so that neither store's events crowd out the other's.
        (local + remote).associateWith { runCatching { Instant.parse(toEvent(it)!!.timestamp) }.getOrNull() }
            .entries.sortedByDescending { it.value }.take(limit).map { it.key }
    }
    /**
     * Volatile so that coroutines see writes to it. syncHosts starts new links only while it is
     * true, and the idle stop runs only while it is false.
     */
    @Volatile
    var started: Boolean = false

    /**
     * Null for hosts that are neither local nor holding a token, since syncHosts never builds a
     * link for them.
     */
    fun findLink(id: String): HostLink? = links.value[id]

    fun sendCommand(id: String, command: String, payload: String) {
        val link = findLink(id) ?: return
        // The command is dropped silently without a link or an Online connection. The send itself
        // runs later in scope, so the connection can still drop between this check and the send.
        if (link.connection.value !is ConnectionState.Online) return
        scope.launch { link.send(command, payload) }
    }
    /**
     * Holds the pending idle-stop timer from scheduleIdleStop, so each new schedule can cancel the
     * one before it.
     */
    private var reconnectJob: Job? = null
    private suspend fun <T> readCache(id: String, path: String, serializer: KSerializer<T>): CachedValue<T>? {
        val store = storeFor(id)
        // Keys are "id|path", which lets invalidate clear all of a host's entries with the prefix
        // "id|".
        val row = store.getCache("$id|$path") ?: return null
        // A row that no longer decodes with this serializer counts as a miss rather than an error.
        val value = runCatching { hmpJson.decodeFromString(serializer, row.body) }.getOrNull() ?: return null
        // The third argument is true for values read from the cache; fetchWithCache passes false
        // for fresh ones.
        return CachedValue(row.updatedAt, value, true)
    }
    suspend fun <T> writeCache(id: String, path: String, serializer: KSerializer<T>, value: T) {
        // Cache write failures are ignored
        runCatching {
            val store = storeFor(id)
            val body = hmpJson.encodeToString(serializer, value)
            // The write time stored here comes back as the first field of CachedValue in
            // readCache.
            store.putCache(CacheEntry("$id|$path", body, System.currentTimeMillis()))
        }
    }

    /**
     * Replaced as a whole map by syncHosts and never changed in place, so a reader of links.value
     * sees one consistent snapshot.
     */
    private val links = MutableStateFlow<Map<String, HostLink>>(emptyMap())
    val linkStates: StateFlow<Map<String, HostLink>> = links.asStateFlow()

    /**
     * Each host's child scope; cancelling its Job stops that host's collectors. Only touched
     * inside syncHosts under the mutex.
     */
    private val hostJobs = mutableMapOf<String, CoroutineScope>()

    /**
     * Serialises syncHosts so that two host-list emissions cannot build duplicate links for one
     * id.
     */
    private val mutex = Mutex()

    suspend fun <T> fetchWithCache(
        id: String, path: String, serializer: KSerializer<T>, fetch: suspend (HostLink) -> T
    ): Result<CachedValue<T>> {
        var error: Throwable? = null
        // The network is tried only while the link is Online at this moment; otherwise the cache
        // answers straight away.
        findLink(id)?.takeIf { it.connection.value is ConnectionState.Online }?.let { link ->
            try {
                val value = fetch(link)
                writeCache(id, path, serializer, value)
                return Result.success(CachedValue(System.currentTimeMillis(), value, false))
            } catch (t: Throwable) {
                // Cancellation is rethrown so that a cancelled caller does not fall through to the
                // cache.
                if (t is CancellationException) throw t
                Log.w("Privinix", "fetch " + path + " failed: " + t.message)
                error = t
            }
        }
        // For example, with the host offline and a row written at time T, this returns
        // success(CachedValue(T, value, true)). With no row, it fails with the fetch error or with
        // not_connected.
        val cached = readCache(id, path, serializer)
        return if (cached != null) Result.success(cached) else Result.failure(
            error ?: HmpException("not_connected", "Offline and nothing cached yet")
        )
    }

    /**
     * In-flight invokeWhenOnline calls; the idle stop waits for this to reach zero.
     */
    private val activeRequests = AtomicInteger(0)

    suspend fun clearHosts(ids: Collection<String>): Result<Unit> = runCatching {
        ids.forEach { id -> storeFor(id).trimEvents(id) }
        // Distinct stores are pruned once each, however many hosts share them. 1_209_600_000 ms is
        // 14 × 24 × 3600 × 1000. The first failure ends the loop and becomes the returned failure.
        ids.map { id -> storeFor(id) }.toSet().forEach { store ->
            // Keep 14 days of events
            store.deleteEventsBefore(System.currentTimeMillis() - 1_209_600_000L)
        }
    }

    /**
     * Clears only the store passed in, which syncHosts picks with storeFor at removal time.
     */
    private suspend fun invalidate(store: StateStore, hostId: String) {
        store.deleteState(hostId)
        store.deleteEvents(hostId)
        store.deleteCacheWithPrefix("$hostId|")
        store.deleteHost(hostId)
    }

    suspend fun pushEvents(id: String, events: List<Event>) {
        // Event storage failures are ignored
        runCatching {
            val store = storeFor(id)
            store.pushEvents(events.map { e -> eventRecordOf(id, e) })
        }
    }

    suspend fun syncHosts(hosts: List<HostEntry>) {
        mutex.withLock {
            val ids = hosts.map { it.id }.toSet()
            // Every listed host counts toward ids, but only local or tokened ones get links. A
            // listed host that is not wanted keeps any link it already has.
            val wanted = hosts.filter { it.isLocal || it.token.isNotEmpty() }.associateBy { it.id }
            val current = links.value.toMutableMap()
            // Hosts gone from the list: stop the link, cancel its collectors, delete its rows, and
            // drop it from the index when trusted.
            for (id in current.keys - ids) {
                current.remove(id)?.stop()
                hostJobs.remove(id)?.coroutineContext?.get(Job)?.cancel()
                invalidate(storeFor(id), id)
                if (settings.isTrusted(id)) hostIndex.forget(id)
            }
            for ((id, host) in wanted) {
                val existing = current[id]
                // A changed token needs a fresh client
                if (existing is HmpClient && existing.getCredentials().token != host.token) {
                    existing.stop()
                    hostJobs.remove(id)?.coroutineContext?.get(Job)?.cancel()
                    current.remove(id)
                }
                // A link that survives is left alone, so its collectors are not launched twice.
                if (current[id] != null) continue
                val parent = scope.coroutineContext
                // SupervisorJob keeps one failing collector from cancelling its siblings. As a
                // child of scope's Job, it is cancelled along with scope.
                val hostScope = CoroutineScope(parent + SupervisorJob(parent[Job]))
                hostJobs[id] = hostScope
                // The stored snapshot is marked stale until fresh data arrives; a missing or
                // undecodable one gives a default PrivinixState. Only HmpClient receives it.
                val initialState = storeFor(id).getState(id)
                    ?.let { snapshot ->
                        runCatching { hmpJson.decodeFromString(PrivinixState.serializer(), snapshot.body) }.getOrNull()
                    }
                    ?.markStale(true)
                    ?: PrivinixState()
                val link: HostLink = if (host.isLocal) {
                    linkFactory(hostScope, id)
                } else {
                    val credentials = HostCredentials(host.id, host.addresses, host.fingerprint, host.deviceId, host.token)
                    HmpClient(
                        credentials,
                        hostScope,
                        initialState,
                        appVersion = "0.7.0",
                        // A rotated token is kept for the host, as the catch-up worker keeps it.
                        onTokenChanged = { token -> settings.renameHost(host.id, token) },
                    )
                }
                current[id] = link
                hostScope.launch {
                    // Each state emission is saved as JSON, which is what the next build of this
                    // host's link starts from.
                    link.state.collect { state ->
                        storeFor(host.id).putState(host.id, hmpJson.encodeToString(PrivinixState.serializer(), state))
                    }
                }
                hostScope.launch {
                    link.connection.collect { state ->
                        if (state is ConnectionState.Online) hostIndex.markOnline(host.id)
                    }
                }
                hostScope.launch { link.state.collect { state -> hostIndex.update(host.id, state) } }
                hostScope.launch { link.events.collect { pushEvents(id, listOf(it.event)) } }
                // Approvals and questions that an agent's attention names and the state lacks come with their workspace.
                hostScope.launch { combine(link.connection, link.state, ::Pair).collect(AttentionNotifier(HashSet<String>(), null, link, 4)) }
                // Links built while started is false wait for reconnect or invokeWhenOnline to
                // start them.
                if (started) link.start()
                scope.launch { clearHosts(listOf(id)) }
            }
            // Published once after every change, so observers see one new map per sync.
            links.value = current
        }
    }

    private suspend fun stopIdle() {
        // Stops every link, not only idle ones.
        for (link in links.value.values) link.stop()
    }

    /**
     * A null id reconnects every host.
     */
    fun reconnect(id: String? = null) {
        for ((k, link) in links.value) {
            if (id != null && k != id) continue
            link.start()
            link.reconnectNow()
        }
    }

    suspend fun <T> invokeWhenOnline(id: String, timeout: Long, action: suspend (HostLink) -> T): T {
        activeRequests.incrementAndGet()
        try {
            // Waits up to 5 s for the host's link to appear, covering a sync that has not yet run.
            // Otherwise it throws with Idle.
            val current = withTimeoutOrNull(5000L) { links.first { it.containsKey(id) } }
            val link = current?.get(id) ?: throw HostUnavailableException(ConnectionState.Idle.INSTANCE)
            if (link.connection.value !is ConnectionState.Online) {
                link.start()
                link.reconnectNow()
                // A timeout yields null, so the exception carries whatever the connection shows
                // now.
                val state = withTimeoutOrNull(timeout) { link.connection.first { it is ConnectionState.Online } }
                if (state !is ConnectionState.Online) {
                    throw HostUnavailableException(state ?: link.connection.value)
                }
            }
            return action(link)
        } finally {
            // For example, with two calls in flight, the first to finish leaves the count at 1 and
            // schedules nothing; the second drops it to 0 and schedules the stop.
            if (activeRequests.decrementAndGet() == 0 && started.not()) scheduleIdleStop(10_000)
        }
    }

    private fun scheduleIdleStop(idleMs: Long) {
        reconnectJob?.cancel()
        // Both conditions are checked again after the delay, since a new request may have begun
        // meanwhile.
        reconnectJob = scope.launch { delay(idleMs); if (activeRequests.get() == 0 && started.not()) stopIdle() }
    }

    /**
     * Reads only the stored snapshot, never the network, and unlike syncHosts does not mark it
     * stale. Null when missing or undecodable.
     */
    suspend fun fetchState(id: String): PrivinixState? {
        val cached = storeFor(id).getState(id)
        if (cached != null) {
            val parsed = runCatching { hmpJson.decodeFromString(PrivinixState.serializer(), cached.body) }.getOrNull()
            if (parsed != null) return parsed
        }
        return null
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    val hostStatuses: StateFlow<List<Pair<HostEntry, ConnectionState>>> =
        combine(settings.hosts, links) { hosts, current -> hosts to current }
            .transformLatest { (hosts, current) ->
                if (hosts.isEmpty()) {
                    // Emitted directly, because an empty combine would emit nothing and the list
                    // would keep its last hosts.
                    emit(emptyList())
                } else {
                    // Hosts without a link report Idle. transformLatest drops the old inner
                    // combine whenever the list or the links change.
                    emitAll(combine(hosts.map { host ->
                        current[host.id]?.connection ?: flowOf(ConnectionState.Idle.INSTANCE)
                    }) { states -> hosts.zip(states) })
                }
            }
            .stateIn(scope, SharingStarted.Eagerly, emptyList())

    /** The host's link, or null while the host has none (not paired, or no token yet). */
    fun linkFor(id: String): HostLink? = findLink(id)

    /** Adds or replaces the host in the host list; the sync gives it a link. */
    fun save(entry: HostEntry) = settings.upsertHost(entry)

    /** [invokeWhenOnline] under the workspace picker's name. */
    suspend fun <T> request(id: String, timeout: Long, action: suspend (HostLink) -> T): T = invokeWhenOnline(id, timeout, action)

    /** Unpairs the host: it leaves the host list, and the sync drops its link and stored rows. */
    fun remove(id: String) = settings.removeHost(id)

    /** Each paired host that has a link, with its current state and connection. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmField val sessions: StateFlow<List<HostSession>> =
        combine(settings.hosts, links) { hosts, current -> hosts.mapNotNull { host -> current[host.id]?.let { host to it } } }
            .transformLatest { linked ->
                if (linked.isEmpty()) {
                    // Emitted directly so that the list empties when the last linked host leaves.
                    emit(emptyList())
                } else {
                    // Only hosts with a link appear; each session follows both that link's state
                    // and its connection.
                    emitAll(combine(linked.map { (host, link) ->
                        combine(link.state, link.connection) { state, connection -> HostSession(host, state, connection) }
                    }) { it.toList() })
                }
            }
            .stateIn(scope, SharingStarted.Eagerly, emptyList())

    init {
        scope.launch { settings.hosts.collect { syncHosts(it) } }
        // Prunes old events for every listed host once at construction.
        scope.launch { clearHosts(settings.hosts.value.map { it.id }) }
    }

    /** The screens' names for the cache steps and for the link of a host. */
    suspend fun <T> readCached(id: String, path: String, serializer: KSerializer<T>): CachedValue<T>? = readCache(id, path, serializer)
    suspend fun <T> putCached(id: String, path: String, serializer: KSerializer<T>, value: T) = writeCache(id, path, serializer, value)
    fun lookup(id: String): HostLink? = findLink(id)

    /** The inbox's name for [sessions]. */
    @JvmField val states: StateFlow<List<HostSession>> = sessions
    /** The sessions as SearchPanel collects them. */
    @JvmField val connections: StateFlow<List<HostSession>> = sessions

    /** Reads a host's snapshot again (snapshot.get) into its state, as a pull to refresh does. */
    fun refresh(id: String) {
        val link = findLink(id) ?: return
        scope.launch {
            // A failed snapshot read is ignored. The cursor never moves backward: with state
            // cursor 120 and snapshot cursor 100, eventSeq stays 120.
            runCatching { link.snapshotGet() }.onSuccess { snapshot ->
                link.reduce { it.withSnapshot(snapshot, eventSeq = maxOf(it.cursor, snapshot.cursor)) }
            }
        }
    }
}
