@file:JvmName("AgentChatPartsKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.ConversationItem
import com.privinix.mobile.protocol.FileChange
import com.privinix.mobile.protocol.Question
import com.privinix.mobile.protocol.QueuedPrompt
import com.privinix.mobile.protocol.Task
import com.privinix.mobile.protocol.TestSummary
import com.privinix.mobile.protocol.Workspace
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.StateFlow

/*
 * The pieces of the agent chat screen (AgentChatKt) that the first commit uses and does not hold,
 * written from their callers there with only the members they use.
 */

/** One row of the chat's list, under its list key. UserEntry (Java) is one of them. */
interface TimelineEntry {
    val key: String
}

typealias ChatEntry = TimelineEntry

/** A run of reasoning items, their texts joined. */
data class ReasoningEntry(val text: String?, val at: String?, override val key: String) : TimelineEntry

/**
 * A run of tool calls, shown as one group. The first commit names the chat's entries TurnEntry and
 * MessageEntry; its ToolEntry (a tool tile) and AgentEntry (a search hit) are other classes.
 */
data class TurnEntry(@JvmField val items: List<ConversationItem>, override val key: String) : TimelineEntry

/** An agent message or a result. */
data class MessageEntry(@JvmField val item: ConversationItem, override val key: String) : TimelineEntry

/** Any other item kind. */
data class EventEntry(val item: ConversationItem, override val key: String) : TimelineEntry

/** What the chat shows of one agent's thread. */
data class ChatUiState(
    val workspace: Workspace?,
    val agent: Agent?,
    val items: List<ConversationItem>,
    val isConnected: Boolean,
    val connectionState: ConnectionState?,
    val hostName: String?,
    val lastHeardAt: String?,
    val approvals: List<Approval>,
    val questions: List<Question>,
    val recentlyResolved: List<Approval>,
    val answeredInTask: Int,
    val integration: String?,
    val canLoadOlder: Boolean,
    val isSending: Boolean,
    val isLoading: Boolean,
    val error: String?,
    val isRefreshing: Boolean,
    val stoppedByYou: Boolean,
) {
    val isLive: Boolean get() = isConnected
    val agentName: String get() = agent?.displayName ?: "The agent"
}

/** The chat's callbacks. */
class ChatActions(
    val loadOlder: () -> Unit,
    val openTerminal: () -> Unit,
    val installIntegration: () -> Unit,
    val pairAgain: () -> Unit,
    val retry: () -> Unit,
    val stopAgent: () -> Unit,
    val openChanges: () -> Unit,
    val answerQuestion: (String, String, Boolean) -> Unit,
    val resolveApproval: (String, Boolean) -> Unit,
    val focusQuestion: (String?) -> Unit,
)

/** Retries what a chat sent, by its draft key. */
fun interface ChatSessionStore {
    fun retry(draftKey: String)
}

/**
 * The prompts the composer could not send, by draft key: the chat sends one again when its host
 * comes back (AgentChatViewModel.resume) or from the connection banner's retry.
 */
object PendingPrompts : ChatSessionStore {
    private val pending = java.util.concurrent.ConcurrentHashMap<String, () -> Unit>()

    fun keep(draftKey: String, send: () -> Unit) {
        pending[draftKey] = send
    }

    fun forget(draftKey: String) {
        pending.remove(draftKey)
    }

    override fun retry(draftKey: String) {
        pending.remove(draftKey)?.invoke()
    }
}

/** The chat's store of unsent prompts; nothing in the first commit provides another, so the app's one is the default. */
val LocalSessionStore = staticCompositionLocalOf<ChatSessionStore> { PendingPrompts }

/** What AgentChatScreen reads and calls (its workspace, workspace id and agent through [AgentChatRefs]); the workspace model is one. */
interface AgentChatViewModel : AgentChatRefs {
    val session: StateFlow<HostSession?>
    val notice: StateFlow<String?>
    val conversation: StateFlow<ConversationView>
    val approvals: StateFlow<List<Approval>>
    val questions: StateFlow<List<Question>>
    val isConnected: StateFlow<Boolean>
    val integration: StateFlow<String?>
    val pendingItems: StateFlow<List<ConversationItem>>
    val isSending: StateFlow<Boolean>
    val busyAgentId: StateFlow<String?>
    suspend fun resume(sessionStore: ChatSessionStore)
    fun loadOlder()
    fun installIntegration()
    fun pairAgain()
    fun stopAgent()
    fun answerQuestion(questionId: String, answer: String, custom: Boolean)
    fun resolveApproval(approvalId: String, approved: Boolean)

    // The composer's (PromptComposer).
    val commands: StateFlow<List<SlashCommand>>
    val quickReplies: StateFlow<List<Any?>>
    val queueSupported: StateFlow<Boolean>
    fun loadCommands()
    fun sendMessage(text: String, attachments: List<PromptAttachment>, queued: Boolean, onResult: (Boolean) -> Unit)
    fun setMode(mode: String)
    fun removeQueued(prompt: QueuedPrompt)
    fun sendQueuedNow(prompt: QueuedPrompt)
}

class ConversationScreenMetrics(val cornerRadius: Dp)

class AutoScrollState(val unseen: Int, val jumpToBottom: () -> Unit, val isFollowing: Boolean)

class BannerAction(val label: String, val onClick: () -> Unit)

/** The screens' other names for the theme's locals. */
val LocalPrivinixColors = LocalAppColors.appColors
val LocalPrivinixTypography = LocalAppTypography

fun draftKey(workspaceId: String, agentId: String): String = "$workspaceId|$agentId"

fun connectionTitle(state: ConnectionState?, hostName: String): String = ConnectionStatusHelper.describe(state, hostName)

fun recoveryActionFor(state: ConnectionState?): StatusAction = ConnectionStatusHelper.mapToStatusAction(state)

/** An ISO-8601 time as local "HH:mm", or empty when it doesn't parse. */
fun formatClockTime(at: String): String =
    runCatching { Instant.parse(at).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("HH:mm")) }
        .getOrDefault("")

/** The time from [start] to [now] as "m:ss" or "h:mm:ss", or null when [start] doesn't parse. */
fun formatElapsed(start: String, now: Instant): String? {
    val from = runCatching { Instant.parse(start) }.getOrNull() ?: return null
    val secs = Duration.between(from, now).seconds.coerceAtLeast(0L)
    return if (secs >= 3600) {
        String.format("%d:%02d:%02d", secs / 3600, secs % 3600 / 60, secs % 60)
    } else {
        String.format("%d:%02d", secs / 60, secs % 60)
    }
}

/** The question to show focused, starting at the one the route names. */
@Composable
fun rememberFocusedQuestion(focusQuestionId: String?, questions: List<Question>): MutableState<String?> =
    remember(focusQuestionId) { mutableStateOf(focusQuestionId) }

/** The task's test result as one line, or null while it runs or when there is none. */
fun summarizeTests(entries: List<ChatEntry>, tests: TestSummary?): String? {
    if (tests == null || tests.isRunning || entries.isEmpty()) return null
    val counts = listOfNotNull(tests.passed?.let { "$it passed" }, tests.failed?.let { "$it failed" })
    val head = if (tests.isPassed) "Tests passed" else if (tests.isFailed) "Tests failed" else "Tests " + tests.status
    return if (counts.isEmpty()) head else head + " \u00b7 " + counts.joinToString(", ")
}

@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    variant: ButtonVariant = ButtonVariant.Primary,
    height: Dp = 52.dp,
) {
    if (variant == ButtonVariant.Primary) {
        PrimaryButton(text, onClick, Modifier.fillMaxWidth(), enabled, null, height)
    } else {
        DialogButtons.SecondaryButton(text, onClick, Modifier.fillMaxWidth(), enabled, null, height)
    }
}

@Composable
fun ChatSurface(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier.background(LocalPrivinixColors.current.background)) { content() }
}

@Composable
fun ConnectionStatusPanel(
    title: String,
    lastHeard: String?,
    body: String,
    retryText: String?,
    onRetry: (() -> Unit)?,
    action: BannerAction?,
    modifier: Modifier,
) {
    val colors = LocalPrivinixColors.current
    val type = LocalPrivinixTypography.current
    Column(
        modifier.fillMaxWidth().clip(RoundedCornerShape(18.dp)).background(colors.surface).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(title, color = colors.textPrimary, style = type.title)
        if (lastHeard != null) Text(lastHeard, color = colors.textMuted, style = type.bodySmall)
        Text(body, color = colors.textSecondary, style = type.body)
        if (retryText != null) Text(retryText, color = colors.textMuted, style = type.bodySmall)
        if (onRetry != null) ActionButton("Try now", onRetry, variant = ButtonVariant.Glass, height = 44.dp)
        if (action != null) ActionButton(action.label, action.onClick, height = 44.dp)
    }
}

/** What an empty chat shows: loading, the error, the integration to install, or that nothing was said yet. */
@Composable
fun EmptyConversationHint(uiState: ChatUiState, focusQuestionId: String?, actions: ChatActions) {
    val colors = LocalPrivinixColors.current
    val agent = uiState.agent
    if (agent != null && !agent.structured && agent.integration in setOf("not_installed", "outdated")) {
        IntegrationCard(
            uiState.agentName, agent.kind, agent.integration, uiState.integration, uiState.isConnected,
            actions.installIntegration, actions.openTerminal,
        )
        return
    }
    val text = when {
        uiState.isLoading -> "Loading the conversation\u2026"
        uiState.error != null -> uiState.error
        else -> "No messages with " + uiState.agentName + " yet"
    }
    Text(text, Modifier.fillMaxWidth().padding(24.dp), color = colors.textMuted, style = LocalPrivinixTypography.current.body)
}

/** One entry of the chat: a message bubble, reasoning, a tool group or an event line. */
@Composable
fun ChatEntryRow(
    entry: ChatEntry,
    uiState: ChatUiState,
    actions: ChatActions,
    changedFiles: List<FileChange>,
    expanded: Boolean,
    isLatest: Boolean,
    highlighted: Boolean,
    onToggle: () -> Unit,
) {
    val colors = LocalPrivinixColors.current
    val type = LocalPrivinixTypography.current
    val shape = RoundedCornerShape(16.dp)
    val frame = if (highlighted) Modifier.border(1.dp, colors.accent, shape) else Modifier
    when (entry) {
        is UserEntry -> Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
            Text(
                entry.item.text.orEmpty(),
                frame.widthIn(max = 320.dp).clip(shape).background(colors.surfaceHighlight).padding(12.dp),
                color = colors.textPrimary,
                style = type.body,
            )
        }
        is MessageEntry -> Text(entry.item.text.orEmpty(), frame.fillMaxWidth(), color = colors.textPrimary, style = type.body)
        is ReasoningEntry -> Text(
            entry.text.orEmpty(),
            frame.fillMaxWidth().clickable(onClick = onToggle),
            color = colors.textMuted,
            style = type.bodySmall,
            maxLines = if (expanded) Int.MAX_VALUE else 2,
        )
        is TurnEntry -> Column(
            frame.fillMaxWidth().clip(shape).background(colors.surface).clickable(onClick = onToggle).padding(12.dp),
        ) {
            Text(
                if (entry.items.size == 1) "1 tool call" else "${entry.items.size} tool calls",
                color = colors.textSecondary,
                style = type.label,
            )
            if (expanded) {
                for (item in entry.items) {
                    Row {
                        Text(
                            item.command ?: item.tool ?: item.text.orEmpty(),
                            color = colors.textMuted,
                            style = type.monoSmall,
                        )
                    }
                }
            }
        }
        is EventEntry -> Text(entry.item.text.orEmpty(), frame.fillMaxWidth(), color = colors.textMuted, style = type.bodySmall)
    }
}

/** The card after a finished task: its title, what changed and how the tests went. */
@Composable
fun TaskSummary(agent: Agent, task: Task, changedFiles: List<FileChange>, testSummary: String?) {
    val colors = LocalPrivinixColors.current
    val type = LocalPrivinixTypography.current
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(18.dp)).background(colors.surface).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(agent.displayName + " finished" + (if (task.title.isNotBlank()) ": " + task.title else ""), color = colors.textPrimary, style = type.title)
        if (changedFiles.isNotEmpty()) {
            val added = changedFiles.sumOf { it.additions }
            val removed = changedFiles.sumOf { it.deletions }
            val files = if (changedFiles.size == 1) "1 file" else "${changedFiles.size} files"
            Text("$files changed \u00b7 +$added \u2212$removed", color = colors.textSecondary, style = type.body)
        }
        if (testSummary != null) Text(testSummary, color = colors.textSecondary, style = type.body)
    }
}

/** What a connection state lets the user do: pair again, retry, or wait. */
enum class StatusAction { PairAgain, Retry, Wait }

typealias RecoveryAction = StatusAction
