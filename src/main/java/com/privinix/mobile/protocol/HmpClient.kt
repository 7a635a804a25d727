package com.privinix.mobile.protocol

import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import kotlinx.serialization.serializer

/**
 * The HMP connection manager for one host: connect + authenticate, reconnect
 * with backoff, request correlation, event ordering repair, and snapshot reseed.
 *
 * Design notes:
 *  - One OkHttp WebSocket at a time; all request *correlation* lives here, not
 *    in the socket. A socket death fails every in-flight call and the loop
 *    reconnects with the same credentials.
 *  - [state] (the host tree) is exposed as a [StateFlow];
 *    live events flow separately.
 *  - Fatal conditions (pin mismatch, rejected credentials) STOP the loop instead of
 *    retrying.
 */
class HmpClient(
    @Volatile private var credentials: HostCredentials,
    private val scope: CoroutineScope,
    initialState: PrivinixState = PrivinixState(),
    private val httpFactory: HttpClientFactory = HttpClientFactory.pinned,
    private val appVersion: String = "0.1.0",
    private val backoff: Backoff = Backoff(),
    private val helloTimeoutMs: Long = 15_000L,
    private val onTokenChanged: (String) -> Unit = {},
    /// Persists a merged route list; called only when the hello's routes changed the list.
    private val onUrlsChanged: (List<String>) -> Unit = {},
    private val clock: () -> Long = System::currentTimeMillis,
) : HostLink {
    // --- Observable surface -------------------------------------------------
    private val _connection = MutableStateFlow<ConnectionState>(ConnectionState.Idle.INSTANCE)
    override val connection: StateFlow<ConnectionState> = _connection.asStateFlow()

    private val _state = MutableStateFlow(initialState)
    /** Current canonical host tree (snapshot + event folds). */
    override val state: StateFlow<PrivinixState> = _state.asStateFlow()

    private val _events = MutableSharedFlow<IncomingEvent>(extraBufferCapacity = 512)
    /** Live (and replayed) domain events for UI side-effects. */
    override val events: SharedFlow<IncomingEvent> = _events.asSharedFlow()

    private val _terminalOutput = MutableSharedFlow<TerminalOutput>(extraBufferCapacity = 1024)
    /** terminal.output pushes, kept apart from the host event flow. */
    override val terminalOutput: SharedFlow<TerminalOutput> = _terminalOutput.asSharedFlow()

    /** terminal.closed pushes. */
    private val _terminalClosed = MutableSharedFlow<TerminalClosed>(extraBufferCapacity = 64)
    override val terminalClosed: SharedFlow<TerminalClosed> = _terminalClosed.asSharedFlow()

    /** terminal.resized pushes. */
    private val _terminalResized = MutableSharedFlow<TerminalResized>(extraBufferCapacity = 64)
    override val terminalResized: SharedFlow<TerminalResized> = _terminalResized.asSharedFlow()

    /** conversation.updated pushes (agent id and optional version). */
    private val _conversationUpdated = MutableSharedFlow<ConversationUpdate>(extraBufferCapacity = 64)
    override val conversationUpdated: SharedFlow<ConversationUpdate> = _conversationUpdated.asSharedFlow()

    private val _hellos = MutableSharedFlow<HelloResult>(replay = 0, extraBufferCapacity = 8)
    /** Fires on every successful (re)connect with the fresh hello result. */
    val hellos: SharedFlow<HelloResult> = _hellos.asSharedFlow()

    // --- Internals ----------------------------------------------------------

    /// Outcome of one connect attempt (see [openAny]).
    internal sealed interface OpenResult {
        class Opened(val url: String, val idx: Int, val ws: WebSocket, val signals: Channel<WsSignal>) : OpenResult

        /// A network/handshake failure; [reachable] is false when the host was never reached.
        data class Failed(val reason: String, val reachable: Boolean = false) : OpenResult

        /// Auth rejected or pin mismatch: not something another address can cure.
        data class Fatal(val state: ConnectionState) : OpenResult
    }

    /// How a session ended (see [runSession]).
    private sealed interface SessionEnd {
        /// Ended without ever reaching Online (still in the handshake): failure.
        data class Failed(val reason: String) : SessionEnd
        /// Established then dropped: reset the backoff, then retry.
        data class WasOnline(val reason: String) : SessionEnd
        /// Non-retryable (auth rejected, pin mismatch): stop the loop.
        data class Fatal(val state: ConnectionState) : SessionEnd
    }

    private val nextId = AtomicLong(1L)
    private val pending = ConcurrentHashMap<String, CompletableDeferred<JsonElement>>()
    /// Wakes the offline retry sleep early. Conflated, so a burst of wake
    /// requests can't stack.
    private val wake = Channel<Unit>(Channel.CONFLATED)
    /// The route that last answered, so reconnects try it first.
    private var preferredUrl = 0
    /// Time (clock ms) of the last push-driven resync; resyncs within 2 s of it are skipped.
    @Volatile private var lastResyncAt = 0L
    /// The supervised connect/reconnect loop, tracked so a re-`start` is idempotent.
    private var loopJob: Job? = null

    @Volatile private var socket: WebSocket? = null

    @Volatile private var online: Boolean = false

    /// Runtime-only: set when the host pushes `revoked`. Never persisted.
    @Volatile private var revoked: Boolean = false

    /// An in-flight push-driven resync; no second one starts while it runs.
    @Volatile private var resyncJob: Job? = null

    /// Built on first use, pinned to the host fingerprint.
    private val http: OkHttpClient by lazy { httpFactory.create(credentials.fingerprint) }

    /// Recently handled event `seq`s (bounded FIFO), so an event delivered both
    /// live and by the recovery fetch is handled once.
    private val seenSeqs = LinkedHashSet<Long>()

    /// Fail every in-flight pending call (socket death or terminal stop).
    private fun failPending(error: HmpException) {
        val pending = pending.values.toList()
        this.pending.clear()
        pending.forEach { it.completeExceptionally(error) }
    }

    override val hostId: String get() = credentials.hostId

    fun getCredentials(): HostCredentials = credentials

    override suspend fun call(method: String, params: JsonObject, timeoutMs: Long): JsonElement {
        val socket = socket
        if (socket != null && online) return sendRequest(socket, method, params, timeoutMs)
        throw HmpException("not_connected", "Not connected to host")
    }

    /** Wake an *offline* retry-backoff sleep so the next attempt runs now instead of
     *  waiting out the backoff; start the loop when it isn't running. */
    override fun reconnectNow() {
        val live = loopJob?.isActive == true
        if (!live) start()              // Idle/terminal-Fatal: kick a fresh loop
        else if (!online) wake.trySend(Unit) // backoff sleep: skip the wait
    }

    /** Apply a local change to the host state; the next snapshot overwrites it. */
    override fun reduce(op: (PrivinixState) -> PrivinixState) = _state.update(op)

    /** Replace the device token with a freshly rotated one. */
    suspend fun rotateToken(): String {
        val token = tokenRotate()
        credentials = credentials.copy(token = token)
        onTokenChanged(token)
        return token
    }

    /** Begin the connect/authenticate/reseed loop (idempotent). */
    override fun start() {
        if (loopJob?.isActive == true) return
        loopJob = scope.launch { runLoop() }
    }

    /// Disconnect and cancel the reconnect loop; [start] restarts it.
    override fun stop() {
        loopJob?.cancel()
        loopJob = null
        socket?.close(1000, "client stop")
        socket = null
        online = false
        failPending(HmpException("not_connected", "Disconnected"))
        _connection.value = ConnectionState.Idle.INSTANCE
    }

    // --- requests -----------------------------------------------------------

    private suspend fun sendRequest(ws: WebSocket, method: String, params: JsonObject, timeoutMs: Long): JsonElement {
        val id = nextId.getAndIncrement().toString()
        val deferred = CompletableDeferred<JsonElement>()
        pending[id] = deferred
        val frame = buildJsonObject {
            put("id", id)
            put("method", method)
            put("params", params)
        }.toString()
        if (!ws.send(frame)) {
            pending.remove(id)
            throw HmpException("not_connected", "Connection closed")
        }
        try {
            return withTimeoutOrNull(timeoutMs) { deferred.await() }
                ?: throw HmpException("timeout", "$method timed out")
        } finally {
            pending.remove(id)
        }
    }

    // --- main loop ----------------------------------------------------------

    private suspend fun runLoop() {
        var attempt = 0
        while (currentCoroutineContext().isActive) {
            attempt += 1
            val urls = credentials.urls
            val preview = if (preferredUrl in urls.indices) urls[preferredUrl] else urls.firstOrNull().orEmpty()
            _connection.value = ConnectionState.Connecting(preview, attempt)

            val reason: String =
                try {
                    when (val opened = openAny(urls)) {
                        is OpenResult.Opened -> {
                            preferredUrl = opened.idx
                            _connection.value = ConnectionState.Connecting(opened.url, attempt)
                            // runSession only returns once offline/failed. If the session
                            // had reached Online, reset retry pacing so the next drop
                            // recovers quickly instead of inheriting a deep backoff.
                            when (val end = runSession(opened)) {
                                is SessionEnd.Fatal -> { _connection.value = end.state; return }
                                is SessionEnd.WasOnline -> { attempt = 0; end.reason }
                                is SessionEnd.Failed -> end.reason
                            }
                        }
                        is OpenResult.Fatal -> { _connection.value = opened.state; return }
                        is OpenResult.Failed -> opened.reason
                    }
                } catch (e: CancellationException) {
                    currentCoroutineContext().ensureActive()
                    System.err.println("HmpClient: attempt cancelled: $e")
                    e.message ?: "Cancelled"
                } catch (e: Exception) {
                    System.err.println("HmpClient: attempt failed: $e")
                    e.message ?: e.javaClass.simpleName
                }
            currentCoroutineContext().ensureActive()
            val waitMs = backoff.delayFor(if (attempt < 1) 1 else attempt)
            _state.update { it.markStale(true) }
            _connection.value = ConnectionState.Offline(reason, clock() + waitMs)
            // Sleep out the backoff unless reconnectNow() wakes the loop early.
            withTimeoutOrNull(waitMs) { wake.receive() }
        }
    }

    /** Connect to the first route that opens, starting at the one that last answered. */
    private suspend fun openAny(urls: List<String>): OpenResult {
        if (urls.isEmpty()) return OpenResult.Failed("No address")
        val start = preferredUrl.coerceIn(0, urls.size - 1)
        return coroutineScope {
            var last: OpenResult = OpenResult.Failed("No address")
            for (k in urls.indices) {
                val i = Math.floorMod(start + k, urls.size)
                when (val r = openSocket(urls[i], i)) {
                    // Fatal short-circuits every remaining route: a rejected credential doesn't
                    // get better on another address.
                    is OpenResult.Fatal -> return@coroutineScope r
                    is OpenResult.Opened -> return@coroutineScope r
                    is OpenResult.Failed -> last = r
                }
            }
            last
        }
    }

    /**
     * False when the failure never reached the host: no HTTP response and a connect,
     * DNS, route or timeout error somewhere in the cause chain.
     */
    private fun isReachable(failure: WsSignal.Failure): Boolean {
        failure.httpCode?.let { return true }
        generateSequence(failure.t as Throwable?) { it.cause }.forEach { c ->
            when (c) {
                is ConnectException,
                is UnknownHostException,
                is NoRouteToHostException,
                is SocketTimeoutException -> return false
            }
        }
        return true
    }

    /**
     * Open one socket to [url], wait for its first signal, and classify the outcome as an
     * [OpenResult]. Only an opened socket is handed on; every other outcome closes it.
     */
    internal suspend fun openSocket(url: String, idx: Int): OpenResult {
        val signals = Channel<WsSignal>(Channel.UNLIMITED)
        val ws =
            try {
                http.newWebSocket(
                    Request.Builder().url(url).build(),
                    object : WebSocketListener() {
                        override fun onOpen(webSocket: WebSocket, response: Response) {
                            signals.trySend(WsSignal.Open.INSTANCE)
                        }

                        override fun onMessage(webSocket: WebSocket, text: String) {
                            signals.trySend(WsSignal.Text(text))
                        }

                        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                            webSocket.close(code, null)
                        }

                        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                            signals.trySend(WsSignal.Closed(code, reason))
                        }

                        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                            signals.trySend(WsSignal.Failure(t, response?.code))
                        }
                    },
                )
            } catch (e: Throwable) {
                return OpenResult.Failed(e.message ?: "Invalid address")
            }
        val result: OpenResult =
            try {
                val verdict = withTimeoutOrNull(helloTimeoutMs) { signals.receive() }
                when (verdict) {
                    null -> OpenResult.Failed("Connection timed out")
                    is WsSignal.Failure ->
                        when (val end = failureEnd(verdict)) {
                            is SessionEnd.Fatal -> OpenResult.Fatal(end.state)
                            is SessionEnd.Failed -> OpenResult.Failed(end.reason, isReachable(verdict))
                            is SessionEnd.WasOnline -> OpenResult.Failed(end.reason, isReachable(verdict))
                        }
                    is WsSignal.Closed -> OpenResult.Failed("Closed: ${verdict.reason}", reachable = true)
                    else -> OpenResult.Opened(url, idx, ws, signals)
                }
            } catch (e: Throwable) {
                ws.cancel()
                throw e
            }
        if (result !is OpenResult.Opened) ws.cancel()
        return result
    }

    /** Classify a handshake [failure]: a pin mismatch and auth failures stop retrying;
     * every other failure is transient and carries the raw reason. */
    private fun failureEnd(failure: WsSignal.Failure): SessionEnd {
        PinnedTls.findPinMismatch(failure.t)?.let {
            return SessionEnd.Fatal(ConnectionState.PinMismatch(it.expected, it.actual))
        }
        // A pin mismatch that only surfaces as the error message.
        if (failure.t.message?.contains("fingerprint mismatch") == true) {
            return SessionEnd.Fatal(ConnectionState.PinMismatch(credentials.fingerprint, "?"))
        }
        if (failure.httpCode == 401 || failure.httpCode == 403)
            return SessionEnd.Fatal(ConnectionState.Unauthorized("HTTP ${failure.httpCode}"))
        return SessionEnd.Failed(failure.t.message ?: failure.t.javaClass.simpleName)
    }

    // --- one connected session ---------------------------------------------

    /** Drive an already-opened [opened] socket: handshake, state reseed, and frame
     *  routing until it dies. Returns how it ended so the loop can reset backoff for a
     *  stable ([SessionEnd.WasOnline]) session or retry. */
    private suspend fun runSession(opened: OpenResult.Opened): SessionEnd {
        val url = opened.url
        val ws = opened.ws
        val signals = opened.signals
        socket = ws
        try {
            val cursor = _state.value.cursor
            val helloId = "h${nextId.getAndIncrement()}"
            ws.send(buildJsonObject {
                put("id", helloId)
                put("method", "hello")
                putJsonObject("params") {
                    put("protocol", 1)
                    put("device_id", credentials.deviceId)
                    put("token", credentials.token)
                    if (cursor > 0L) put("cursor", cursor)
                    put("app_version", appVersion)
                }
            }.toString())
            val deadline = clock() + helloTimeoutMs
            // The hello's cursor; events at or below it are re-emitted as replays.
            var pinnedSnapshotVersion = -1L
            var connected = false

            while (true) {
                val signal =
                    if (!connected) {
                        // Bound the whole handshake by one absolute deadline.
                        val remaining = deadline - clock()
                        withTimeoutOrNull(if (remaining < 1L) 1L else remaining) { signals.receive() }
                            ?: run {
                                ws.cancel()
                                return SessionEnd.Failed("Handshake timed out")
                            }
                    } else {
                        signals.receive()
                    }
                when (signal) {
                    is WsSignal.Text -> {
                        val obj = runCatching { hmpJson.parseToJsonElement(signal.text).jsonObject }.getOrNull() ?: continue
                        val id = (obj["id"] as? JsonPrimitive)?.contentOrNull
                        if (!connected && id == helloId) {
                            val err = obj["error"]?.takeIf { it !is JsonNull }?.jsonObject
                            if (err != null) {
                                val code = (err["code"] as? JsonPrimitive)?.contentOrNull ?: "internal"
                                val message = (err["message"] as? JsonPrimitive)?.contentOrNull ?: code
                                ws.close(1000, null)
                                return if (code == "unauthorized" || code == "forbidden")
                                    SessionEnd.Fatal(ConnectionState.Unauthorized(message))
                                else SessionEnd.Failed(message)
                            }
                            val established = hmpJson.decodeFromJsonElement(
                                serializer<HelloResult>(), obj["result"] ?: JsonObject(emptyMap()))
                            val snapCursor = maxOf(established.cursor, established.snapshot.cursor)
                            pinnedSnapshotVersion = snapCursor
                            _state.update {
                                it.withSnapshot(established.snapshot.copy(cursor = snapCursor), eventSeq = snapCursor)
                                    .markStale(false)
                            }
                            online = true
                            _connection.value = ConnectionState.Online(url, clock())
                            _hellos.tryEmit(established)
                            val merged = mergeUrls(credentials.urls, established.urls, url)
                            if (merged != credentials.urls) {
                                credentials = credentials.copy(urls = merged)
                                preferredUrl = 0
                                onUrlsChanged(merged)
                            }
                            // The host didn't replay the events missed since our cursor: fetch them.
                            if (!established.replayed && cursor in 1L until snapCursor) {
                                scope.launch { recoverMissedEvents(cursor, snapCursor) }
                            }
                            connected = true
                            continue
                        }
                        handleFrame(obj, pinnedSnapshotVersion)
                    }
                    is WsSignal.Closed, is WsSignal.Failure -> {
                        return when {
                            revoked ->
                                SessionEnd.Fatal(ConnectionState.Unauthorized("This device was revoked on the host"))
                            signal is WsSignal.Closed ->
                                if (connected) SessionEnd.WasOnline("Connection closed")
                                else SessionEnd.Failed("Closed: ${signal.reason}")
                            connected ->
                                SessionEnd.WasOnline((signal as WsSignal.Failure).t.message ?: "Connection lost")
                            else -> failureEnd(signal as WsSignal.Failure)
                        }
                    }
                    WsSignal.Open.INSTANCE -> {}
                }
            }
        } finally {
            online = false
            if (socket === ws) socket = null
            ws.cancel()
            failPending(HmpException("not_connected", "Connection lost"))
        }
    }

    // --- frame handling -----------------------------------------------------

    private suspend fun handleFrame(frame: JsonObject, pinnedSnapshotVersion: Long) {
        // Response: matches an in-flight call by id. Result → complete; error → fail.
        val id = (frame["id"] as? JsonPrimitive)?.contentOrNull
        if (id != null) {
            val waiter = pending[id] ?: return
            val error = frame["error"]?.takeIf { it !is JsonNull }?.jsonObject
            if (error != null) {
                val code = (error["code"] as? JsonPrimitive)?.contentOrNull ?: "internal"
                val msg = (error["message"] as? JsonPrimitive)?.contentOrNull ?: "Request failed"
                val detail = error["data"]?.takeIf { it !is JsonNull }
                waiter.completeExceptionally(HmpException(code, msg, detail))
            } else {
                // `result` may be absent → JsonNull.
                waiter.complete(frame["result"] ?: JsonNull)
            }
            return
        }

        // Push. A malformed frame is ignored.
        val push = (frame["push"] as? JsonPrimitive)?.contentOrNull ?: return
        val data = frame["data"] ?: return
        when (push) {
            "event" -> runCatching { hmpJson.decodeFromJsonElement(Event.serializer(), data) }
                .getOrNull()?.let { handleEvent(it, pinnedSnapshotVersion) }
            // snapshot: fold in, and never move the cursor backward.
            "snapshot" -> runCatching { hmpJson.decodeFromJsonElement(Snapshot.serializer(), data) }
                .getOrNull()?.let { snap ->
                    _state.update { it.withSnapshot(snap, eventSeq = maxOf(it.cursor, snap.cursor)) }
                }
            "terminal.output" -> runCatching { hmpJson.decodeFromJsonElement(serializer<TerminalOutput>(), data) }
                .getOrNull()?.let { _terminalOutput.emit(it) }
            "terminal.closed" -> runCatching { hmpJson.decodeFromJsonElement(serializer<TerminalClosed>(), data) }
                .getOrNull()?.let { _terminalClosed.emit(it) }
            "terminal.resized" -> runCatching { hmpJson.decodeFromJsonElement(serializer<TerminalResized>(), data) }
                .getOrNull()?.let { _terminalResized.emit(it) }
            // conversation.updated: data {agent_id, version?}; a missing or unreadable
            // version is passed on as null.
            "conversation.updated" -> {
                val obj = data as? JsonObject ?: return
                val agentId = (obj["agent_id"] as? JsonPrimitive)?.contentOrNull ?: return
                _conversationUpdated.tryEmit(ConversationUpdate(agentId, (obj["version"] as? JsonPrimitive)?.longOrNull))
            }
            // revoked: the session's close is then reported as Unauthorized.
            "revoked" -> revoked = true
        }
    }

    /**
     * Fold one live event into the host tree.
     *
     * Events at or below the cursor are not folded again; a gap
     * (`seq > cursor + 1`) schedules a snapshot resync.
     */
    private fun handleEvent(event: Event, pinnedSnapshotVersion: Long) {
        synchronized(seenSeqs) {
            if (!seenSeqs.add(event.seq)) return   // already handled
            if (seenSeqs.size > 4096) seenSeqs.remove(seenSeqs.first())
        }
        val cur = state.value.cursor
        if (event.seq <= cur) {
            // Already covered by the hello snapshot: only re-emit it as a replay.
            if (event.seq <= pinnedSnapshotVersion) _events.tryEmit(IncomingEvent(event, true))
            return
        }
        val gap = cur > 0L && event.seq > cur + 1L
        _state.update { applyEvent(it, event) }
        _events.tryEmit(IncomingEvent(event, false))
        if (gap) scheduleResync()
    }

    /** Refetch the snapshot after an event gap, at most once every 2 s. */
    private fun scheduleResync() {
        val now = clock()
        if (resyncJob?.isActive == true || now - lastResyncAt < 2000L) return
        lastResyncAt = now
        resyncJob = scope.launch {
            runCatching { snapshotGet() }.onSuccess { snapshot ->
                _state.update { it.withSnapshot(snapshot, eventSeq = maxOf(it.cursor, snapshot.cursor)) }
            }
        }
    }

    /**
     * Fetch the events between [prevCursor] and [snapCursor] that the host did not
     * replay on hello, and emit the ones not yet seen as replays, oldest first.
     */
    private suspend fun recoverMissedEvents(prevCursor: Long, snapCursor: Long) {
        val types = notificationEventTypes.takeIf { _state.value.snapshot.host.supportsEventTypeFilter }
        val collected = ArrayList<Event>()
        var before: Long? = null
        val maxPages = if (types != null) 5 else 1
        var page = 1
        while (true) {
            val batch = runCatching { eventsList(beforeSeq = before, limit = 100, types = types) }.getOrNull() ?: break
            collected.addAll(batch)
            val oldest = batch.minOfOrNull { it.seq } ?: break
            if (batch.size < 100 || oldest <= prevCursor + 1L) break
            before = oldest
            if (page == maxPages) break
            page++
        }
        val missed = collected
            .filter { it.seq in (prevCursor + 1L)..snapCursor }
            .distinctBy { it.seq }
            .sortedBy { it.seq }
        for (event in missed) {
            val fresh = synchronized(seenSeqs) { seenSeqs.add(event.seq) }
            if (!fresh) continue
            _events.tryEmit(IncomingEvent(event, true))
        }
    }

    companion object {
        /**
         * Pair with the host described by [uri], trying its routes in order. Returns the
         * pairing result with the route that answered. Auth and parameter errors stop at once.
         */
        suspend fun pair(
            uri: PairingUri,
            deviceName: String,
            factory: HttpClientFactory = HttpClientFactory.pinned,
            timeoutMs: Long = 10_000L,
        ): Pair<PairResult, String> {
            val http = factory.create(uri.fingerprint)
            var lastError: HmpException? = null
            for (url in uri.urls) {
                try {
                    return pairOnce(http, url, uri, deviceName, timeoutMs) to url
                } catch (e: HmpException) {
                    if (e.code == "unauthorized" || e.code == "forbidden" || e.code == "invalid_params") throw e
                    lastError = e
                }
            }
            throw lastError ?: HmpException("not_connected", "No address to try")
        }

        private suspend fun pairOnce(
            http: OkHttpClient,
            url: String,
            uri: PairingUri,
            deviceName: String,
            timeoutMs: Long,
        ): PairResult {
            val result = CompletableDeferred<PairResult>()
            val ws =
                try {
                    http.newWebSocket(Request.Builder().url(url).build(), PairWebSocketListener(uri, deviceName, result, url))
                } catch (e: IllegalArgumentException) {
                    throw HmpException("invalid_params", "Invalid address $url")
                }
            try {
                return withTimeout(timeoutMs) { awaitPairResult(result) }
            } catch (e: TimeoutCancellationException) {
                throw HmpException("timeout", "Timed out reaching $url")
            } finally {
                ws.cancel()
            }
        }

        /**
         * Merge the routes a host reported with the known ones: the answering route first,
         * then the reported ones, then the known ones; blanks and duplicates dropped, at most 8.
         */
        fun mergeUrls(current: List<String>, hinted: List<String>, connected: String): List<String> {
            if (hinted.isEmpty()) return current
            return (listOf(connected) + hinted + current)
                .filter { it.isNotBlank() }
                .distinct()
                .take(8)
        }
    }
}
