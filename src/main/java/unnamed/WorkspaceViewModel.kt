/*
 * Holds one workspace's screen state, derived from the host repository's list of sessions.
 * hostState picks out this host's session, and workspace, online, stale, agentId, approvals,
 * questions and supportsQueue are derived from it, all started eagerly and most seeded from the
 * current value so reads are valid at once. User actions look up the host link and the resolved
 * agent, do nothing when either is missing, and launch the request in viewModelScope, mostly
 * reporting failures through notices. Conversation logs are cached per agent, and prompts show as
 * pending until confirmed messages cover them. Many later properties are extra names for the same
 * flow objects, so a write through one is seen through all.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.ConversationItem
import com.privinix.mobile.protocol.ConversationLog
import com.privinix.mobile.protocol.Event
import com.privinix.mobile.protocol.PrivinixState
import com.privinix.mobile.protocol.QueuedPrompt
import com.privinix.mobile.protocol.removeQueued
import com.privinix.mobile.protocol.sendQueuedNow
import com.privinix.mobile.protocol.setAgentMode
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.Question
import com.privinix.mobile.protocol.Workspace
import com.privinix.mobile.protocol.WorkspaceDetail
import com.privinix.mobile.protocol.answerQuestion
import com.privinix.mobile.protocol.promptDelivery
import com.privinix.mobile.protocol.respondApproval
import com.privinix.mobile.ui.nav.PairRoute
import kotlinx.coroutines.sync.Mutex
import com.privinix.mobile.protocol.workspaceGet
import com.privinix.mobile.ui.nav.WorkspaceRoute
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Per-workspace state: the selected agent, live host/workspace state, the conversation
 * cache, pending prompts and the terminal streams for the workspace's panes.
 */
class WorkspaceViewModel(
    val appGraph: AppGraph,
    val route: WorkspaceRoute,
) : ViewModel(), AgentChatViewModel {
    /**
     * Plain mutable fields, read and written by code outside the property initialisers; nothing
     * here guards them against concurrent access.
     */
    var restoredState: Boolean = false
    var queryStarted: Boolean = false
    var queryJob: Job? = null
    /**
     * At most one shell stream and one agent stream are kept open; openStream reuses or replaces
     * them and onCleared closes both.
     */
    var shellStream: TerminalStream? = null
    var agentStream: Pair<String, TerminalStream>? = null

    @JvmField val hostId: String = route.hostId
    @JvmField val workspaceId: String = route.workspaceId
    val hostRepo: HostRepository = appGraph.hostRepository

    /** This host's own session, followed from the repository's list of sessions. */
    val hostState: StateFlow<HostSession?> = hostRepo.sessions
        .map { sessions -> sessions.firstOrNull { it.host.id == hostId } }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            hostRepo.sessions.value.firstOrNull { it.host.id == hostId },
        )

    /**
     * Null while the host has no session or its state has no workspace with this id.
     */
    @JvmField val workspace: StateFlow<Workspace?> = hostState
        .map { it?.state?.workspace(workspaceId) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, hostState.value?.state?.workspace(workspaceId))

    /**
     * True only while a session exists and its connection is Online; distinctUntilChanged keeps
     * repeated session updates from re-emitting the same value.
     */
    val online: StateFlow<Boolean> = hostState
        .map { it != null && it.connection is ConnectionState.Online }
        .distinctUntilChanged()
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            hostState.value.let { it != null && it.connection is ConnectionState.Online },
        )

    /** Showing last-known data: offline, or the workspace itself is marked stale. */
    val stale: StateFlow<Boolean> = combine(online, workspace) { isOnline, ws ->
        !isOnline || ws?.stale == true
    }
        .distinctUntilChanged()
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            !online.value || workspace.value?.stale == true,
        )

    /**
     * Starts as "shell" only when the route names a terminal, otherwise "agent".
     */
    val sessionKind = MutableStateFlow(if (route.terminalId != null) "shell" else "agent")
    /**
     * The raw selection, which may be null or name an agent that has gone; agentId below is the
     * checked value.
     */
    @JvmField val selectedAgentId = MutableStateFlow(route.agentId)

    /** The agent actually shown, resolved against the live host state. */
    val agentId: StateFlow<String?> = combine(selectedAgentId, hostState) { id, session ->
        resolveAgentId(id, session?.state)
    }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, resolveAgentId(route.agentId, hostState.value?.state))

    /**
     * Unlike the flows above these start empty rather than from hostState's current value, so the
     * first read after construction sees an empty list until the eager collector runs.
     */
    override val approvals: StateFlow<List<Approval>> = hostState
        .map { workspaceApprovals(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    override val questions: StateFlow<List<Question>> = hostState
        .map { workspaceQuestions(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The shown conversation; applyConversation replaces this placeholder once a log for the
     * resolved agent arrives.
     */
    override val conversation = MutableStateFlow(ConversationView(15, null, null, false))
    /**
     * Keyed by agent id; a concurrent map, so it can be read and written without extra locking.
     */
    val conversationCache = ConcurrentHashMap<String, ConversationLog>()
    val requestTracker = RequestTracker()
    val conversationLoading = MutableStateFlow(false)
    /**
     * Prompts sent but not yet confirmed by the host, shown optimistically and pruned by
     * reconcilePending.
     */
    override val pendingItems = MutableStateFlow<List<ConversationItem>>(emptyList())

    val supportsQueue: StateFlow<Boolean> = hostState
        .map { it?.state?.snapshot?.host?.supportsQueue == true }
        .distinctUntilChanged()
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            hostState.value?.state?.snapshot?.host?.supportsQueue == true,
        )

    val historyView = MutableStateFlow(ConversationView(15, null, null, false))
    val searchView = MutableStateFlow(ConversationView(15, null, null, false))
    val selectedPreview = MutableStateFlow<String?>(null)
    /**
     * Replays the last 8 messages to a new collector, and with one spare slot and DROP_OLDEST
     * tryEmit never fails, so callers below ignore its result.
     */
    val notices = MutableSharedFlow<String>(8, 1, BufferOverflow.DROP_OLDEST)

    val workspaceEvents: StateFlow<List<Any>> = hostRepo.workspaceEvents(hostId, workspaceId)
        .map { rows -> rows.toEventItems() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val historyLoading = MutableStateFlow(false)
    val historyLoaded = MutableStateFlow(false)

    val reviewed: StateFlow<Set<String>> = hostRepo.reviewedItems(hostId, workspaceId)
        .map { rows -> rows.toReviewedSet() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    val searchResults = MutableStateFlow<List<Any>>(emptyList())
    /** The files tab's list (loadFiles): nothing loaded yet. */
    val filesState = MutableStateFlow(LoadState(null, false, false, null))
    val changedFiles = MutableStateFlow<List<Any>>(emptyList())
    val openedFile = MutableStateFlow<String?>(null)
    /**
     * Replay of one means a request made before the screen collects is still delivered, and a
     * burst keeps only the latest.
     */
    val scrollRequests = MutableSharedFlow<Unit>(1, 1, BufferOverflow.DROP_OLDEST)
    val focusRequests = MutableSharedFlow<Unit>(1, 1, BufferOverflow.DROP_OLDEST)
    /**
     * Remembered so rerunQuery can repeat the last search or keep its flag.
     */
    var lastQuery: Pair<String, Boolean> = "" to false

    /**
     * Each collector runs in viewModelScope, so all are cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch { observeWorkspace(0) }
        viewModelScope.launch { observeWorkspace(1) }
        viewModelScope.launch { observeWorkspace(2) }
        viewModelScope.launch { observeWorkspace(3) }
        viewModelScope.launch { observeWorkspace(4) }
        viewModelScope.launch { observeWorkspace(5) }
        viewModelScope.launch { observeConversation(0) }
        viewModelScope.launch { observeConversation(1) }
        viewModelScope.launch { observeHost() }
    }

    val closeRequests = MutableSharedFlow<Unit>(1, 1, BufferOverflow.DROP_OLDEST)
    /**
     * A destination for the screen to open, such as the PairRoute set by pairAgain; null means
     * nothing pending.
     */
    val pendingNavigation = MutableStateFlow<Any?>(null)

    /**
     * Streams are closed before the fields are cleared so no open stream is left without a
     * reference.
     */
    override fun onCleared() {
        shellStream?.close()
        agentStream?.second?.close()
        shellStream = null
        agentStream = null
        val foregroundWorkspace = ForegroundState.workspace
        // The foreground markers are only cleared while they still name this workspace or host, so
        // another screen that has already taken over keeps its marker.
        if (foregroundWorkspace.value == Pair(hostId, workspaceId)) {
            foregroundWorkspace.value = null
        }
        val foregroundHost = ForegroundState.host
        if (foregroundHost.value?.first == hostId) {
            foregroundHost.value = null
        }
    }

    /**
     * The requested agent if it is still in this workspace, else the agent behind the route's
     * approval or question, else the workspace's primary agent.
     */
    fun resolveAgentId(requested: String?, state: PrivinixState?): String? {
        // Example: requested "a" is gone, agents are b (primary) and c, and the route's approval
        // belongs to c, so c is returned; with no such approval, b.
        val workspace = state?.workspace(workspaceId)
        val linkedAgentId = route.approvalId?.let { state?.approvals?.get(it)?.agentId }
            ?: route.questionId?.let { state?.questions?.get(it)?.agentId }
        if (requested != null) {
            val agents = workspace?.agents
            // When the workspace or its agent list is unknown, the requested id is kept rather
            // than dropped.
            val known = agents == null || agents.any { it.id == requested }
            if (known) return requested
        }
        val linked = linkedAgentId?.takeIf { id -> workspace?.agents?.any { it.id == id } == true }
        return linked ?: workspace?.primaryAgent?.id
    }

    /**
     * False when there is no session, snapshot or host info.
     */
    fun supportsConversationDelta(): Boolean =
        hostState.value?.state?.snapshot?.host?.supportsConversationDelta == true

    /**
     * Memory first, then the disk cache under "conv|<agentId>"; a disk hit is applied as cached
     * with no cursor, a miss returns null.
     */
    suspend fun cachedConversation(agentId: String): ConversationLog? {
        conversationCache[agentId]?.let { return it }
        val cached = hostRepo.readCached(hostId, "conv|$agentId", ConversationLog.serializer())
        val log = cached?.value ?: return null
        applyConversation(agentId, log, true, null)
        return log
    }

    fun runQuery(query: String, flag: Boolean) {
        queryStarted = true
        lastQuery = query to flag
        // Cancelling the previous job keeps a slower earlier query from overwriting the newer
        // one's results.
        queryJob?.cancel(null)
        queryJob = viewModelScope.launch { performQuery(query, flag) }
    }

    /**
     * Runs when not already loading and either never loaded or forced; without a host link nothing
     * happens.
     */
    fun loadHistory(force: Boolean) {
        if (!historyLoading.value && (!historyLoaded.value || force)) {
            val link = hostRepo.linkFor(hostId)
            if (link != null) {
                viewModelScope.launch { fetchHistory(force, link) }
            }
        }
    }

    /**
     * Either the host gives a path for the preview, served over https from the origin's host, or
     * the given URL is used, with loopback hosts redirected to the origin's host.
     */
    suspend fun resolvePreview(previewId: String, url: String, origin: String?): PreviewTarget {
        // Any failure of the call, or a reply without a string "path", leaves path null and falls
        // through to the URL route.
        val path = runCatching {
            val link = hostRepo.linkFor(hostId)
            val response = if (link == null) {
                null
            } else {
                link.call(
                    "preview.open",
                    JsonObject(
                        linkedMapOf(
                            "workspace_id" to JsonPrimitive(workspaceId),
                            "preview_id" to JsonPrimitive(previewId),
                        ),
                    ),
                )
            }
            ((response as? JsonObject)?.get("path") as? JsonPrimitive)?.content
        }.getOrNull()
        val originUri = origin?.let { runCatching { Uri.parse(it) }.getOrNull() }
        if (path != null && originUri?.host != null) {
            val port = if (originUri.port > 0) ":${originUri.port}" else ""
            return PreviewTarget("https://${originUri.host}$port".plus(path), true)
        }
        // Only in the direct-path case is the second field true; the URL route keeps the URL's own
        // scheme.
        var target = url
        if (origin != null) {
            val originHost = runCatching { Uri.parse(origin).host }.getOrNull()
            if (originHost != null) {
                val parsed = runCatching { Uri.parse(url) }.getOrNull()
                if (parsed != null) {
                    val host = parsed.host
                    // A loopback address on the host is reached through the origin's host instead.
                    if (host != null && (host == "localhost" || host == "127.0.0.1" ||
                            host == "0.0.0.0" || host == "::1")
                    ) {
                        val authority = originHost + (if (parsed.port > 0) ":${parsed.port}" else "")
                        target = parsed.buildUpon().encodedAuthority(authority).build().toString()
                    }
                }
            }
        }
        return PreviewTarget(target, false)
    }

    fun sendPrompt(
        text: String,
        attachments: List<PromptAttachment>,
        queued: Boolean,
        onResult: (Boolean) -> Unit,
    ) {
        // Without a host link or a resolved agent the callback is told false at once and nothing
        // is sent.
        val link = hostRepo.linkFor(hostId)
        if (link == null) {
            onResult(false)
            return
        }
        val agentId = agentId.value
        if (agentId == null) {
            onResult(false)
            return
        }
        val agent = workspace.value?.agents?.firstOrNull { it.id == agentId }
        // Slash commands and queued prompts are not added to pendingItems, so only plain immediate
        // prompts show optimistically.
        val isCommand = text.startsWith("/")
        val delivery = promptDelivery(text, agent?.execution, queued)
        val steer = delivery == "steer"
        // A blank text is replaced by the attachment labels joined by spaces, so two attachments
        // "a.png" and "b.txt" show as "a.png b.txt".
        val body = if (text.isBlank()) attachments.joinToString(" ") { it.label } else text
        // The timestamp set here is what reconcilePending later compares against confirmed
        // messages.
        val item = ConversationItem(
            kind = "user",
            text = body,
            at = Instant.now().toString(),
            status = "pending",
            delivery = if (steer) "steer" else null,
        )
        if (!isCommand && !queued) {
            pendingItems.update { it + item }
        }
        viewModelScope.launch {
            deliverPrompt(link, agentId, text, attachments, delivery, onResult, steer, item)
        }
    }

    /**
     * Returns quietly without a link, and runCatching absorbs any failure of the request.
     */
    suspend fun refreshWorkspace() {
        val link = hostRepo.linkFor(hostId) ?: return
        runCatching {
            val detail: WorkspaceDetail = link.workspaceGet(workspaceId)
        }
    }

    fun sendInput(input: String) {
        val link = hostRepo.linkFor(hostId) ?: return
        val agentId = agentId.value ?: return
        viewModelScope.launch { deliverInput(link, agentId, input) }
    }

    /**
     * Drops pending prompts that have no parsable timestamp or that a confirmed user
     * message from within ten seconds before them (or later) now covers.
     */
    fun reconcilePending(items: List<ConversationItem>) {
        // Returns early when nothing is pending, skipping the timestamp parsing.
        if (pendingItems.value.isEmpty()) return
        val confirmed = items
            .filter { it.kind == "user" }
            .mapNotNull { runCatching { Instant.parse(it.at) }.getOrNull() }
        pendingItems.update { pending ->
            pending.filter { item ->
                val at = runCatching { Instant.parse(item.at) }.getOrNull() ?: return@filter false
                // Example: pending at t=100 s and a confirmed user message at 95 s; 95 is not
                // before 90, so the item is dropped, while one at 85 s would keep it. An empty
                // confirmed list keeps every parsable item.
                confirmed.all { it.isBefore(at.minusSeconds(10L)) }
            }
        }
    }

    /**
     * The cache is always updated, but the view only when the log is for the agent currently
     * shown, so a late result for another agent does not replace the screen.
     */
    fun applyConversation(agentId: String, log: ConversationLog, fromCache: Boolean, cursor: String?) {
        conversationCache[agentId] = log
        if (agentId == this.agentId.value) {
            conversation.value = ConversationView(2, log, cursor, fromCache)
        }
    }

    /**
     * Does nothing without a link or resolved agent; stop below has the same guard but runs
     * stopAndReport.
     */
    override fun stopAgent() {
        val link = hostRepo.linkFor(hostId) ?: return
        val agentId = agentId.value ?: return
        viewModelScope.launch { requestStop(link, agentId) }
    }

    /** The terminal stream for a shell pane, or for the given agent's pane. */
    fun openStream(kind: String, agentId: String?): TerminalStream? {
        // Returns null while streaming is disabled or the host has no link.
        if (!StreamingFlags.enabled.value) return null
        val link = hostRepo.linkFor(hostId) ?: return null
        val settings = appGraph.settings.current()
        // Any kind other than "agent" shares the one shell stream, created on first use with the
        // reflow mode and no pane.
        if (kind != "agent") {
            return shellStream ?: TerminalStream(link, workspaceId, kind, null, settings.terminalColumns, "reflow")
                .also { shellStream = it }
        }
        if (agentId == null) return null
        // Only one agent stream is kept: the same agent gets its stream back, another agent closes
        // it and opens a new one.
        agentStream?.let { (streamAgentId, stream) ->
            if (streamAgentId == agentId) return stream
            stream.close()
        }
        // Falls back to the agent id when the agent is unknown or has no pane id.
        val paneId = workspace.value?.agents?.firstOrNull { it.id == agentId }?.paneId ?: agentId
        val stream = TerminalStream(link, workspaceId, kind, paneId, settings.terminalColumns, settings.terminalWrapMode)
        agentStream = agentId to stream
        return stream
    }

    // The names the screens read these by (the Java screens as fields).
    @JvmField val hostRepository = hostRepo
    @JvmField val workspaceFlow = workspace
    @JvmField val hostStateFlow = hostState
    @JvmField val onlineFlow = online
    @JvmField val staleFlow = stale
    /**
     * The unresolved selection, not agentId.
     */
    @JvmField val resolvedAgentFlow = selectedAgentId
    @JvmField val sessionKindFlow = sessionKind
    /**
     * Like sessionKindFlow, the same object as sessionKind; likewise detailFlow is approvals,
     * snapshotFlow questions and isRefreshing historyLoading.
     */
    @JvmField val terminalKind = sessionKind
    @JvmField val activeHost = hostState
    @JvmField val detailFlow = approvals
    @JvmField val snapshotFlow = questions
    @JvmField val isRefreshing = historyLoading

    /** What EventPoller reads and sets: the workspace's events, and whether no older ones are left (a page came back short). */
    @JvmField val eventsFlow: StateFlow<List<Event>> = workspaceEvents.map { it.filterIsInstance<Event>() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * The same object as historyLoaded, so setting one sets the other.
     */
    @JvmField val isLoadingMore = historyLoaded

    /** What the integration and stop steps (IntegrationActions.kt) report: the last install, the agent asked to stop, their messages. */
    @JvmField val lastError = MutableStateFlow<String?>(null)
    @JvmField val pendingRequest = MutableStateFlow<String?>(null)
    /**
     * A buffered channel delivers each message to only one receiver.
     */
    @JvmField val events = kotlinx.coroutines.channels.Channel<String>(kotlinx.coroutines.channels.Channel.BUFFERED)

    fun stop() {
        val link = hostRepo.linkFor(hostId) ?: return
        val agentId = agentId.value ?: return
        viewModelScope.launch { stopAndReport(link, agentId) }
    }

    override fun installIntegration() {
        val link = hostRepo.linkFor(hostId) ?: return
        val agentId = agentId.value ?: return
        viewModelScope.launch { installAndReport(link, agentId) }
    }

    /**
     * Same path as sendPrompt, including the immediate false without a link or agent.
     */
    override fun sendMessage(text: String, attachments: List<PromptAttachment>, queued: Boolean, onResult: (Boolean) -> Unit) =
        sendPrompt(text, attachments, queued, onResult)

    /** The terminal panel's name for [openStream]: the pane's stream, by the pane id (the agent that owns it, else the pane itself). */
    fun openPaneStream(kind: String, paneId: String?): TerminalStream? =
        openStream(kind, workspace.value?.agents?.firstOrNull { it.paneId == paneId }?.id ?: paneId)

    // The chat's reads and calls (AgentChatViewModel).
    override fun getWorkspaceId(): String = workspaceId
    override fun getWorkspace(): StateFlow<Workspace?> = workspace
    override fun getSelectedAgentId(): StateFlow<String?> = agentId
    override val session: StateFlow<HostSession?> = hostState
    /**
     * Holds only the latest notice, starting at null.
     */
    override val notice: StateFlow<String?> = notices.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    override val isConnected: StateFlow<Boolean> = online
    override val integration: StateFlow<String?> = lastError
    override val busyAgentId: StateFlow<String?> = pendingRequest
    /**
     * A separate flow from sendingState below; loadOlder sets sendingState, not this.
     */
    override val isSending = MutableStateFlow(false)

    /** Older pages of the shown conversation (ConversationFetcher.kt), one at a time. */
    @JvmField val deliveryQueue = Mutex()
    @JvmField val eventChannel = events
    @JvmField val sendingState = MutableStateFlow(false)

    /**
     * A complete log is copied with complete set; the millisecond bound becomes the cursor string,
     * so 1700 gives "1700", and the log is applied as fresh rather than cached.
     */
    fun cacheConversation(conversationId: String, log: ConversationLog, complete: Boolean, throughMs: Long?) =
        applyConversation(conversationId, if (complete) log.copy(complete = true) else log, false, throughMs?.toString())

    override fun loadOlder() {
        val link = hostRepo.linkFor(hostId) ?: return
        val agentId = agentId.value ?: return
        // Set before launching; nothing in this method resets it.
        sendingState.value = true
        viewModelScope.launch { fetchConversation(agentId, link) }
    }

    /** On each reconnect: what the chat left unsent is sent again, and the conversation fetched. */
    override suspend fun resume(sessionStore: ChatSessionStore) {
        // Nothing is retried or fetched when no agent resolves.
        val agentId = agentId.value ?: return
        // Drafts are keyed by workspace and agent, so each agent's unsent text is retried
        // separately.
        sessionStore.retry(draftKey(workspaceId, agentId))
        fetchLatestConversation(agentId)
    }

    /** The host no longer takes this phone: the screen opens pairing. */
    override fun pairAgain() {
        pendingNavigation.value = PairRoute()
    }

    override fun answerQuestion(questionId: String, answer: String, custom: Boolean) {
        val link = hostRepo.linkFor(hostId) ?: return
        viewModelScope.launch {
            // The answer is wrapped by answerFor and sent as a single-element list; a failure
            // posts a notice instead of throwing.
            runCatching { link.answerQuestion(questionId, listOf(answerFor(questionId, answer, custom))) }
                .onFailure { notices.tryEmit(errorMessage("Couldn't answer", it)) }
        }
    }

    override fun resolveApproval(approvalId: String, approved: Boolean) {
        val link = hostRepo.linkFor(hostId) ?: return
        viewModelScope.launch {
            runCatching { link.respondApproval(approvalId, approved) }
                .onFailure { notices.tryEmit(errorMessage("Couldn't answer", it)) }
        }
    }

    // --- The diff tab's state and the tab requests (written by the diff part from their callers:
    // DiffUploadCoroutine, ActionRunner2, TestResultPrompt, PreviewCaptureJob, WorkspaceScreenKt).

    /** The workspace's diff as DiffUploadCoroutine loads it (diff.get, cached as "diff|<workspaceId>"): value is the DiffResult. */
    @JvmField val scrollState = MutableStateFlow(LoadState(null, false, false, null))

    /** Asks the screen to show a tab (send, select or emit), as the screen follows [TabRequests.requests]. */
    @JvmField val uiEvents = TabRequests()
    /**
     * Both names refer to the same TabRequests object.
     */
    @JvmField val tabRequests = uiEvents

    /** Marks a changed file reviewed, or not any more. */
    fun markReviewed(path: String, reviewed: Boolean) {
        val row = Triple(hostId, workspaceId, path)
        // A reviewed flag adds the host, workspace and path row, and a cleared flag removes the
        // same row.
        ReviewedItems.rows.update { if (reviewed) it + row else it - row }
    }

    /** Marks every file of the loaded diff reviewed. */
    fun markWorkspaceReviewed() {
        (scrollState.value.value as? com.privinix.mobile.protocol.DiffResult)?.files?.forEach { markReviewed(it.path, true) }
    }

    // The composer's reads and calls (AgentChatViewModel; LoadCommandsCoroutine fills commands and quickReplies).
    @JvmField val hostLinks = hostRepo
    override val commands = MutableStateFlow<List<SlashCommand>>(emptyList())
    override val quickReplies = MutableStateFlow<List<Any?>>(emptyList())
    /**
     * A getter over supportsQueue, so it always reads the current flow.
     */
    override val queueSupported: StateFlow<Boolean> get() = supportsQueue

    /** The selected agent's slash commands (agent.commands) and quick replies (agent.quick_replies). */
    override fun loadCommands() {
        // Both loaders are launched independently for the agent resolved at call time.
        val agentId = agentId.value ?: return
        viewModelScope.launch { LoadCommandsCoroutine(this@WorkspaceViewModel, agentId, 0).run() }
        viewModelScope.launch { LoadCommandsCoroutine(this@WorkspaceViewModel, agentId, 1).run() }
    }

    /** Sets the selected agent's permission mode (agent.set_mode); the host's agent event brings the change back. */
    override fun setMode(mode: String) {
        val link = hostRepo.linkFor(hostId) ?: return
        val agentId = agentId.value ?: return
        viewModelScope.launch {
            // Failures post a notice; a success changes nothing locally.
            runCatching { link.setAgentMode(agentId, mode) }.onFailure { notices.tryEmit(errorMessage("Couldn't change the mode", it)) }
        }
    }

    /** Takes a prompt out of the agent's queue (agent.queue.remove). */
    override fun removeQueued(prompt: QueuedPrompt) {
        // Like sendQueuedNow below, the prompt is named by its id, and failures post a notice.
        val link = hostRepo.linkFor(hostId) ?: return
        val agentId = agentId.value ?: return
        viewModelScope.launch {
            runCatching { link.removeQueued(agentId, prompt.id) }.onFailure { notices.tryEmit(errorMessage("Couldn't remove it", it)) }
        }
    }

    /** Sends a queued prompt at once, steering the running task (agent.queue.send). */
    override fun sendQueuedNow(prompt: QueuedPrompt) {
        val link = hostRepo.linkFor(hostId) ?: return
        val agentId = agentId.value ?: return
        viewModelScope.launch {
            runCatching { link.sendQueuedNow(agentId, prompt.id) }.onFailure { notices.tryEmit(errorMessage("Couldn't send it", it)) }
        }
    }

    companion object {
        @JvmStatic
        fun launchCommand(viewModel: WorkspaceViewModel, command: String, mask: Int) {
            // The flag is true while bit 2 of the mask is clear: mask 0 gives true, mask 2 gives
            // false.
            val flag = (mask and 2) == 0
            viewModel.viewModelScope.launch { viewModel.runCommand(command, flag) }
        }

        @JvmStatic
        fun rerunQuery(viewModel: WorkspaceViewModel, query: String, mask: Int) {
            // With bit 1 of the mask set the last query text is reused and the given one ignored;
            // the flag is always the last query's.
            viewModel.runQuery(
                if ((mask and 1) != 0) viewModel.lastQuery.first else query,
                viewModel.lastQuery.second,
            )
        }
    }
}
