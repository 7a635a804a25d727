/*
 * Renders the inbox, which shows pending approvals and questions from every host on top and
 * resolved activity below, grouped by time. InboxView collects host states and the latest 120
 * events. collectPendingItems turns the host states into pending cards, using toApprovalItem for
 * approvals. The events are mapped to HistoryItem rows, and both lists, the online count and a
 * once-a-minute clock go to WorkspaceSectionsRenderer, which fills the LazyColumn. ApprovalCard
 * draws one pending entry and offers swipe or quick answers only when a host link is given and the
 * host is online. HistoryRow and InboxEmpty draw the lower rows, and two objects expose them as
 * static functions that take an explicit Composer.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.DeepLink
import com.privinix.mobile.protocol.ExecutionState
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.Workspace
import com.privinix.mobile.protocol.WorkspaceTab
import com.privinix.mobile.protocol.getAgent
import com.privinix.mobile.protocol.getApproval
import com.privinix.mobile.protocol.getQuestion
import com.privinix.mobile.protocol.getTask
import com.privinix.mobile.ui.nav.WorkspaceRoute
import java.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The compiled callers' name for [HistoryRow] (ApprovalItemRenderer's kind 2). */
object HistoryRows {
    /**
     * Wraps the Function0 in a Unit lambda so it can serve as HistoryRow's tap handler; anything
     * onTap returns is discarded. The composable is run through withComposer with the given
     * composer.
     */
    @JvmStatic
    fun historyRow(item: HistoryItem, onTap: Function0<Any?>, modifier: Modifier, composer: Composer, changed: Int) =
        withComposer(composer) { HistoryRow(item, { onTap() }, modifier) }
}

/** The compiled callers' name for [InboxEmpty] (ScreenContent3's kind 19, the inbox list's "clear" item). */
object InboxUi {
    /**
     * Passes the modifier straight to InboxEmpty inside withComposer.
     */
    @JvmStatic
    fun renderEmptyState(modifier: Modifier, composer: Composer, changed: Int) = withComposer(composer) { InboxEmpty(modifier) }
}

/**
 * Banner shown when no approval or question is pending.
 */
@Composable
fun InboxEmpty(modifier: Modifier) {
    val colors = LocalAppColors.current
    // The top padding comes before clip, so the 14dp gap sits outside the rounded card. Background
    // and border share the same 14dp shape so the tint and the outline follow the same corners.
    // The final padding comes after the border, so the icon and text are inset inside the outline.
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(top = 14.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(colors.success.copy(alpha = 0.08f))
            .border(1.dp, colors.success.copy(alpha = 0.22f), RoundedCornerShape(14.dp))
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has a null description because the text beside it already states the message.
        AgentStatusIcon(status = AgentStatus.Done, size = 18.dp, contentDescription = null)
        Spacer(Modifier.width(10.dp))
        Text(
            "All clear \u2014 nothing is waiting on you.",
            color = colors.text,
            style = LocalAppTypography.current.subtitle,
        )
    }
}

/**
 * One resolved entry of the inbox history: status badge, agent and workspace line, time, title and
 * an optional detail (monospace when it is a command or file).
 */
@Composable
fun HistoryRow(item: HistoryItem, onTap: () -> Unit, modifier: Modifier) {
    val colors = LocalAppColors.current
    val kind = item.provider
    val mono = item.monoDetail
    // The time is formatted once and reused by both the visible label and the accessibility
    // description.
    val time = formatTime(item.timestamp)
    // clickable is placed before the inner padding, so the padded area is also tappable.
    // clearAndSetSemantics replaces the children's semantics with one phrase. For example, title
    // "Claude finished", workspace "api" and a formatted time give "Claude finished, api, "
    // followed by that time.
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(12.dp))
            .clickable(role = Role.Button, onClick = onTap)
            .padding(horizontal = 4.dp, vertical = 10.dp)
            .clearAndSetSemantics { contentDescription = "${item.title}, ${item.workspaceName}, $time" },
        verticalAlignment = Alignment.Top,
    ) {
        // A 34dp tile tinted at 10% of the status colour sits under a 16dp static icon; the icon
        // is not animated while in the history list.
        Box(Modifier.size(34.dp), contentAlignment = Alignment.Center) {
            Box(
                Modifier
                    .size(34.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(statusColor(item.status).copy(alpha = 0.1f)),
            )
            AgentStatusIcon(status = item.status, size = 16.dp, animated = false, contentDescription = null)
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // When the item has no provider, both the icon and its spacer are skipped, so the
                // workspace name starts flush left.
                if (kind != null) {
                    AgentIconView(kind, null, 13.dp)
                    Spacer(Modifier.width(6.dp))
                }
                // weight(1f) gives the name all width the time label does not need, so long names
                // ellipsize and the time stays visible.
                Text(
                    item.workspaceName,
                    Modifier.weight(1f),
                    color = colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.subtitle,
                )
                Text(
                    time,
                    color = colors.muted,
                    style = LocalAppTypography.current.mono.copy(fontSize = 11.sp),
                )
            }
            Spacer(Modifier.height(2.dp))
            Text(
                item.title,
                color = colors.text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalAppTypography.current.title,
            )
            val detail = item.detail
            if (detail != null) {
                Spacer(Modifier.height(4.dp))
                // A command or file path gets the mono style and a single line; prose details may
                // wrap to two lines.
                val style = if (mono) LocalAppTypography.current.mono else LocalAppTypography.current.body
                Text(
                    detail,
                    color = colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (mono) 1 else 2,
                    style = style,
                )
            }
        }
    }
}

/**
 * Inbox body: pending approvals and questions across all hosts, followed by recent history
 * grouped by time.
 */
@Composable
fun InboxView(
    onSelect: (DeepLink) -> Unit,
    route: WorkspaceRoute?,
) {
    val graph = LocalAppGraph.current
    val colors = LocalAppColors.current
    val hosts by graph.hosts.states.collectAsState()
    // remember keeps the same event flow across recompositions. Until the flow first emits,
    // history is empty.
    val events by remember { graph.hosts.recentEvents(120) }.collectAsState(initial = emptyList())
    val now = remember { mutableStateOf(Instant.now()) }
    // Keeps the relative ages on pending cards current.
    LaunchedEffect(Unit) {
        // The loop ends only when InboxView leaves composition and LaunchedEffect cancels it. Each
        // minute the new Instant is written into now, which is passed on to the cards.
        while (true) {
            delay(60_000)
            now.value = Instant.now()
        }
    }
    // Recomputed only when the hosts list changes.
    val pending = remember(hosts) { collectPendingItems(hosts) }
    // Counts pending items whose host is online; offline hosts' items still appear but are not
    // counted here.
    val liveCount = pending.count { !it.offline }
    // Rebuilt when either events or hosts change, because hosts supply current workspace names and
    // the final outcome of questions and approvals. groupBy keeps the order in which groups are
    // first met, and the event order within each group.
    val history = remember(events, hosts) {
        // Each event arrives paired with its host id. Events that return null are dropped, so only
        // the cases below produce rows.
        events.mapNotNull { (hostId, event) ->
            val host = hosts.firstOrNull { it.link.id == hostId }
            val workspace = event.workspaceId?.let { host?.state?.workspace(it) }
            // Looks for the agent in the workspace's current roster first, then falls back to the
            // agent embedded in the event.
            val agent = workspace?.agents?.firstOrNull { it.id == event.agentId } ?: event.getAgent()
            val kind = agent?.let { AgentKind.fromKind(it.kind) }
            // Shell agents and unknown kinds show their display name, and other kinds show their
            // kind label. For example, a Shell agent named "build" gives "build finished", and
            // with no agent at all the actor is "Agent".
            val actor = kind?.takeIf { it != AgentKind.Shell }?.label ?: agent?.displayName ?: "Agent"
            // The chain ends in an empty string when the host is gone and the event has no
            // workspace id.
            val workspaceName = workspace?.name ?: event.workspaceId ?: host?.link?.baseUrl ?: ""
            val link = DeepLink.forEvent(hostId, event)
            // Combining host id and sequence number keeps keys distinct across hosts whose
            // sequences overlap.
            val key = "h_${hostId}_${event.seq}"
            when (event.type) {
                "task.completed" -> {
                    val suffix = event.getTask()?.title?.let { ": $it" } ?: ""
                    HistoryItem(key, AgentStatus.Done, kind, workspaceName, "$actor finished$suffix", null, event.timestamp, link, true)
                }
                "agent.status_changed" -> {
                    // Only changes into Blocked are recorded; every other status change yields no
                    // row.
                    if (event.getAgent()?.execution == ExecutionState.Blocked) {
                        val summary = event.summary.takeIf { !it.isBlank() }
                        HistoryItem(key, AgentStatus.Blocked, kind, workspaceName, "$actor is blocked", summary, event.timestamp, link, false)
                    } else {
                        null
                    }
                }
                "question.created" -> {
                    val question = event.getQuestion() ?: return@mapNotNull null
                    // Prefer the host's current copy so the outcome is known.
                    val current = host?.state?.questions?.get(question.id) ?: question
                    // Questions still pending are left out here because they already appear in the
                    // pending list.
                    if (current.isPending) return@mapNotNull null
                    // Any status other than "answered" is shown as expired with the Idle badge.
                    val status = if (current.status == "answered") AgentStatus.Done else AgentStatus.Idle
                    val title = if (current.status == "answered") "Answered $actor" else "Question expired"
                    // The detail is the first item's text from the event's copy of the question.
                    val detail = question.items.firstOrNull()?.question
                    HistoryItem(key, status, kind, workspaceName, title, detail, event.timestamp, link, false)
                }
                "approval.requested" -> {
                    val approval = event.getApproval() ?: return@mapNotNull null
                    val current = host?.state?.approvals?.get(approval.id) ?: approval
                    // As with questions, pending approvals stay out of history.
                    if (current.isPending) return@mapNotNull null
                    // Maps the outcome to a badge and verb; statuses other than approved or
                    // rejected count as expired. For example, "rejected" for a shell action gives
                    // "Denied · " followed by the lowercased label.
                    val (status, verb) = when (current.status) {
                        "approved" -> AgentStatus.Done to "Allowed"
                        "rejected" -> AgentStatus.Failed to "Denied"
                        else -> AgentStatus.Idle to "Expired"
                    }
                    val action = ApprovalActions.label(approval.actionType).lowercase()
                    // The command wins over the first file; the row is marked mono because both
                    // are code-like.
                    val detail = approval.command ?: approval.files.firstOrNull()
                    HistoryItem(key, status, kind, workspaceName, "$verb \u00b7 $action", detail, event.timestamp, link, true)
                }
                "agent.failed", "task.failed" -> {
                    val title = "$actor failed"
                    // Prefers the task's result over the event summary; a blank text leaves the
                    // row with no detail line.
                    val result = event.getTask()?.result ?: event.summary
                    HistoryItem(key, AgentStatus.Failed, kind, workspaceName, title, result.takeIf { !it.isBlank() }, event.timestamp, link, false)
                }
                else -> {
                    // Any other event type becomes a Needs row titled by its summary, or "Needs
                    // attention" when that is blank.
                    val summary = event.summary.ifBlank { "Needs attention" }
                    HistoryItem(key, AgentStatus.Needs, kind, workspaceName, summary, null, event.timestamp, link, true)
                }
            }
        }.groupBy { formatTimeGroup(it.timestamp) }
    }
    // With more than one host, cards add the host line so items from different hosts can be told
    // apart.
    val multiHost = hosts.size > 1
    val padding = horizontalScreenPadding()
    // The bottom padding adds the bottom inset to 24dp so the last item is not covered.
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(colors.background),
        contentPadding = PaddingValues(start = padding, end = padding, bottom = 24.dp + LocalBottomInset.current),
        content = WorkspaceSectionsRenderer(pending, history, liveCount, graph, route, multiHost, onSelect as Function1<Any?, Any?>, now)
            as androidx.compose.foundation.lazy.LazyListScope.() -> Unit,
    )
}

/**
 * A pending approval or question. Quick actions are offered only while the host is online.
 */
@Composable
fun ApprovalCard(
    request: ApprovalRequest,
    now: Instant,
    showHost: Boolean,
    hostLink: HostLink?,
    onClick: () -> Unit,
    modifier: Modifier,
    selected: Boolean,
) {
    val colors = LocalAppColors.current
    val offline = request.offline
    val age = request.requestedAt?.let { formatAge(it, now) }
    // Questions always read "asks". Approvals map known action types to a phrase, and unknown
    // types read "needs approval".
    val verb = if (request.isQuestion) {
        "asks"
    } else {
        when (request.actionType) {
            "file_write" -> "wants to create"
            "package_install" -> "wants to install"
            "deploy" -> "wants to deploy"
            "file_edit" -> "wants to edit"
            "mcp" -> "wants to call a tool"
            "shell" -> "wants to run"
            "git_push" -> "wants to push"
            "file_delete" -> "wants to delete"
            "network" -> "wants network access"
            else -> "needs approval"
        }
    }
    // This is the spoken text for the whole card. For example, workspace "api", agent "Claude", a
    // shell action, impact "npm test", high risk and an age of "5m" give "api. Claude wants to
    // run: npm test. High risk. 5m ago".
    val description = buildString {
        append(request.workspaceName)
        append(". ")
        append(request.agentDisplayName)
        append(' ')
        append(verb)
        append(": ")
        append(request.impact)
        if (request.highRisk) {
            append(". High risk")
        }
        if (age != null) {
            append(". ")
            append(age)
            append(" ago")
        }
        if (offline) {
            append(". Host offline, last known state")
        }
    }
    // Going offline clears the link, and with it every quick action set up below.
    val link = if (hostLink == null || offline) null else hostLink
    // Quick approval is used only when the approval type supports it and a link exists.
    val approval = request.approval?.takeIf { supportsQuickApproval(it) && link != null }
    // A question gets quick answers only when quickAnswerOptions returns a list; that list is
    // fetched again on the next line for use as a key and argument.
    val question = request.question?.takeIf { link != null && quickAnswerOptions(it) != null }
    val options = question?.let { quickAnswerOptions(it) }
    val swipe = if (link != null && approval != null) {
        rememberApprovalSwipe(link, approval) { }
    } else {
        null
    }
    // The answer state is remembered per link, question id and option list, so a change in any of
    // them builds a new one.
    val answers = if (link != null && question != null && options != null) {
        val scope = rememberCoroutineScope()
        val haptics = LocalHapticFeedback.current
        remember(link, question.id, options) {
            // state is assigned after construction so the option callback can reach the instance
            // it belongs to. Each pick triggers a long-press haptic, then launches the send in the
            // card's coroutine scope.
            var state: QuickAnswerState? = null
            val created = QuickAnswerState(question, options) { option ->
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                scope.launch { state?.send(link, question, option) }
            }
            state = created
            created
        }
    } else {
        null
    }
    val containerColor = if (offline) null else colors.surface
    val borderColor = if (offline) null else colors.surface
    // Offline cards are drawn at 65% opacity. The swipe modifier is applied even when swipe is
    // null.
    val cardModifier = modifier.alpha(if (offline) 0.65f else 1.0f).approvalSwipe(swipe)
    // Key events reach the quick-answer state only when one exists.
    AppCard(
        modifier = if (answers != null) cardModifier.onKeyEvent { answers.onKey(it) } else cardModifier,
        onClick = onClick,
        containerColor = containerColor,
        borderColor = borderColor,
        selected = selected,
    ) {
        // Merging descendants under the built description makes assistive technology read the card
        // as that one sentence instead of its separate texts.
        Column(Modifier.fillMaxWidth().semantics(mergeDescendants = true) { contentDescription = description }) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                AgentIconView(request.displayKind, null, 16.dp)
                Spacer(Modifier.width(8.dp))
                Text(
                    "${request.agentDisplayName} $verb",
                    Modifier.weight(1f),
                    color = colors.text,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                if (age != null) {
                    Text(age, color = colors.muted)
                }
            }
            Text(request.impact, color = colors.text, overflow = TextOverflow.Ellipsis, maxLines = 3)
            request.reason?.let {
                Text(it, color = colors.textSecondary, overflow = TextOverflow.Ellipsis, maxLines = 2)
            }
            // With showHost set, the workspace subtitle is appended; both builders fill it with
            // the host's base URL.
            Text(
                if (showHost) "${request.workspaceName} \u00b7 ${request.workspaceSubtitle}" else request.workspaceName,
                color = colors.muted,
                maxLines = 1,
            )
        }
    }
}

/**
 * Builds the inbox item for a pending approval. The impact line falls back from the command to the
 * first file, then the title, then the action's label.
 */
fun toApprovalItem(
    hostId: String,
    hostUrl: String,
    offline: Boolean,
    approval: Approval,
    workspace: Workspace?,
): ApprovalRequest {
    // With no workspace or no matching agent, the kind comes from a null kind and the name falls
    // back to "Agent".
    val agent = workspace?.agents?.firstOrNull { it.id == approval.agentId }
    val kind = AgentKind.fromKind(agent?.kind)
    // For example, with no command, no files and a blank title, the impact becomes the action
    // type's label.
    val impact = approval.command
        ?: approval.files.firstOrNull()
        ?: approval.title.ifBlank { ApprovalActions.label(approval.actionType) }
    // The "a_" prefix keeps approval ids apart from question ids ("q_") of the same host.
    // hasTarget is true when there is a command or at least one file. A blank agent id becomes
    // null in the deep link, so the link opens the workspace without picking an agent.
    return ApprovalRequest(
        id = "a_${hostId}_${approval.id}",
        hostId = hostId,
        offline = offline,
        approval = approval,
        question = null,
        displayKind = kind,
        agentDisplayName = agent?.let { if (kind != AgentKind.Shell) kind.label else it.displayName } ?: "Agent",
        workspaceName = workspace?.name ?: approval.workspaceId,
        workspaceSubtitle = hostUrl,
        isQuestion = false,
        actionType = approval.actionType,
        impact = impact,
        hasTarget = approval.command != null || !approval.files.isEmpty(),
        // The reason is dropped when it only repeats the impact line.
        reason = approval.reason?.takeIf { !it.isBlank() && it != impact },
        highRisk = approval.isHighRisk,
        optionLabels = emptyList(),
        requestedAt = approval.createdAt,
        deepLink = DeepLink(
            hostId = hostId,
            workspaceId = approval.workspaceId,
            agentId = approval.agentId.takeIf { !it.isBlank() },
            tab = WorkspaceTab.Agent,
            approvalId = approval.id,
        ),
    )
}

/**
 * Pending approvals and questions of every host, as inbox items.
 */
fun collectPendingItems(states: List<HostRef>): List<ApprovalRequest> {
    // A host counts as offline for any connection state other than Online; its pending items are
    // still listed, marked offline.
    return states.flatMap { host ->
        val link = host.link
        val state = host.state
        val hostId = link.id
        val offline = host.connection !is ConnectionState.Online
        val approvals = state.pendingApprovals().map { toApprovalItem(hostId, link.baseUrl, offline, it, state.workspace(it.workspaceId)) }
        val questions = state.pendingQuestions().map { q ->
            val agent = state.workspace(q.workspaceId)?.agents?.firstOrNull { it.id == q.agentId }
            val kind = AgentKind.fromKind(agent?.kind)
            // Only the first question item supplies the impact text and option labels; with no
            // items the impact reads "Question" and there are no labels.
            val item = q.items.firstOrNull()
            // Built like toApprovalItem's result but with no reason, no risk flag and no target,
            // and the deep link carries questionId instead of approvalId.
            ApprovalRequest(
                id = "q_${hostId}_${q.id}",
                hostId = hostId,
                offline = offline,
                approval = null,
                question = q,
                displayKind = kind,
                agentDisplayName = agent?.let { if (kind != AgentKind.Shell) kind.label else it.displayName } ?: "Agent",
                workspaceName = state.workspace(q.workspaceId)?.name ?: q.workspaceId,
                workspaceSubtitle = link.baseUrl,
                isQuestion = true,
                actionType = null,
                impact = item?.question ?: "Question",
                hasTarget = false,
                reason = null,
                highRisk = false,
                optionLabels = item?.options?.map { it.label } ?: emptyList(),
                requestedAt = q.createdAt,
                deepLink = DeepLink(
                    hostId = hostId,
                    workspaceId = q.workspaceId,
                    agentId = q.agentId.takeIf { !it.isBlank() },
                    tab = WorkspaceTab.Agent,
                    questionId = q.id,
                ),
            )
        }
        // Each host contributes its approvals and then its questions. The combined list is then
        // sorted newest first by requestedAt; entries without a time go last, and ties keep this
        // order because the sort is stable.
        approvals + questions
    }.sortedByDescending { it.requestedAt }
}
