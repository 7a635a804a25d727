package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.DeepLink
import com.privinix.mobile.protocol.Event
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.Question
import com.privinix.mobile.protocol.QuestionAnswer
import com.privinix.mobile.protocol.answerQuestion
import com.privinix.mobile.protocol.isAttentionWorthy
import com.privinix.mobile.protocol.respondApproval
import com.privinix.mobile.ui.nav.WorkspaceRoute
import java.time.Instant
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** One pending approval or question of the inbox, as InboxView lists it and ApprovalCard shows it. */
data class ApprovalRequest(
    val id: String,
    val hostId: String,
    val offline: Boolean,
    val approval: Approval?,
    val question: Question?,
    val displayKind: AgentKind,
    val agentDisplayName: String,
    val workspaceName: String,
    val workspaceSubtitle: String,
    val isQuestion: Boolean,
    val actionType: String?,
    val impact: String,
    val hasTarget: Boolean,
    val reason: String?,
    val highRisk: Boolean,
    val optionLabels: List<String>,
    val requestedAt: String?,
    val deepLink: DeepLink,
)

// A resolved inbox entry (HistoryItem) under the names InboxUi reads it by.
val HistoryItem.status: AgentStatus get() = kind
val HistoryItem.workspaceName: String get() = workspace
val HistoryItem.title: String get() = text
val HistoryItem.detail: String? get() = code
val HistoryItem.timestamp: String get() = at
val HistoryItem.monoDetail: Boolean get() = mono

/** The action types' labels (ApprovalActionLabels) under the name InboxUi reads them by. */
object ApprovalActions {
    fun label(actionType: String?): String = ApprovalActionLabels.getActionLabel(actionType)
}

/** Swiping needs no second look: a high-risk approval is decided on its own screen. */
fun supportsQuickApproval(approval: Approval): Boolean = approval.isPending && !approval.isHighRisk

/**
 * The options a question can be answered with from its inbox card: one item, one choice among
 * its options; null when it needs more (several items, several choices, or words).
 */
fun quickAnswerOptions(question: Question): List<String>? {
    val item = question.items.singleOrNull() ?: return null
    if (item.multiSelect || item.options.isEmpty()) return null
    return item.options.map { it.label }
}

/**
 * Answers a question from its card: the number keys 1 to 9 pick the options in order, through the first commit's
 * question key handler (QuestionOptionKeyHandler, on a key down) and its answers (ApprovalUi.toggleOptionSelection,
 * which submits a lone single choice at once); the answer's option goes to [onPick].
 */
class QuickAnswerState(val question: Question, val options: List<String>, private val onPick: (Int) -> Unit) {
    var sending by mutableStateOf(false)
        private set
    var error by mutableStateOf<String?>(null)
        private set

    private val selections: List<SnapshotSet> = question.items.map { SnapshotSet() }
    private val textStates: List<TextFieldStateBox> = question.items.map { TextFieldStateBox(null, 3) }
    private val submit = object : (Any?) -> Any? {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(answers: Any?): Any? {
            (answers as List<QuestionAnswer>).firstOrNull()?.optionIndexes?.firstOrNull()?.let(onPick)
            return Unit
        }
    }

    fun onKey(event: KeyEvent): Boolean =
        QuestionOptionKeyHandler(question, !sending, selections, textStates, true, submit).invoke(KeyInput(event.nativeKeyEvent)) as Boolean

    suspend fun send(link: HostLink, question: Question, option: Int) {
        if (sending) return
        sending = true
        error = null
        try {
            link.answerQuestion(question.id, listOf(QuestionAnswer(listOf(option), null)))
        } catch (e: Exception) {
            error = e.message ?: "Couldn't send"
        } finally {
            sending = false
        }
    }
}

/** A pending approval's swipe on its card: far enough right allows it, left denies it. */
class ApprovalSwipe(
    val link: HostLink,
    val approval: Approval,
    private val scope: CoroutineScope,
    private val onDone: (Boolean) -> Unit,
) {
    var offset by mutableFloatStateOf(0f)
    var sending by mutableStateOf(false)
        private set

    fun respond(approve: Boolean) {
        if (sending) return
        sending = true
        scope.launch {
            try {
                link.respondApproval(approval.id, approve)
                onDone(approve)
            } catch (_: Exception) {
            } finally {
                sending = false
                offset = 0f
            }
        }
    }
}

@Composable
fun rememberApprovalSwipe(link: HostLink, approval: Approval, onDone: (Boolean) -> Unit): ApprovalSwipe {
    val scope = rememberCoroutineScope()
    return remember(link, approval.id) { ApprovalSwipe(link, approval, scope, onDone) }
}

private const val SWIPE_DECIDES_AT = 160f

/** Moves the card with a horizontal drag and decides past the threshold; Allow and Deny also stand as actions. */
fun Modifier.approvalSwipe(swipe: ApprovalSwipe?): Modifier {
    if (swipe == null) return this
    return offset { IntOffset(swipe.offset.roundToInt(), 0) }
        .pointerInput(swipe) {
            detectHorizontalDragGestures(
                onDragEnd = {
                    if (abs(swipe.offset) >= SWIPE_DECIDES_AT) swipe.respond(swipe.offset > 0) else swipe.offset = 0f
                },
                onDragCancel = { swipe.offset = 0f },
            ) { change, amount ->
                change.consume()
                swipe.offset += amount
            }
        }
        .semantics {
            customActions = listOf(
                CustomAccessibilityAction("Allow") { swipe.respond(true); true },
                CustomAccessibilityAction("Deny") { swipe.respond(false); true },
            )
        }
}

/** The card the inbox draws each pending item on. */
@Composable
fun AppCard(
    modifier: Modifier,
    onClick: () -> Unit,
    containerColor: Color?,
    borderColor: Color?,
    selected: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    val colors = LocalAppColors.current
    val shape = AppShapes.card
    var card = modifier.fillMaxWidth().clip(shape)
    if (containerColor != null) card = card.background(containerColor)
    val edge = if (selected) colors.accent else borderColor
    if (edge != null) card = card.border(1.dp, edge, shape)
    Column(card.clickable(onClick = onClick).padding(14.dp), content = content)
}

/** The colour each agent status is shown in: the first commit's ComposeComponents.statusColor. */
@Composable
fun statusColor(status: AgentStatus): Color = Color(ComposeComponents.statusColor(status, currentComposer).toULong())

/** A status' mark: the first commit's ComposeComponents.AgentStatusIcon, [contentDescription] its spoken text. */
@Composable
fun AgentStatusIcon(status: AgentStatus, size: Dp, animated: Boolean = true, contentDescription: String?) {
    val label = contentDescription
    Box(if (label != null) Modifier.semantics { this.contentDescription = label } else Modifier) {
        ComposeComponents.AgentStatusIcon(status, Modifier, size.value.toInt(), animated, currentComposer, 0)
    }
}

/** An agent kind's mark, drawn as the agent's avatar placeholder. */
@Composable
fun AgentIconView(kind: AgentKind, modifier: Modifier?, size: Dp) {
    val harness = when (kind) {
        AgentKind.Claude -> AgentHarness.Claude
        AgentKind.Codex -> AgentHarness.Codex
        AgentKind.OpenCode -> AgentHarness.OpenCode
        else -> AgentHarness.Other
    }
    AgentAvatar.render(harness, null, modifier, size.value, null, androidx.compose.runtime.currentComposer, 0, if (modifier == null) 4 or 16 else 16)
}

/** The room the bottom bar takes, which lists leave free at their end. */
val LocalBottomInset = compositionLocalOf { 0.dp }

/** The side padding of a screen's content: wider on a wide window. */
@Composable
fun horizontalScreenPadding(): Dp =
    if (androidx.compose.ui.platform.LocalConfiguration.current.screenWidthDp >= 600) 24.dp else 16.dp

fun formatTime(timestamp: String): String = WorkspaceUtils.formatTime(timestamp)

/** The inbox history's group header: Today, Yesterday or the date. */
fun formatTimeGroup(timestamp: String): String = WorkspaceUtils.formatRelativeDayNow(timestamp)

/** How long ago [timestamp] was, compactly ("47s", "13m", "2h 13m"); null when it can't be read. */
fun formatAge(timestamp: String, now: Instant): String? = WorkspaceUtils.elapsedSince(timestamp, now)

/** The latest attention-worthy events of every host (Reducer.isAttentionWorthy, as the notifications take them), with the id of the host each came from. */
fun HostRepository.recentEvents(limit: Int): Flow<List<Pair<String, Event>>> =
    observeEvents(limit).map { records -> records.mapNotNull { record -> toEvent(record)?.takeIf(::isAttentionWorthy)?.let { record.hostId to it } } }

fun AppGraph.hostLink(hostId: String): HostLink? = hostRepository.findLink(hostId)

/** Whether the open workspace is the one [link] leads to, at the same approval or question. */
fun WorkspaceRoute.matches(link: DeepLink): Boolean =
    hostId == link.hostId && workspaceId == link.workspaceId &&
        (link.approvalId == null || approvalId == link.approvalId) && (link.questionId == null || questionId == link.questionId)
