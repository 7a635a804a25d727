@file:JvmName("OverviewScreens")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.Line
import com.privinix.mobile.protocol.LineRun
import com.privinix.mobile.protocol.Mold
import com.privinix.mobile.protocol.Station
import com.privinix.mobile.protocol.StationState
import com.privinix.mobile.protocol.TemplateVariable
import com.privinix.mobile.protocol.Tournament
import com.privinix.mobile.protocol.lineContinue
import com.privinix.mobile.protocol.promptAgent
import com.privinix.mobile.protocol.lineDelete
import com.privinix.mobile.protocol.lineSave
import com.privinix.mobile.protocol.lineSendBack
import com.privinix.mobile.protocol.lineStart
import com.privinix.mobile.protocol.lineStop
import com.privinix.mobile.protocol.moldDelete
import com.privinix.mobile.protocol.moldRun
import com.privinix.mobile.protocol.moldSave
import com.privinix.mobile.protocol.tournamentPick
import com.privinix.mobile.protocol.tournamentStart
import com.privinix.mobile.protocol.tournamentStop
import com.privinix.mobile.ui.nav.BuildPageRoute
import com.privinix.mobile.ui.nav.HomeRoute
import com.privinix.mobile.ui.nav.WorkspaceRoute
import com.privinix.mobile.protocol.WorkspaceTab
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The Build tab (BuildRoute): per paired host, its lines and their runs, its molds and its tournaments,
 * from HostRowsBuilder's rows, and the pages that open from them: a line to edit, save, start or delete, a
 * run to stop, continue or send back, a mold to fill and run (the run-mold sheet, MoldFillScreen) or to
 * edit, save and delete, a tournament to follow, decide or stop, and a new tournament to start. Each
 * request goes through the host's link; the host's events keep the rows current.
 */

/** A tournament of a host by its ids (Contest's type). */
interface ContestInfo

/** A mold of a host by its ids, to edit (MoldEdit's type). */
interface MoldEditBase

/** Which page of the Build tab is open: its home, or a page of one host's line, run, mold or tournament (a null [id]: a new one). */
class OverviewRoute {
    var page: String by mutableStateOf("home")
        private set
    var hostId: String? by mutableStateOf(null)
        private set
    var id: String? by mutableStateOf(null)
        private set

    fun open(page: String, hostId: String? = null, id: String? = null) {
        this.page = page
        this.hostId = hostId
        this.id = id
    }
}

/** The Build tab at [route]'s page; Back on a page goes home. A [start] opens its page once the rows have what it shows. */
@Composable
fun RouteContent(route: OverviewRoute, policy: BackoffPolicy, actions: ActionSet?, start: ((List<HostRow>) -> Boolean)? = null) {
    val graph = LocalAppGraph.current
    val hosts by graph.hosts.states.collectAsState()
    val built = HostRowsBuilder.buildHostRows(graph, hosts, currentComposer, 0)
    @Suppress("UNCHECKED_CAST")
    val rows = built.first as List<HostRow>
    if (start != null) {
        var started by remember { mutableStateOf(false) }
        LaunchedEffect(rows) { if (!started) started = start(rows) }
    }
    val row = rows.firstOrNull { it.hostId == route.hostId }
    BackHandler(route.page != "home") { route.open("home") }
    val colors = LocalAppColors.current
    val mold = row?.molds?.firstOrNull { it.id == route.id }
    if (route.page == "mold" && row != null && mold != null) {
        // The run-mold sheet fills the page and scrolls its own body.
        MoldRunPage(row, mold, graph.hostLink(row.hostId), route)
        return
    }
    val template = row?.lines?.firstOrNull { it.id == route.id }
    if (route.page == "line-new" && row != null && template != null) {
        // So does the new-line editor.
        LineEditorPage(row, rows, template, graph.hostLink(row.hostId), route)
        return
    }
    val run = row?.runs?.firstOrNull { it.id == route.id }
    if (route.page == "run" && row != null && run != null) {
        // So does the run page.
        RunPage(run, row, graph.hostLink(row.hostId), route)
        return
    }
    if (route.page == "tournament-new" && row != null) {
        // So does the new tournament's sheet.
        NewTournamentPage(row, graph.hostLink(row.hostId), route)
        return
    }
    val tournament = row?.tournaments?.firstOrNull { it.id == route.id }
    if (route.page == "tournament" && row != null && tournament != null) {
        // So does the tournament screen.
        TournamentPage(tournament, graph.hostLink(row.hostId), row, route)
        return
    }
    Column(
        Modifier.fillMaxSize().background(colors.background).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (route.page == "home" || row == null) {
            BuildHome(rows, route)
            return@Column
        }
        TextButton({ route.open("home") }) { Text("\u2039 Build", color = colors.accent) }
        val link = graph.hostLink(row.hostId)
        when (route.page) {
            "line" -> LinePage(row, row.lines.firstOrNull { it.id == route.id }, link, route)
            "mold-edit" -> MoldEditPage(row.molds.firstOrNull { it.id == route.id }, link, route)
        }
    }
}

/** The home: each host's runs, lines, molds and tournaments, as far as the host offers them. */
@Composable
private fun ColumnScope.BuildHome(rows: List<HostRow>, route: OverviewRoute) {
    val colors = LocalAppColors.current
    val type = LocalAppTypography.current
    Text("Build", color = colors.textPrimary, style = type.display)
    if (rows.isEmpty()) Text("Pair a computer to put its agents to work together.", color = colors.textSecondary)
    // The floor card (the first commit's FloorScreens.renderCard, as its home's footer draws it) opens the floor, the Home route.
    if (rows.isNotEmpty()) {
        val floor = LocalNavActions.current
        val hosts by LocalAppGraph.current.hosts.states.collectAsState()
        val counts = Counts(rows.size, hosts.sumOf { host -> host.state?.workspaces?.sumOf { it.agents.size } ?: 0 })
        FloorScreens.renderCard(counts, { floor.navigate(HomeRoute) }, null, currentComposer, 0, 4)
    }
    val now = Instant.now()
    for (row in rows) {
        Text(if (row.online) row.hostName else "${row.hostName} \u00b7 offline", color = colors.textSecondary, style = type.label)
        if (!row.features.hasAny()) Text("This computer has no lines, molds or tournaments.", color = colors.textMuted)
        if (row.features.hasLines) {
            Section("Lines")
            for (run in row.runs.filter { RunSummaryKt.isActive(it) || it.state == StationState.Done }) {
                val card = RunSummaryKt.toLineCard(run, row.hostId, now)
                // The run's card is the first commit's (FloorScreens.renderBadge).
                FloorScreens.renderBadge(card, { route.open("run", row.hostId, run.id) }, currentComposer, 0)
            }
            for (line in row.lines) {
                Entry(line.name, (line.stations.map { it.name } + "Merge").joinToString(" \u2192 ")) { route.open("line", row.hostId, line.id) }
            }
            // A new line starts from one of the host's lines as its template (the new-line editor), else from a blank line.
            OutlinedButton({ route.open(if (row.lines.isEmpty()) "line" else "line-new", row.hostId, row.lines.firstOrNull()?.id) }) { Text("New line") }
        }
        if (row.features.hasMolds) {
            Section("Molds")
            for (mold in row.molds) Entry(mold.name, mold.template) { route.open("mold", row.hostId, mold.id) }
            OutlinedButton({ route.open("mold-edit", row.hostId) }) { Text("New mold") }
        }
        if (row.features.hasTournaments) {
            Section("Tournaments")
            for (tournament in row.tournaments) {
                val card = RunSummaryKt.toTournamentCard(tournament, row.hostId)
                Entry(card.title, card.subtitle + " \u00b7 " + card.action) { route.open("tournament", row.hostId, tournament.id) }
            }
            OutlinedButton({ route.open("tournament-new", row.hostId) }) { Text("New tournament") }
        }
    }
    val nav = LocalNavActions.current
    TextButton({ nav.navigate(BuildPageRoute("")) }) { Text("Build pages", color = LocalAppColors.current.accent) }
}

@Composable
private fun Section(title: String) =
    Text(title, Modifier.padding(top = 12.dp), color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.section)

/** A tappable row of the home or a page: its title and a line under it. */
@Composable
private fun Entry(title: String, detail: String?, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 6.dp)) {
        Text(title, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.title)
        if (!detail.isNullOrBlank()) Text(detail, color = LocalAppColors.current.textSecondary, maxLines = 2)
    }
}

/** A page's requests: one at a time, the page busy while it runs, its failure's message shown. */
private class Requests(private val scope: CoroutineScope) {
    var busy by mutableStateOf(false)
    var message by mutableStateOf<String?>(null)

    fun <T> send(link: HostLink?, done: (T) -> Unit = {}, request: suspend HostLink.() -> T) {
        if (busy) return
        if (link == null) {
            message = "This computer is offline."
            return
        }
        busy = true
        message = null
        scope.launch {
            try {
                done(link.request())
            } catch (e: Exception) {
                message = errorMessage("Something went wrong", e)
            } finally {
                busy = false
            }
        }
    }
}

@Composable
private fun rememberRequests(): Requests {
    val scope = rememberCoroutineScope()
    return remember { Requests(scope) }
}

@Composable
private fun Message(requests: Requests) {
    requests.message?.let { Text(it, color = LocalAppColors.current.warning) }
}

/** The folder a new workspace opens in: the host's first project, else its first workspace's folder. */
private fun defaultFolder(row: HostRow, graph: AppGraph): String =
    row.projects.firstOrNull()?.root
        ?: graph.hosts.states.value.firstOrNull { it.host.id == row.hostId }?.state?.workspaces?.firstNotNullOfOrNull { it.cwd }
        ?: ""

@Composable
private fun Field(label: String, value: String, onChange: (String) -> Unit, singleLine: Boolean = true) =
    OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = singleLine)

/** A line: its name and stations to edit and save, Start (the new-line editor at this line), its runs, and Delete. */
@Composable
private fun LinePage(row: HostRow, line: Line?, link: HostLink?, route: OverviewRoute) {
    val colors = LocalAppColors.current
    val graph = LocalAppGraph.current
    val requests = rememberRequests()
    val start = line ?: Line(name = "", stations = listOf(Station(name = "Code", kind = "claude", prompt = "{task}")),
        variables = listOf(TemplateVariable("task", "What should it do?", true)))
    var name by remember(line?.revision) { mutableStateOf(start.name) }
    val stations = remember(line?.revision) { mutableStateListOf(*start.stations.toTypedArray()) }
    Text(if (line == null) "New line" else "Line", color = colors.textPrimary, style = LocalAppTypography.current.display)
    Field("Name", name, { name = it })
    stations.forEachIndexed { i, station ->
        Column(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Field("Station ${i + 1}", station.name, { stations[i] = station.copy(name = it) })
            Entry("Agent: " + ListUpdater.fromKind(station.kind).displayName, "Tap for the next agent") {
                stations[i] = station.copy(kind = nextAgent(station.kind), mode = null)
            }
            Field("Prompt for this station", station.prompt, { stations[i] = station.copy(prompt = it) }, singleLine = false)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Wait for me before " + (stations.getOrNull(i + 1)?.name ?: "Merge"), Modifier.weight(1f), color = colors.textPrimary)
                Switch(station.waitForMe, { stations[i] = station.copy(waitForMe = it) })
            }
            if (stations.size > 1) TextButton({ stations.removeAt(i) }) { Text("Remove station") }
        }
    }
    OutlinedButton({ stations.add(Station(name = "Station ${stations.size + 1}", kind = "claude", prompt = "{diff}")) }) { Text("Add station") }
    Button({
        requests.send(link, { saved -> route.open("line", row.hostId, saved.id) }) { lineSave(start.copy(name = name, stations = stations.toList())) }
    }, enabled = !requests.busy) { Text("Save line") }
    if (line != null) {
        // Starting it is the new-line editor's (LineEditorPage), open at this line.
        Button({ route.open("line-new", row.hostId, line.id) }, enabled = !requests.busy) { Text("Start line") }
        val runs = row.runs.filter { it.lineId == line.id }
        if (runs.isNotEmpty()) Section("Runs")
        val now = Instant.now()
        for (run in runs) {
            val card = RunSummaryKt.toLineCard(run, row.hostId, now)
            Entry(card.progress, card.status) { route.open("run", row.hostId, run.id) }
        }
        TextButton({ requests.send(link, { route.open("home") }) { lineDelete(line.id) } }, enabled = !requests.busy) {
            Text("Delete line", color = colors.error)
        }
    }
    Message(requests)
}

/**
 * The new-line editor: the first commit's LineEditorContent, with the host's lines as its templates ([line]
 * picked), its blanks, the project (the host's projects in turn) and the computer (the paired computers with
 * lines in turn). Start line (held back while a required blank is empty) starts the picked line there and
 * opens its run; Save line saves a new line from the template, the blanks filled in as its defaults, and
 * opens it to edit.
 */
@Composable
private fun LineEditorPage(row: HostRow, rows: List<HostRow>, line: Line, link: HostLink?, route: OverviewRoute) {
    val graph = LocalAppGraph.current
    val requests = rememberRequests()
    val values = remember(line.id) { mutableStateMapOf<String, String>() }
    var folder by remember(row.hostId) { mutableStateOf(defaultFolder(row, graph)) }
    val actions = LineEditorActions(
        { route.open("line", row.hostId, line.id) },
        {
            val template = line.copy(id = "", revision = "", variables = line.variables.map { v -> values[v.name]?.takeIf { it.isNotBlank() }?.let { v.copy(default = it) } ?: v })
            requests.send(link, { saved -> route.open("line", row.hostId, saved.id) }) { lineSave(template) }
        },
        { index -> route.open("line-new", row.hostId, row.lines[index].id) },
        { name, value -> values[name] = value },
        {
            val roots = row.projects.map { it.root }
            if (roots.isNotEmpty()) folder = roots[(roots.indexOf(folder) + 1) % roots.size]
        },
        {
            val others = rows.filter { it.lines.isNotEmpty() }
            val next = others.getOrNull((others.indexOfFirst { it.hostId == row.hostId } + 1) % others.size.coerceAtLeast(1))
            if (next != null) route.open("line-new", next.hostId, next.lines.first().id)
        },
        {
            requests.send(link, { run -> route.open("run", row.hostId, run.id) }) {
                lineStart(UUID.randomUUID().toString(), line.id, line.revision, folder, values.filterValues { it.isNotBlank() }, null)
            }
        },
    )
    val theme = LocalAppTheme.current
    val selection = WorkspaceSelection(folder.trimEnd('/').substringAfterLast('/').ifEmpty { null }, row.hostName)
    val content = LineEditorContent(requests.message, actions, theme.colors, requests.busy, line, row.lines, row.lines.indexOf(line),
        theme, values, selection)
    Column(Modifier.fillMaxSize().background(theme.colors.background)) { content.invoke(this, currentComposer, 0) }
}

/** The agents a station can take, in the order a tap walks them. */
private val agentKinds = listOf("claude", "codex", "opencode")

private fun nextAgent(kind: String): String = agentKinds[(agentKinds.indexOf(kind) + 1) % agentKinds.size]

/**
 * A run: the first commit's run page (LineCards.showLineDetail: its header with Back and Stop, the station
 * timeline or, once the stations are through, the merge summary, the action bar with the note, Continue,
 * Redo, Send back and Merge, and a station's output in a sheet), on the host's run as it stands. Its taps
 * go to the host: stop, continue and send back with the note, and the note to the running station's agent;
 * Merge and a station's Diff open the run's workspace at its changes, the running station's card its
 * terminal. A request's failure shows under the body (the page's caption).
 */
@Composable
private fun RunPage(run: LineRun, row: HostRow, link: HostLink?, route: OverviewRoute) {
    val graph = LocalAppGraph.current
    val hosts by graph.hosts.states.collectAsState()
    val requests = rememberRequests()
    val nav = LocalNavActions.current
    var note by remember(run.id) { mutableStateOf("") }
    var reading by remember(run.id) { mutableStateOf<Int?>(null) }
    val openWorkspace = { tab: WorkspaceTab ->
        if (run.workspaceId.isNotEmpty()) nav.navigate(WorkspaceRoute(row.hostId, run.workspaceId, tab = tab.wire))
    }
    val sent = { _: Any? -> note = ""; Unit }
    val actions = RunActions(
        { route.open("home") },
        { requests.send(link) { lineStop(run.id) } },
        { text: Any? ->
            val agent = run.stations.getOrNull(run.current)?.agentId
            if (agent != null) requests.send(link, sent) { promptAgent(agent, text as String) }
        },
        { text: Any? -> requests.send(link, sent) { lineContinue(run.id, text as String?) } },
        { index: Any?, text: Any? -> requests.send(link, sent) { lineSendBack(run.id, index as Int, text as String?) } },
        { _: Any? -> openWorkspace(WorkspaceTab.Diff) },
        { index: Any? -> reading = index as Int },
        { openWorkspace(WorkspaceTab.Diff) },
        { _: Any? -> openWorkspace(WorkspaceTab.Terminal) },
    )
    // The workspace is Open while the host has it; a done line's is closed after its merge, any other's gone.
    val workspaces = hosts.firstOrNull { it.host.id == row.hostId }?.state?.workspaces
    val workspace = when {
        workspaces.orEmpty().any { it.id == run.workspaceId } -> SheetState.Open
        run.state == StationState.Done -> SheetState.ClosedAfterMerge
        else -> SheetState.Gone
    }
    val output = run.stations.getOrNull(run.current)?.output.orEmpty().lines().filter { it.isNotBlank() }.takeLast(4)
    LineCards.showLineDetail(
        LineView(run, workspace, null, output), Instant.now(), note, Callback { text -> note = text as String; Unit }, actions,
        requests.busy, requests.message, reading, { reading = null }, true, currentComposer, 0, 0,
    )
}

/**
 * A mold to fill and run: the first commit's mold preview (MoldEditors.moldPreview: the run-mold sheet in its glow card),
 * with its blanks, its preview and Start (held back while a required blank is empty).
 */
@Composable
private fun MoldRunPage(row: HostRow, mold: Mold, link: HostLink?, route: OverviewRoute) {
    val graph = LocalAppGraph.current
    val requests = rememberRequests()
    val values = remember(mold.id) { mutableStateMapOf<String, String>() }
    val folder = remember(row.hostId) { defaultFolder(row, graph) }
    val filled = values.filterValues { it.isNotBlank() }
    var started by remember(mold.id) { mutableStateOf<String?>(null) }
    val actions = MoldRunActions(
        { route.open("home") },
        { route.open("mold-edit", row.hostId, mold.id) },
        { name: Any?, value: Any? -> values[name as String] = value as String },
        {},
        {
            requests.send(link, { result -> started = "Started in workspace ${result.workspaceId}" }) {
                moldRun(UUID.randomUUID().toString(), mold.id, mold.revision, filled, folder)
            }
        },
    )
    moldPreview(mold, values, RunTarget(row.hostName, folder), actions, requests.busy, requests.message ?: started)
}

/**
 * A mold to edit: the first commit's mold editor (MoldEditors.moldEditor: its name, agent, Claude's permission
 * mode, the template with its `{blanks}`, a block a blank), on a draft of the host's mold; Save sends the draft,
 * its blanks resolved against its template, and opens it to run; Delete deletes it.
 */
@Composable
private fun MoldEditPage(mold: Mold?, link: HostLink?, route: OverviewRoute) {
    val requests = rememberRequests()
    var draft by remember(mold?.revision) { mutableStateOf(mold ?: Mold(name = "", kind = "claude", template = "")) }
    val hostId = route.hostId
    val actions = MoldEditorActions(
        { draft = it },
        {
            requests.send(link, { saved -> route.open("mold", hostId, saved.id) }) {
                moldSave(draft.copy(variables = resolveVariables(draft.template, draft.variables)))
            }
        },
        mold?.let { { requests.send(link, { route.open("home") }) { moldDelete(it.id) } } },
        !requests.busy,
    )
    moldEditor(draft, emptyList<String>(), actions, onPermissionModeChange = { draft = draft.copy(mode = it) }, status = requests.message)
}

/**
 * A tournament: the first commit's tournament screen (TournamentViews.TournamentScreen, its own header,
 * rows, discard dialog and footer), on the host's tournament as it stands. Its taps: a row picks that
 * entrant, Keep asks in the discard dialog, whose confirm keeps the picked one on the host (the others
 * discarded with a backup); Stop every agent stops it; a row's Open diff and Merge open its workspace.
 */
@Composable
private fun TournamentPage(tournament: Tournament, link: HostLink?, row: HostRow, route: OverviewRoute) {
    val requests = rememberRequests()
    var picked by remember(tournament.id) { mutableStateOf<String?>(null) }
    var confirming by remember(tournament.id) { mutableStateOf(false) }
    val nav = LocalNavActions.current
    val openWorkspace = { id: Any? -> nav.navigate(WorkspaceRoute(row.hostId, id as String, tab = WorkspaceTab.Diff.wire)) }
    val actions = CompareActions(
        { route.open("home") },
        {
            val winner = RunSummaryKt.selectedWorkspaceId(tournament, picked)
            if (winner != null) requests.send(link, { confirming = false }) { tournamentPick(tournament.id, winner) }
        },
        { confirming = true },
        { confirming = false },
        { requests.send(link) { tournamentStop(tournament.id) } },
        { id: Any? -> picked = id as String },
        openWorkspace,
        openWorkspace,
    )
    TournamentViews.TournamentScreen(tournament, Instant.now(), picked, confirming, actions, requests.busy, requests.message, currentComposer, 0, 0)
}

/**
 * A new tournament: the first commit's new tournament sheet (TournamentViews.ConfirmSheet: its header with Back,
 * the prompt and the folder, the agents to pick, Start held back until two are picked and the prompt is given),
 * on the host's folders (a tap on the folder takes its next project). Start starts the picked agents there and
 * opens the tournament; a request's failure shows over Start.
 */
@Composable
private fun NewTournamentPage(row: HostRow, link: HostLink?, route: OverviewRoute) {
    val graph = LocalAppGraph.current
    val requests = rememberRequests()
    var prompt by remember { mutableStateOf("") }
    var folder by remember(row.hostId) { mutableStateOf(defaultFolder(row, graph)) }
    val picked = remember { mutableStateListOf<String>() }
    val callbacks = ConfirmCallbacks(
        { route.open("home") },
        {
            val choices = TournamentViews.entrants.filterIsInstance<EntrantChoice>()
            val entrants = picked.mapNotNull { key -> choices.firstOrNull { it.key == key }?.spec }
            requests.send(link, { started -> route.open("tournament", row.hostId, started.id) }) {
                tournamentStart(UUID.randomUUID().toString(), prompt, folder, entrants)
            }
        },
        { key -> if (!picked.remove(key)) picked.add(key) },
        { prompt = it },
        {
            val roots = row.projects.map { it.root }
            if (roots.isNotEmpty()) folder = roots[(roots.indexOf(folder) + 1) % roots.size]
        },
    )
    val workspace = folder.takeIf { it.isNotEmpty() }?.let { Workspace2(row.hostId, row.hostName, it.trimEnd('/').substringAfterLast('/'), it) }
    TournamentViews.ConfirmSheet(prompt, workspace, picked.toSet(), callbacks, requests.busy, requests.message, currentComposer, 0, 0)
}

/**
 * The Build pages (PageCatalog.PAGES, the BuildPage route's pages by key): each is the Build tab opened at its
 * page, on the first host that has what the page shows (its home while none has). A page's pick gives the id to
 * open, "" for a new one, or null when the host has none.
 */
object BuildScreens {
    @JvmField val buildHome = page("home") { null }
    @JvmField val newLine = page("line-new") { it.lines.firstOrNull()?.id }
    @JvmField val stationEditor = page("line") { it.lines.firstOrNull()?.id }
    @JvmField val lineRunning = page("run") { row -> row.runs.firstOrNull { it.state == StationState.Running }?.id }
    @JvmField val lineAtMerge = page("run") { row -> row.runs.firstOrNull { it.state == StationState.WaitingForYou }?.id }
    @JvmField val tournamentSetup = page("tournament-new") { if (it.features.hasTournaments) "" else null }
    @JvmField val tournamentCompare = page("tournament") { it.tournaments.firstOrNull()?.id }
    @JvmField val moldEditor = page("mold-edit") { it.molds.firstOrNull()?.id }
    @JvmField val runMold = page("mold") { it.molds.firstOrNull()?.id }
    @JvmField val floor = page("home") { null }
    @JvmField val buildEmpty = page("home") { null }
    @JvmField val tabletFloorLine = page("home") { null }

    private fun page(name: String, pick: (HostRow) -> String?): Function2<Composer, Int, Any?> = { composer: Composer, _: Int ->
        withComposer(composer) {
            val route = remember { OverviewRoute() }
            RouteContent(route, BackoffPolicy(), null) { rows ->
                val found = rows.firstNotNullOfOrNull { row -> pick(row)?.let { id -> row.hostId to id } }
                found?.let { (hostId, id) -> route.open(name, hostId, id.ifEmpty { null }) }
                found != null
            }
        }
    }
}

/** The BuildPage route: the page with [key], or the list of pages when [key] names none; a page opens over the list. */
@Composable
fun BuildPageScreen(key: String, navigator: Navigator) {
    @Suppress("UNCHECKED_CAST")
    val pages = PageCatalog.PAGES as List<CatalogPage>
    val page = pages.firstOrNull { it.key == key }
    if (page != null) {
        page.content.invoke(currentComposer, 0)
        return
    }
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxSize().background(colors.background).verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text("Build pages", color = colors.textPrimary, style = LocalAppTypography.current.display)
        for (entry in pages) Entry(entry.title, entry.key) { RouteDispatcher(navigator, 1).invoke(entry) }
    }
}
