@file:JvmName("WorkspaceTabsKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.SnackbarHostState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.Event
import com.privinix.mobile.protocol.WorkspaceTab
import com.privinix.mobile.ui.nav.WorkspaceRoute
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/*
 * The workspace's tab bodies that WorkspaceTabContent calls and the first commit lacks, written from
 * their callers: the events tab (UiSupport.tabContent); and the Workspace route's screen until
 * WorkspaceScreenKt.WorkspaceScreen comes into the build.
 */

/**
 * The Workspace route's screen while WorkspaceScreen waits on names of other parts: the route's workspace model,
 * kept under "hostId/workspaceId" as WorkspaceScreen keeps it, and the states and callbacks WorkspaceScreen hands its
 * body, the first commit's WorkspaceContent (the scaffold WorkspaceScreenContent with its header, tab bar, banner and
 * pager of WorkspaceTab's pages, the agent drawer, the sheets, the program group panel and the snackbar host);
 * opened at the tab the route asks for; a file of the files tab opens by its path ([onOpenFile]); the swipe opens the
 * host's next workspace ([onOpenWorkspace]).
 */
@Composable
fun WorkspaceRouteScreen(
    route: WorkspaceRoute, onOpenFile: (String) -> Unit = {}, onOpenWorkspace: (String) -> Unit = {}, onBack: () -> Unit,
) {
    val graph = LocalAppGraph.current
    val viewModel = viewModel(key = route.hostId + "/" + route.workspaceId) { WorkspaceViewModel(graph, route) }
    val workspaceState = viewModel.workspace.collectAsState()
    val hostState = viewModel.hostState.collectAsState()
    val online = viewModel.online.collectAsState()
    val diff = viewModel.scrollState.collectAsState()
    val approvals = viewModel.approvals.collectAsState()
    val questions = viewModel.questions.collectAsState()
    val workspace = workspaceState.value
    val tabs = WorkspaceTab.values().toList()
    val settings = graph.settings.settings.collectAsState()
    // The tab the screen opens at, picked once as WorkspaceScreen picks it (the first commit's MultiActionInvokable,
    // its default kind): the route's tab, the Agent tab for an approval or a question, the settings' default tab, else
    // by what the workspace needs (its changes for a finished one).
    val firstTab = remember { MultiActionInvokable(route, settings, workspaceState, 11).invoke() as Int }
    // The screen's pager as WorkspaceScreen keeps it (TabHolder, saved with the screen, its count the tabs').
    val pageCount = remember(tabs) { EntryListAction(tabs, 27) }
    @Suppress("UNCHECKED_CAST")
    val pager = rememberSaveable(saver = TabHolder.SAVER as Saver<TabHolder, Any>) { TabSelection(firstTab, pageCount).invoke() as TabHolder }
    pager.onTabChange.value = pageCount
    LaunchedEffect(route.tab) {
        val requested = tabs.firstOrNull { it.wire.equals(route.tab, ignoreCase = true) }
        if (requested != null && pager.currentPage != requested.ordinal) pager.scrollToPage(requested.ordinal)
    }
    val scope = rememberCoroutineScope()
    val agentId = viewModel.agentId.collectAsState().value
    val agent = workspace?.agents?.firstOrNull { it.id == agentId } ?: workspace?.agents?.firstOrNull()
    // The header's names, as WorkspaceScreen builds them: the agent's or the workspace's name, and the host's.
    val identity = AgentUiKt.buildAgentState(workspace, route.workspaceId, agent, hostState.value?.host?.name)
    val pending = approvals.value.any { it.isPending } || questions.value.any { it.isPending }
    val status = AgentUiKt.statusOf(agent, online.value, pending)
    val currentTab = tabs[pager.currentPage]
    val density = LocalDensity.current
    val workspaceIds = hostState.value?.state?.snapshot?.workspaces.orEmpty().map { it.id }
    val drawer = remember { mutableStateOf<Any?>(false) }
    val agentSheet = remember { mutableStateOf<Any?>(false) }
    val hostSheet = remember { mutableStateOf<Any?>(false) }
    val terminalOpen = remember { mutableStateOf<Any?>(false) }
    val panelWidth = remember { mutableStateOf<Any?>(360f) }
    val headerHeight = remember { mutableStateOf<Any?>(72.dp) }
    val pendingQuestion = remember { mutableStateOf<Any?>(null) }
    val pendingAnswers = remember { mutableStateOf<Any?>(null) }
    val snackbar = remember { SnackbarHostState() }
    // The workspace's messages on the snackbar host, and the shown workspace the primary one, as WorkspaceScreen runs them.
    LaunchedEffect(Unit) { MultiStateSuspendLambda2(viewModel, snackbar, null, 16).invoke(this) }
    EventHandlers.handleEvents(viewModel, null, WorkspaceActionHandler(viewModel, 6), currentComposer, 8)
    val shownAgentId = viewModel.selectedAgentId.collectAsState()
    val stale = viewModel.stale.collectAsState()
    // The workspace's program groups, as WorkspaceScreen computes them: regrouped when the programs or the stale flag change.
    val programs = workspace?.programs
    val programGroups = remember(programs, stale.value) {
        PrivinixUiHelpers.groupByTerminal(PrivinixUiHelpers.filterUnseen(programs ?: emptyList<Any>(), stale.value))
    }
    // WorkspaceScreen's body: the first commit's WorkspaceContent (the scaffold in its box, the agent drawer, the
    // sheets, the program group panel and the snackbar host), handed the states and callbacks in WorkspaceScreen's order.
    val body = WorkspaceContent(
        viewModel, drawer, scope, pager, programGroups, agentSheet, agent, hostSheet, snackbar, density,
        currentTab == WorkspaceTab.Terminal, workspaceIds, with(density) { 120.dp.toPx() }, route,
        Callback { id -> onOpenWorkspace(id as String) }, currentTab, identity, status, onBack,
        workspace?.agents.orEmpty().size > 1, terminalOpen, false, LocalAppColors.current, panelWidth, tabs,
        workspaceState, hostState, headerHeight, Callback { path -> onOpenFile(path as String) },
        Callback { WorkspacePages.open(scope, pager, WorkspaceTab.Agent) }, onBack, pendingQuestion, pendingAnswers,
        online, diff, approvals, questions, shownAgentId, stale,
    )
    // WorkspaceBody, which the first commit lacks: WorkspaceContent in a box with constraints filling the screen.
    BoxWithConstraints(Modifier.fillMaxSize()) { body.apply(this, currentComposer, 0) }
}

/**
 * The workspace's events, newest first under a line for each day; while older events may be left on
 * the host, the end of the list asks for the page before the oldest one shown.
 */
@Composable
fun EventsTimeline(viewModel: WorkspaceViewModel) {
    val events = viewModel.workspaceEvents.collectAsState().value.filterIsInstance<Event>()
    val loading = viewModel.historyLoading.collectAsState().value
    val allLoaded = viewModel.historyLoaded.collectAsState().value
    val online = viewModel.online.collectAsState().value
    val colors = LocalPrivinixColors.current
    val type = LocalPrivinixTypography.current
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Until the first events come, the list's one item says why it is empty (the list keeps the
        // item it shows in view, so the end of the list doesn't stand in for it while loading).
        if (events.isEmpty()) {
            item(key = "empty") {
                if (loading) Text("Loading events\u2026", color = colors.textMuted, style = type.bodySmall)
                else Text("No events yet", color = colors.textMuted, style = type.body)
            }
            return@LazyColumn
        }
        var day: String? = null
        for (event in events) {
            val eventDay = formatDay(event.timestamp)
            if (eventDay != day) {
                day = eventDay
                item(key = "day|$eventDay") {
                    Text(eventDay, Modifier.padding(top = 8.dp), color = colors.textSecondary, style = type.label)
                }
            }
            item(key = event.id.ifEmpty { "seq|" + event.seq }) {
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(formatClockTime(event.timestamp), color = colors.textMuted, style = type.monoSmall)
                    Column {
                        Text(event.summary.ifBlank { event.type }, color = colors.textPrimary, style = type.body)
                        Text(event.type, color = colors.textMuted, style = type.bodySmall)
                    }
                }
            }
        }
        item(key = "more") {
            when {
                loading -> Text("Loading events\u2026", color = colors.textMuted, style = type.bodySmall)
                !allLoaded && online -> ActionButton(
                    "Load earlier events",
                    { viewModel.loadHistory(false) },
                    variant = ButtonVariant.Glass,
                    height = 44.dp,
                )
            }
        }
    }
}

/** An ISO-8601 time's local day, as "Mon 5 Jan", or empty when it doesn't parse. */
fun formatDay(at: String): String =
    runCatching { Instant.parse(at).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("EEE d MMM")) }
        .getOrDefault("")
