@file:JvmName("WorkspaceTabsKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.Modifier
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
 * The Workspace route's screen while WorkspaceScreen (its bars and scaffold) waits on names of other
 * parts: the route's workspace model, kept under "hostId/workspaceId" as WorkspaceScreen keeps it, the
 * first commit's tab bar over the first commit's pager of WorkspaceTab's pages, each drawn by its page
 * (WorkspaceTabContent: chat, terminal, files, preview, diff, events), opened at the tab the route
 * asks for; a file of the files tab opens by its path ([onOpenFile]). A workspace the host closed (or
 * an unknown host) is said so, as WorkspaceScreenContent says it.
 */
@Composable
fun WorkspaceRouteScreen(route: WorkspaceRoute, onOpenFile: (String) -> Unit = {}, onBack: () -> Unit) {
    val graph = LocalAppGraph.current
    val viewModel = viewModel(key = route.hostId + "/" + route.workspaceId) { WorkspaceViewModel(graph, route) }
    // As WorkspaceScreenContent says it: a host the phone doesn't know, or a workspace the host closed.
    val workspace = viewModel.workspace.collectAsState().value
    if (workspace == null) {
        val known = viewModel.hostState.collectAsState().value != null
        Text(
            if (known) "Workspace not found (it may have closed)" else "Unknown host",
            Modifier.padding(16.dp),
            color = LocalPrivinixColors.current.textPrimary,
            style = LocalPrivinixTypography.current.body,
        )
        return
    }
    val tabs = WorkspaceTab.values().toList()
    val requested = tabs.firstOrNull { it.wire.equals(route.tab, ignoreCase = true) } ?: WorkspaceTab.Agent
    val pager = rememberPagerState(requested.ordinal) { tabs.size }
    LaunchedEffect(requested) { if (pager.currentPage != requested.ordinal) pager.scrollToPage(requested.ordinal) }
    val scope = rememberCoroutineScope()
    val agentId = viewModel.agentId.collectAsState().value
    val agent = workspace.agents.firstOrNull { it.id == agentId } ?: workspace.agents.firstOrNull()
    // The header's names, as WorkspaceScreen builds them: the agent's or the workspace's name, and the host's.
    val identity = AgentUiKt.buildAgentState(workspace, route.workspaceId, agent, viewModel.hostState.collectAsState().value?.host?.name)
    val topInset = remember { mutableStateOf(0.dp) }
    val previewExpanded = remember { mutableStateOf(false) }
    val pendingApproval = remember { mutableStateOf<Any?>(null) }
    val pendingQuestion = remember { mutableStateOf<Any?>(null) }
    val pendingAnswers = remember { mutableStateOf<Any?>(null) }
    val previewSafeArea = remember { mutableStateOf<Any?>(null) }
    val page = WorkspaceTabContent(
        tabs, topInset, false, viewModel, Callback { path -> onOpenFile(path as String) }, scope, pager,
        Callback { WorkspacePages.open(scope, pager, WorkspaceTab.Agent) }, agent, identity,
        previewExpanded, route, pendingApproval, onBack, pendingQuestion, pendingAnswers, 360f, previewSafeArea, 0f,
    )
    val composer = currentComposer
    // The first commit's tab bar over the pager, as WorkspaceScreenContent puts it: each tab opens from it.
    Column(Modifier.fillMaxSize()) {
        ChangeList.tabBar(ChangeList.tabsFor(workspace, null), tabs[pager.currentPage], false,
            AgentListLambda(1, scope, pager), null, composer, 0)
        Zoom.scaffold(pager, Modifier.weight(1f), null, null, null, null, false, SettingsAction(tabs, 24), null, null, null,
            ComposeUtils.composableLambda(997175058, page, composer), composer, 0)
    }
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
