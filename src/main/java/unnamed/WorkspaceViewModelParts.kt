package unnamed

import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.ConversationItem
import com.privinix.mobile.protocol.ConversationLog
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.ImageAttachment
import com.privinix.mobile.protocol.Question
import com.privinix.mobile.protocol.QuestionAnswer
import com.privinix.mobile.protocol.TerminalInfo
import com.privinix.mobile.protocol.conversation
import com.privinix.mobile.protocol.filesList
import com.privinix.mobile.protocol.promptAgent
import com.privinix.mobile.protocol.stopAgent
import com.privinix.mobile.protocol.terminalClose
import com.privinix.mobile.protocol.terminalOpen
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * The selected agent's conversation as the chat shows it: its load phase, the log, its paging cursor, whether
 * it came from the cache (then the host's latest is still on its way) and the last load's error.
 */
class ConversationView(
    @JvmField val phase: Int,
    @JvmField val log: ConversationLog?,
    @JvmField val cursor: String?,
    @JvmField val fromCache: Boolean,
    @JvmField val error: String? = null,
) {
    val isLoading: Boolean get() = log == null && error == null
    val isRefreshing: Boolean get() = fromCache
}

/** Where a preview opens: the url, and whether it came from the host's preview.open. */
class PreviewTarget(@JvmField val url: String, @JvmField val opened: Boolean)

/** A file attached to a prompt: its label, and the text it adds to the prompt or the image sent with it. */
class PromptAttachment(@JvmField val label: String, @JvmField val text: String?, @JvmField val image: ImageAttachment?)

/** Whether the workspace screen opens terminal streams for its panes. */
object StreamingFlags {
    @JvmField val enabled = MutableStateFlow(true)
}

/**
 * The one terminal number among the settings, as WorkspaceViewModel hands it to a terminal stream: the scrollback (the
 * lines its engine keeps, which the Settings route's Scrollback sets; no setting holds a width).
 */
val AppSettings.terminalColumns: Int get() = scrollback

/** The terminal's fit setting ("exact" or "reflow"), which SettingsStore keeps as mirrorFit. */
val AppSettings.terminalWrapMode: String get() = mirrorFit

/** A terminal on the host for a workspace's shell or an agent's pane (StoreSource.kt). */
typealias TerminalStream = StoreSource

/** The host's stored events of one workspace, newest first, as the repository keeps them. */
fun HostRepository.workspaceEvents(hostId: String, workspaceId: String): Flow<List<EventRecord>> =
    observeEvents(EVENTS_KEPT_PER_HOST).map { rows -> rows.filter { it.hostId == hostId } }
        .map { rows -> rows.filter { row -> toEvent(row)?.workspaceId == workspaceId } }

fun List<EventRecord>.toEventItems(): List<Any> = mapNotNull { toEvent(it) }.sortedByDescending { it.seq }

/** The files marked reviewed in a workspace, for this process. */
object ReviewedItems {
    @JvmField val rows = MutableStateFlow<Set<Triple<String, String, String>>>(emptySet())
}

fun HostRepository.reviewedItems(hostId: String, workspaceId: String): Flow<List<Triple<String, String, String>>> =
    ReviewedItems.rows.map { rows -> rows.filter { it.first == hostId && it.second == workspaceId } }

fun List<Triple<String, String, String>>.toReviewedSet(): Set<String> = mapTo(LinkedHashSet()) { it.third }

fun WorkspaceViewModel.workspaceApprovals(session: HostSession?): List<Approval> =
    session?.state?.pendingApprovals(workspaceId).orEmpty()

fun WorkspaceViewModel.workspaceQuestions(session: HostSession?): List<Question> =
    session?.state?.pendingQuestions(workspaceId).orEmpty()

private fun WorkspaceViewModel.onlineLink(): HostLink? =
    hostRepo.linkFor(hostId)?.takeIf { it.connection.value is ConnectionState.Online }

private fun Throwable.rethrowCancel(): Throwable = if (this is CancellationException) throw this else this

/**
 * The model's collectors: 0 loads the selected agent's conversation, 1 asks for the workspace's close
 * when an online host no longer has it, 2 drops a selected preview the workspace no longer lists,
 * 3 fetches the changed files when the workspace's changes move, 4 fetches the workspace's detail
 * (its approvals and questions) and history when the host comes online, 5 marks the workspace as on screen.
 * Each starts after a yield: the model's init block launches them before its later fields are set.
 */
suspend fun WorkspaceViewModel.observeWorkspace(kind: Int) {
    yield()
    when (kind) {
        0 -> agentId.filterNotNull().collect { fetchLatestConversation(it) }
        1 -> hostState.collect { session ->
            if (session?.connection is ConnectionState.Online && session.state.snapshot.workspaces.isNotEmpty() &&
                session.state.workspace(workspaceId) == null
            ) {
                closeRequests.tryEmit(Unit)
            }
        }
        2 -> workspace.filterNotNull().collect { ws ->
            if (ws.previews.none { it.id == selectedPreview.value }) selectedPreview.value = null
        }
        3 -> workspace.map { it?.changes }.distinctUntilChanged().collect {
            val link = onlineLink() ?: return@collect
            runCatching { changedFiles.value = link.filesList(workspaceId, null, true) }.onFailure { it.rethrowCancel() }
        }
        4 -> online.collect { if (it) { refreshWorkspace(); loadHistory(false) } }
        5 -> ForegroundState.workspace.value = Pair(hostId, workspaceId)
    }
}

/** 0 refetches the shown conversation when the host says it changed; 1 settles pending prompts against it. */
suspend fun WorkspaceViewModel.observeConversation(kind: Int) {
    yield()
    when (kind) {
        0 -> hostState.map { hostRepo.linkFor(hostId) }.filterNotNull().distinctUntilChanged().collect { link ->
            link.conversationUpdated.collect { update -> if (update.agentId == agentId.value) fetchLatestConversation(update.agentId) }
        }
        1 -> conversation.collect { view -> view.log?.let { log -> reconcilePending(log.items) } }
    }
}

/** Holds the host's terminal marker while the shell is shown. */
suspend fun WorkspaceViewModel.observeHost() {
    yield()
    sessionKind.collect { kind ->
        if (kind == "shell") ForegroundState.host.value = Pair(hostId, route.terminalId)
        else if (ForegroundState.host.value?.first == hostId) ForegroundState.host.value = null
    }
}

/** The agent's conversation: the cached one first, then the host's latest (a delta where the host offers it). */
suspend fun WorkspaceViewModel.fetchLatestConversation(agentId: String) {
    val cached = cachedConversation(agentId)
    val link = onlineLink() ?: return
    conversationLoading.value = true
    try {
        val since = cached?.since?.takeIf { supportsConversationDelta() }
        val log = (cached ?: ConversationLog()).mergeLatest(since, link.conversation(agentId, 60, since))
        applyConversation(agentId, log, false, null)
        hostRepo.putCached(hostId, "conv|$agentId", ConversationLog.serializer(), log.forCache())
    } catch (t: Throwable) {
        val message = errorMessage("Couldn't load the conversation", t.rethrowCancel())
        notices.tryEmit(message)
        conversation.update { if (agentId == this.agentId.value) ConversationView(it.phase, it.log, it.cursor, false, message) else it }
    } finally {
        conversationLoading.value = false
    }
}

suspend fun WorkspaceViewModel.performQuery(query: String, changedOnly: Boolean) {
    val link = onlineLink() ?: return
    runCatching { searchResults.value = link.filesList(workspaceId, query, changedOnly) }
        .onFailure { notices.tryEmit(errorMessage("Search failed", it.rethrowCancel())) }
}

/** A page of the workspace's events (EventPoller): the newest when forced, else the page before the oldest held. */
suspend fun WorkspaceViewModel.fetchHistory(force: Boolean, link: HostLink) = EventPoller(this, force, link)()

/** Sends the prompt with its attachments' text and images; a failed send takes its pending item back. */
suspend fun WorkspaceViewModel.deliverPrompt(
    link: HostLink, agentId: String, text: String, attachments: List<PromptAttachment>, delivery: String?,
    onResult: (Boolean) -> Unit, steer: Boolean, item: ConversationItem,
) {
    val body = (listOf(text) + attachments.mapNotNull { it.text }).filter { it.isNotBlank() }.joinToString("\n\n")
    isSending.value = true
    val sent = try {
        link.promptAgent(agentId, body, attachments.mapNotNull { it.image }, delivery)
        true
    } catch (t: Throwable) {
        notices.tryEmit(errorMessage("Couldn't send", t.rethrowCancel()))
        false
    } finally {
        isSending.value = false
    }
    if (!sent) pendingItems.update { it - item }
    // A steered prompt reaches the agent while it works: the conversation is asked for at once.
    if (sent && steer) fetchLatestConversation(agentId)
    withContext(Dispatchers.Main) { onResult(sent) }
}

suspend fun WorkspaceViewModel.deliverInput(link: HostLink, agentId: String, input: String) {
    runCatching { link.promptAgent(agentId, input) }.onFailure { notices.tryEmit(errorMessage("Couldn't send", it.rethrowCancel())) }
}

suspend fun WorkspaceViewModel.requestStop(link: HostLink, agentId: String) {
    runCatching { link.stopAgent(agentId) }.onFailure { notices.tryEmit(errorMessage("Couldn't stop the agent", it.rethrowCancel())) }
}

/** A slash command to the selected agent; [refresh] fetches the workspace again once it is sent. */
suspend fun WorkspaceViewModel.runCommand(command: String, refresh: Boolean) {
    val link = onlineLink() ?: return
    val agentId = agentId.value ?: return
    runCatching { link.promptAgent(agentId, if (command.startsWith("/")) command else "/$command") }
        .onFailure { notices.tryEmit(errorMessage("Couldn't run $command", it.rethrowCancel())) }
    if (refresh) refreshWorkspace()
}

/** The chat's answer to a question: an option picked by its label, or the user's own text. */
fun WorkspaceViewModel.answerFor(questionId: String, answer: String, custom: Boolean): QuestionAnswer {
    val options = hostState.value?.state?.questions?.get(questionId)?.items?.firstOrNull()?.options.orEmpty()
    val index = options.indexOfFirst { it.label == answer }
    return if (custom || index < 0) QuestionAnswer(emptyList(), answer) else QuestionAnswer(listOf(index), null)
}

fun describeError(fallback: String, error: Throwable): String = errorMessage(fallback, error)
