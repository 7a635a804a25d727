/*
 * Builds the Compose agent chat screen from a view model's state flows. AgentChatScreen collects
 * those flows into a ChatUiState, bundles remembered callbacks into ChatActions, and stacks
 * ConversationList under an optional PromptComposer whose measured height sets the list's bottom
 * padding. ConversationList folds raw items into keyed entries and renders them in a LazyColumn
 * with an optional header, empty hint and task summary. rememberAutoScroll and scrollToBottom keep
 * the list pinned to its end until the user scrolls away, and count the items added since then.
 * IntegrationCard and ConnectionBanner choose their texts and buttons from install state and
 * connection state.
 */
@file:JvmName("AgentChatKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.privinix.mobile.MainActivity
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.ExecutionState
import java.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Defaults to true, so rememberHaptics fires feedback unless a provider supplies false.
 */
val LocalHapticsEnabled = staticCompositionLocalOf { true }

/**
 * Falls back to ConversationScreenMetrics(20.dp) when nothing is provided; being static, a new
 * provided value recomposes the whole subtree under the provider.
 */
val largeShape = staticCompositionLocalOf<ConversationScreenMetrics> { ConversationScreenMetrics(20.dp) }

val knownAgentKinds = setOf("claude", "codex", "pi", "omp", "opencode")

/**
 * Exposed to the JVM as ConversationPanel. Every view model flow is collected as state, so any
 * emission recomposes this screen and rebuilds uiState. The callbacks are remembered against
 * viewModel or their inputs, so the ChatActions lambdas keep their identity across recompositions.
 */
@Composable
@JvmName("ConversationPanel")
fun AgentChatScreen(
    viewModel: AgentChatViewModel,
    topInset: Dp = 0.dp,
    focusQuestionId: String?,
    initialDraft: String?,
    onBack: () -> Unit,
    onOpenTerminal: () -> Unit,
    onTitleClick: (() -> Unit)? = null,
    onOpenFiles: () -> Unit = {},
    onOpenChanges: () -> Unit = {},
    showComposer: Boolean = true,
    bottomInset: Dp = 0.dp,
) {
    val workspaceId = viewModel.workspaceId
    val sessionStore = LocalSessionStore.current
    val activity: MainActivity = LocalMainActivity.current
    val workspace = viewModel.workspace.collectAsState()
    val session = viewModel.session.collectAsState()
    val selectedAgentId = viewModel.selectedAgentId.collectAsState()
    val notice = viewModel.notice.collectAsState()
    val conversation = viewModel.conversation.collectAsState()
    val approvals = viewModel.approvals.collectAsState()
    val questions = viewModel.questions.collectAsState()
    val isConnected = viewModel.isConnected.collectAsState()
    val integration = viewModel.integration.collectAsState()
    val pendingItems = viewModel.pendingItems.collectAsState()
    val isSending = viewModel.isSending.collectAsState()
    val busyAgentId = viewModel.busyAgentId.collectAsState()

    // The selected agent, falling back to the workspace's primary agent
    val agent = workspace.value?.agents?.firstOrNull { it.id == selectedAgentId.value }
        ?: workspace.value?.primaryAgent
    // With no agent, every approval and question passes this filter; with an agent, only entries
    // whose agentId equals its id pass, so a null agentId is then dropped.
    val belongsToAgent = remember(agent) {
        { agentId: String? -> agent == null || agentId == agent.id }
    }

    // Logged items come first and pending items are appended, so unsent work always shows last; a
    // missing log leaves only the pending items.
    val items = (conversation.value.log?.items ?: emptyList()) + pendingItems.value
    // Positional arguments must follow ChatUiState's parameter order. Recent approvals are the
    // first two resolved ones in list order. The task count is 0 without a task. Older history can
    // load only while connected and while the log has a before cursor. Busy holds only when
    // busyAgentId equals this agent's id.
    val uiState = ChatUiState(
        workspace.value,
        agent,
        items,
        isConnected.value,
        session.value?.connection,
        session.value?.host?.name,
        session.value?.state?.snapshot?.generatedAt,
        approvals.value.filter { it.isPending && belongsToAgent(it.agentId) },
        questions.value.filter { it.isPending && belongsToAgent(it.agentId) },
        approvals.value.filter { !it.isPending && it.resolvedAt != null }.take(2),
        agent?.task?.let { task -> approvals.value.count { it.taskId == task.id && !it.isPending } } ?: 0,
        integration.value,
        isConnected.value && conversation.value.log?.before != null,
        isSending.value,
        conversation.value.isLoading,
        conversation.value.error,
        conversation.value.isRefreshing,
        busyAgentId.value != null && busyAgentId.value == agent?.id,
    )
    val focusedQuestion = rememberFocusedQuestion(focusQuestionId, uiState.questions)

    // A change of workspace or connectivity restarts this effect and cancels its previous run;
    // resume is called only while connected.
    LaunchedEffect(workspaceId, isConnected.value) {
        if (isConnected.value) viewModel.resume(sessionStore)
    }

    // With no agent the key uses an empty agent id, so all agentless drafts share one key.
    val draftKey = draftKey(workspaceId, agent?.id ?: "")
    val loadOlder = remember(viewModel) { viewModel::loadOlder }
    val installIntegration = remember(viewModel) { viewModel::installIntegration }
    val pairAgain = remember(viewModel) { { viewModel.pairAgain() } }
    // Keyed on draftKey so switching agents rebuilds retry for the new draft.
    val retry = remember(sessionStore, draftKey) { { sessionStore.retry(draftKey) } }
    val stopAgent = remember(viewModel) { viewModel::stopAgent }
    val answerQuestion = remember(viewModel) {
        { questionId: String, answer: String, custom: Boolean ->
            viewModel.answerQuestion(questionId, answer, custom)
        }
    }
    val resolveApproval = remember(viewModel) {
        { approvalId: String, approved: Boolean -> viewModel.resolveApproval(approvalId, approved) }
    }
    // Writing null clears the focused question.
    val focusQuestion = remember(focusedQuestion) {
        { questionId: String? -> focusedQuestion.value = questionId }
    }
    // Positional, so the order must match ChatActions' constructor.
    val actions = ChatActions(
        loadOlder,
        onOpenTerminal,
        installIntegration,
        pairAgain,
        retry,
        stopAgent,
        onOpenChanges,
        answerQuestion,
        resolveApproval,
        focusQuestion,
    )

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Pending questions and approvals count alongside items, so a new approval also counts as new
    // content for the unseen tally.
    val autoScroll = rememberAutoScroll(
        listState,
        uiState.questions.size + (uiState.approvals.size + items.size),
    )
    val focusManager = LocalFocusManager.current
    // This is the initial guess for the composer height. The list's bottom padding uses it plus
    // bottomInset when the composer is shown, otherwise bottomInset.
    val composerHeight = remember { mutableStateOf(120.dp) }
    val bottomPadding = if (showComposer) composerHeight.value + bottomInset else bottomInset

    // imePadding shrinks the whole surface above the keyboard, moving the composer and the list's
    // bottom edge together.
    ChatSurface(modifier = Modifier.fillMaxSize().imePadding()) {
        Box(Modifier.fillMaxSize()) {
            ConversationList(
                uiState = uiState,
                actions = actions,
                listState = listState,
                contentPadding = PaddingValues(top = topInset, bottom = bottomPadding),
                modifier = Modifier.fillMaxSize(),
                focusQuestionId = focusQuestionId,
            )
            // The composer, whose measured height the list leaves free below its last entry.
            if (showComposer) {
                // Pixels are converted to dp with the current density; for example 300 px at
                // density 2.5 gives 120 dp, which feeds back into bottomPadding on the next
                // composition.
                val density = LocalDensity.current
                PromptComposer(
                    viewModel, agent,
                    Modifier.align(Alignment.BottomCenter).padding(bottom = bottomInset)
                        .onSizeChanged { composerHeight.value = with(density) { it.height.toDp() } },
                )
            }
        }
    }
}

/**
 * Has three states. "installed" asks for a restart and offers the terminal; otherwise an
 * "outdated" status offers an update and anything else offers an install.
 */
@Composable
fun IntegrationCard(
    agentName: String?,
    integrationName: String?,
    integrationStatus: String?,
    installState: String?,
    canInstall: Boolean,
    onInstall: () -> Unit,
    onOpenTerminal: () -> Unit,
) {
    val colors = LocalPrivinixColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(colors.surface)
            .border(1.dp, colors.border, RoundedCornerShape(18.dp))
            .padding(16.dp),
    ) {
        val prefix: String
        val suffix: String
        // With agentName X, the title reads "Restart X to finish" when installed and "Connect X's
        // conversation" otherwise.
        if (installState == "installed") {
            prefix = "Restart "
            suffix = " to finish"
        } else {
            prefix = "Connect "
            suffix = "'s conversation"
        }
        Text(
            prefix + agentName + suffix,
            color = colors.textPrimary,
            style = LocalPrivinixTypography.current.title.copy(fontWeight = FontWeight.SemiBold),
        )
        Spacer(Modifier.height(6.dp))
        // installState wins over integrationStatus, so an installed but outdated integration still
        // shows the restart text.
        val body = if (installState == "installed") {
            "Privinix's " + integrationName + " integration is installed. Once " + agentName +
                " restarts, its messages, tool calls and diffs show here."
        } else if (integrationStatus == "outdated") {
            "Privinix's " + integrationName + " integration on the host is out of date, so " + agentName +
                " doesn't report its session. Update it to see its messages, tool calls and diffs here."
        } else {
            "Privinix's " + integrationName + " integration isn't installed on the host, so " + agentName +
                " doesn't report its session. Install it to see its messages, tool calls and diffs here."
        }
        Text(body, color = colors.textSecondary, style = LocalPrivinixTypography.current.body)
        Spacer(Modifier.height(12.dp))
        if (installState == "installed") {
            ActionButton("Open terminal", onOpenTerminal, variant = ButtonVariant.Glass, height = 44.dp)
        } else {
            // Enabled only when canInstall holds and no install state exists, so "installing"
            // shows a disabled "Installing…" button.
            ActionButton(
                if (installState == "installing") "Installing\u2026"
                else if (integrationStatus == "outdated") "Update integration"
                else "Install integration",
                onInstall,
                enabled = canInstall && installState == null,
                height = 44.dp,
            )
        }
    }
}

@Composable
fun ConnectionBanner(uiState: ChatUiState, actions: ChatActions, modifier: Modifier) {
    val hostName = uiState.hostName ?: "the computer"
    val state = uiState.connectionState
    // Ticks once a second so the retry countdown stays current; keying on state restarts the loop
    // whenever the connection state changes.
    val now = remember { mutableStateOf(System.currentTimeMillis()) }
    LaunchedEffect(state) {
        while (true) {
            now.value = System.currentTimeMillis()
            delay(1000L)
        }
    }
    // Null without a snapshot time; when formatElapsed returns null, only the clock time is shown,
    // without the "· … ago" part.
    val lastHeard = uiState.lastHeardAt?.let { generatedAt ->
        val heardAt = formatClockTime(generatedAt)
        val ago = formatElapsed(generatedAt, Instant.now())
        "Last heard from " + heardAt + (if (ago != null) " \u00b7 " + ago + " ago" else "")
    }
    // Whole seconds are taken by integer division: 4,500 ms left gives "Trying again in 4 s",
    // while 999 ms left or a past retry time gives "Trying again now".
    var retryText = if (state is ConnectionState.Offline) {
        val seconds = (state.retryAtMillis - now.value) / 1000L
        if (seconds > 0L) "Trying again in $seconds s" else "Trying again now"
    } else if (state is ConnectionState.Connecting) {
        "Reconnecting now"
    } else {
        null
    }
    // When pairing is needed, the countdown and the retry callback are cleared and a "Pair again"
    // action replaces them.
    val needsPairing = recoveryActionFor(state) == RecoveryAction.PairAgain
    val title = connectionTitle(state, hostName)
    val body = if (needsPairing) {
        hostName + " needs this phone paired again before the chat can continue. The work on " + hostName +
            " isn't touched."
    } else {
        uiState.agentName + "'s work stays on " + hostName +
            ". This chat catches up as soon as the phone reaches it again."
    }
    if (needsPairing) {
        retryText = null
    }
    var onRetry: (() -> Unit)? = actions.retry
    if (needsPairing) {
        onRetry = null
    }
    var action: BannerAction? = null
    if (needsPairing) {
        action = BannerAction("Pair again", actions.pairAgain)
    }
    ConnectionStatusPanel(title, lastHeard, body, retryText, onRetry, action, modifier)
}

/**
 * Turns uiState.items into entries once per distinct item list and renders them keyed. Rows share
 * a single expanded flag that is saved per agent id.
 */
@Composable
fun ConversationList(
    uiState: ChatUiState,
    actions: ChatActions,
    listState: LazyListState,
    contentPadding: PaddingValues,
    modifier: Modifier,
    focusQuestionId: String? = null,
    highlightedKey: String? = null,
    header: (@Composable () -> Unit)? = null,
    startExpanded: Boolean = false,
    emptyContent: @Composable LazyItemScope.() -> Unit = {
        EmptyConversationHint(uiState, focusQuestionId, actions)
    },
) {
    val agent = uiState.agent
    // Rebuilt only when the items list changes by equality, not on every recomposition.
    val entries = remember(uiState.items) {
        val entries = ArrayList<ChatEntry>()
        val occurrences = HashMap<String, Int>()
        for (item in uiState.items) {
            // Falls back from callId to refId to the first 24 characters of text; for example, two
            // agent items with equal time and text "Hello" get keys ending "Hello" and "Hello#2".
            var key = item.kind + "|" + item.at + "|" + (item.callId ?: item.refId ?: item.text?.take(24))
            // Items that share a key get a running suffix so list keys stay unique
            val occurrence = occurrences.merge(key, 1) { old, one -> old + one }!!
            if (occurrence != 1) {
                key = StringBuilder(key).append("#").append(occurrence).toString()
            }
            // The occurrence counter advances even for items merged into an earlier entry, whose
            // own key is then dropped.
            when (item.kind) {
                "reasoning" -> {
                    val last = entries.lastOrNull()
                    // Consecutive reasoning items join with a blank line and keep the first item's
                    // time and key.
                    if (last is ReasoningEntry) {
                        entries[entries.size - 1] = last.copy(text = last.text + "\n\n" + item.text)
                    } else {
                        entries.add(ReasoningEntry(item.text, item.at, key))
                    }
                }
                "tool" -> {
                    // Consecutive tool items are grouped into one TurnEntry under the key of the
                    // first tool in the run. Any other kind between them starts a new group.
                    val last = entries.lastOrNull()
                    if (last is TurnEntry) {
                        entries[entries.size - 1] = last.copy(items = last.items + item)
                    } else {
                        entries.add(TurnEntry(listOf(item), key))
                    }
                }
                "user" -> entries.add(UserEntry(item, key))
                "agent", "result" -> entries.add(MessageEntry(item, key))
                else -> entries.add(EventEntry(item, key))
            }
        }
        entries
    }
    val changedFiles = agent?.task?.changedFiles ?: emptyList()
    // Marks the last agent or result message as the latest row.
    val latestAgentKey = entries.lastOrNull { it is MessageEntry }?.key
    val tests = agent?.task?.tests
    val testSummary = remember(entries, tests) { summarizeTests(entries, agent?.task?.tests) }
    // Saved per agent id, so switching agents resets it to startExpanded; details also need
    // uiState.isLive.
    val expanded = rememberSaveable(agent?.id) { mutableStateOf(startExpanded) }
    val showDetails = expanded.value && uiState.isLive
    // A summary shows only for a completed task with an end time while the agent is not working
    // again.
    val finishedTask = agent?.task?.takeIf {
        it.status == ExecutionState.Completed && it.endedAt != null && agent.execution != ExecutionState.Working
    }
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.Bottom),
    ) {
        // Entry keys always contain "|", so they never collide with the fixed "header", "empty"
        // and "summary" keys.
        if (header != null) {
            item(key = "header") { header() }
        }
        if (entries.isEmpty()) {
            item(key = "empty") { emptyContent() }
        }
        items(entries, key = { it.key }) { entry ->
            ChatEntryRow(
                entry,
                uiState,
                actions,
                changedFiles,
                expanded = showDetails,
                isLatest = entry.key == latestAgentKey,
                highlighted = entry.key == highlightedKey,
                onToggle = { expanded.value = !expanded.value },
            )
        }
        if (finishedTask != null && agent != null) {
            item(key = "summary") { TaskSummary(agent, finishedTask, changedFiles, testSummary) }
        }
    }
}

/**
 * Follows the end of the list until a user scroll leaves it, and resumes once the end is reached
 * again.
 */
@Composable
fun rememberAutoScroll(listState: LazyListState, itemCount: Int): AutoScrollState {
    val scope = rememberCoroutineScope()
    val following = rememberSaveable { mutableStateOf(true) }
    val seenCount = remember { mutableStateOf(0) }
    LaunchedEffect(listState) {
        // Only a scroll in progress while more content lies below stops following, so programmatic
        // scrolls to the end do not.
        snapshotFlow { listState.isScrollInProgress && listState.canScrollForward }
            .collect { scrolledAway -> if (scrolledAway) following.value = false }
    }
    LaunchedEffect(listState) {
        // Reaching the end by any means turns following back on.
        snapshotFlow { listState.canScrollForward }
            .collect { canScroll -> if (!canScroll) following.value = true }
    }
    LaunchedEffect(listState) {
        // Each change in item count animates to the end while following.
        snapshotFlow { listState.layoutInfo.totalItemsCount }
            .collect { if (following.value) scrollToBottom(listState, false) }
    }
    // seenCount tracks itemCount only while following, so it freezes once the user scrolls away;
    // with 10 seen and 13 now, unseen is 3.
    LaunchedEffect(following.value, itemCount) {
        if (following.value) seenCount.value = itemCount
    }
    val isFollowing = following.value
    // Clamped at zero for when the list shrinks below the frozen count.
    val unseen = (itemCount - seenCount.value).coerceAtLeast(0)
    val jumpToBottom = remember(following, scope, listState) {
        {
            following.value = true
            scope.launch { scrollToBottom(listState, true) }
            // Returns Unit so the lambda's type is () -> Unit rather than the launched Job.
            Unit
        }
    }
    return AutoScrollState(unseen, jumpToBottom, isFollowing)
}

/**
 * Does nothing on an empty list. snapFirst jumps to the last item instantly so the animation
 * covers only the remaining distance. The Int.MAX_VALUE offset is clamped to the scroll limit,
 * leaving the bottom of the last item in view.
 */
suspend fun scrollToBottom(listState: LazyListState, snapFirst: Boolean) {
    val lastIndex = listState.layoutInfo.totalItemsCount - 1
    if (lastIndex < 0) return
    if (snapFirst) {
        listState.scrollToItem(lastIndex)
    }
    listState.animateScrollToItem(lastIndex, Int.MAX_VALUE)
}

/**
 * Rebuilt when the feedback object or the enabled flag changes; while disabled, the returned
 * lambda does nothing.
 */
@Composable
fun rememberHaptics(): (HapticFeedbackType) -> Unit {
    val haptics = LocalHapticFeedback.current
    val enabled = LocalHapticsEnabled.current
    return remember(haptics, enabled) {
        { type: HapticFeedbackType -> if (enabled) haptics.performHapticFeedback(type) }
    }
}
