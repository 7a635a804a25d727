package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.ui.nav.NewAgentRoute
import java.time.Instant
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.privinix.mobile.ui.nav.DecideRoute
import com.privinix.mobile.ui.nav.BuildPageRoute
import com.privinix.mobile.ui.nav.DevicesRoute
import com.privinix.mobile.ui.nav.GlassRoute
import com.privinix.mobile.ui.nav.InboxRoute
import com.privinix.mobile.ui.nav.PairRoute
import com.privinix.mobile.ui.nav.WorkspaceRoute
import kotlin.reflect.KClass

/*
 * The route contents that NavGraphContent registers: each is the composable content of one or
 * more routes (a Function4 of the AnimatedContentScope, the back-stack entry, the Composer and the
 * changed flags, the way navigation-compose calls a destination's content), composing the route's
 * screen with the route's arguments. A route whose screen is not yet in the build composes nothing.
 */

/** Crew (its own constructor), Search (1), Spaces (2), ProjectDetail (3). */
class StateRouteContent(
    navigator: ip3,
    @JvmField val listDetail: MutableState<*>,
    @JvmField val selectedWorkspace: MutableState<*>,
    @JvmField val detailOverlay: MutableState<*>,
    @JvmField val kind: Byte,
) : RouteContent() {
    @JvmField val navigator = navigator as Navigator

    /** The crew list. */
    constructor(listDetail: MutableState<*>, selectedWorkspace: MutableState<*>, detailOverlay: MutableState<*>, navigator: ip3) :
        this(navigator, listDetail, selectedWorkspace, detailOverlay, 0)

    override fun content(entry: NavBackStackEntry, composer: Composer) {
        when (kind.toInt()) {
            0 -> withComposer(composer) { crew(navigator, selectedWorkspace, listDetail, detailOverlay) }
            2 -> spacesContent(navigator, entry, composer)
            3 -> projectDetailContent(navigator, entry, composer)
            // Search, the first commit's search screen: a hit opens its route over the search.
            1 -> AgentSearchUi.SearchPanel({ navigator.popBackStack() }, SearchOpening(navigator), SearchOpening(navigator),
                SearchOpening(navigator, agent = true), composer, 0)
        }
    }
}

/**
 * The crew: the first commit's list body, WorkspaceListContent, over the paired hosts (their connections, the
 * offline ones, their plans' limits) and their agents' rows (AgentStatusMapper), grouped by what they ask of the
 * user. An agent opens its workspace (beside the list in the list-detail layout); the header's inbox entry opens
 * the Inbox, an offline host's Pair again and the empty crew's Pair a computer open pairing, New agent a new agent.
 */
@Composable
@Suppress("UNCHECKED_CAST")
private fun crew(navigator: Navigator, selectedWorkspace: MutableState<*>, listDetail: MutableState<*>, detailOverlay: MutableState<*>) {
    val graph = LocalAppGraph.current
    val colors = LocalAppColors.current
    val selected = selectedWorkspace as MutableState<WorkspaceRoute?>
    val sessions by graph.hosts.states.collectAsState()
    val hosts = remember(sessions) { mutableStateOf(sessions.map { it.host }) }
    val connections = remember(sessions) { mutableStateOf(sessions) }
    val now = remember(sessions) { mutableStateOf(Instant.now()) }
    val idleExpanded = remember { mutableStateOf(false) }
    val expanded = remember { mutableStateOf<Any?>(null) }
    val rows = AgentStatusMapper.buildRows(sessions, now.value) as List<Pair<*, AgentRow>>
    val groups = rows.groupByTo(LinkedHashMap<Mode, MutableList<AgentRow>>(), { it.second.attention }, { it.second })
    val compact = currentAppLayout().mode == LayoutMode.Phone
    // The first commit's crew layout: WorkspaceListContent's rows in a lazy column clear of the bottom bar.
    val layout = WorkspaceRouteLayout(
        if (compact) 52 else 64, if (compact) 8 else 14, if (compact) 2 else 4, if (compact) 26 else 30, graph,
        { sessions.forEach { graph.hosts.refresh(it.host.id) } },
        { navigator.navigate(NewAgentRoute()) },
        { navigator.navigate(PairRoute()) },
        { row ->
            row as AgentRow
            openWorkspace(navigator, selected, listDetail as MutableState<Boolean>, detailOverlay as MutableState<Any?>,
                WorkspaceRoute(row.hostId, row.workspaceId, row.agentId), false)
        },
        colors, hosts, connections, idleExpanded, now, expanded, selected.value, groups,
        // The session hub holds each host's last known state at once: the crew waits on nothing.
        sessions.any { it.connection is ConnectionState.Online }, compact, false,
    )
    Column(Modifier.fillMaxSize().background(colors.background)) { layout.invoke(this, currentComposer, 0) }
}

/**
 * Home: the first commit's floor, AgentStatusKt.AgentPanel (its list card, ApprovalItem kind 0, lays out
 * NavGraphContent's dashboard branch), over the paired hosts, each a machine with its agents' cards, under the
 * floor's header bar (Back, search), title and filter tabs; the floor is opened over the Build tab, so its
 * actions carry a Back, their highlight, and it draws whole (the gradient, the header bar, the filters row); the
 * status filter and the query (the header's search) are the floor's states, a card opens its agent's workspace. Its needs rows are
 * what waits on the user (the approvals and questions of the hosts online, as the inbox counts them), each
 * opening where the inbox opens it (an approval on the Decide dialog). Its lines are the runs of the hosts' lines
 * that are under way (HostRowsBuilder's rows, as the Build tab reads them), a line tapped the floor's selected one.
 */
@Composable
@Suppress("UNCHECKED_CAST")
private fun floor(navigator: Navigator, selectedWorkspace: MutableState<*>, listDetail: MutableState<*>, detailOverlay: MutableState<*>) {
    val graph = LocalAppGraph.current
    val sessions by graph.hosts.states.collectAsState()
    val status = remember { mutableStateOf(Status.All) }
    val query = remember { mutableStateOf<String?>(null) }
    val selectedLine = remember { mutableStateOf<String?>(null) }
    val dashboard = remember(sessions) { floorOf(sessions, Instant.now()) }
    val rows = HostRowsBuilder.buildHostRows(graph, sessions, currentComposer, 0).first as List<HostRow>
    val lines = remember(rows) {
        val now = Instant.now()
        rows.flatMap { row -> row.runs.filter { RunSummaryKt.isActive(it) }.map { RunSummaryKt.toLineCard(it, "${row.hostId}/${it.id}", now) } }
    }
    val selected = selectedWorkspace as MutableState<WorkspaceRoute?>
    val actions = remember(navigator) {
        DataSource({ navigator.popBackStack() }, { line -> selectedLine.value = (line as LineSummary).key }, { card ->
            openWorkspace(navigator, selected, listDetail as MutableState<Boolean>,
                detailOverlay as MutableState<Any?>, WorkspaceRoute(card.machineId, card.workspaceId, card.agent), false)
        }) { need -> navigateToDeepLink(navigator, selected, listDetail as MutableState<Boolean>, detailOverlay as MutableState<Any?>, need.link) }
    }
    AgentStatusKt.AgentPanel(dashboard, status.value, { s: Any? -> status.value = s as Status }, query.value,
        { q: Any? -> query.value = q as String? }, actions, lines, selectedLine.value, 0, currentComposer, 0, 0)
}

/** The floor of the paired hosts: a machine each, its agents' cards by AgentStatusMapper's rows, counted by status. */
private fun floorOf(sessions: List<HostSession>, now: Instant): Dashboard {
    val rows = (AgentStatusMapper.buildRows(sessions, now) as List<Pair<*, AgentRow>>).map { it.second }
    val cards = rows.map { row ->
        val status = when (row.attention) {
            AttentionLevel.NeedsYou -> Status.NeedsYou
            AttentionLevel.Working -> Status.Working
            else -> Status.Idle
        }
        val tone = when (status) { Status.NeedsYou -> Tone.Needs; Status.Idle -> Tone.Faint; else -> Tone.Normal }
        val harness = AgentHarness.values().firstOrNull { it.name.equals(row.kind.name, ignoreCase = true) } ?: AgentHarness.Other
        val chip = when (status) { Status.NeedsYou -> AttentionChip.NeedsYou; Status.Working -> AttentionChip.Working; else -> AttentionChip.None }
        AgentCard2("${row.hostId}/${row.workspaceId}/${row.agentId}", row.hostId, row.workspaceId, row.agentId, chip, row.workspaceName, harness, row.statusText, tone, status)
    }
    val groups = sessions.map { session ->
        val agents = cards.filter { it.machineId == session.host.id }
        MachineGroup(session.host.displayName, session.host.id, session.connection is ConnectionState.Online, agents.size, agents)
    }
    val counts = Status.entries.associateWith { tab -> if (tab == Status.All) cards.size else cards.count { it.status == tab } }
    val needs = collectPendingItems(sessions).filter { !it.offline }.map { item ->
        Notification2(item.id, item.impact, "${item.agentDisplayName} in ${item.workspaceName}", item.highRisk, item.isQuestion, item.deepLink)
    }
    return Dashboard(cards.size, counts, groups, needs)
}

/** Home (the floor) and Inbox: one content class, told apart by the order of the navigator and the selection. */
class HomeRouteContent private constructor(
    @JvmField val navigator: Navigator,
    @JvmField val listDetail: MutableState<*>,
    @JvmField val selectedWorkspace: MutableState<*>,
    @JvmField val detailOverlay: MutableState<*>,
    @JvmField val listener: MutableState<*>,
    @JvmField val isCompact: Boolean,
    @JvmField val inbox: Boolean,
) : RouteContent() {
    /** Home. */
    constructor(listDetail: MutableState<*>, navigator: ip3, selectedWorkspace: MutableState<*>, detailOverlay: MutableState<*>, listener: MutableState<*>, isCompact: Boolean) :
        this(navigator as Navigator, listDetail, selectedWorkspace, detailOverlay, listener, isCompact, false)

    /** Inbox. */
    constructor(navigator: ip3, listDetail: MutableState<*>, selectedWorkspace: MutableState<*>, detailOverlay: MutableState<*>, listener: MutableState<*>, isCompact: Boolean) :
        this(navigator as Navigator, listDetail, selectedWorkspace, detailOverlay, listener, isCompact, true)

    /** Home shows the floor; the inbox opens what is tapped as its link opens it (an approval on the Decide dialog). */
    @Suppress("UNCHECKED_CAST")
    override fun content(entry: NavBackStackEntry, composer: Composer) = withComposer(composer) {
        if (!inbox) {
            floor(navigator, selectedWorkspace, listDetail, detailOverlay)
        } else {
            val selected = selectedWorkspace as MutableState<WorkspaceRoute?>
            InboxView(
                { navigateToDeepLink(navigator, selected, listDetail as MutableState<Boolean>, detailOverlay as MutableState<Any?>, it) },
                selected.value,
            )
        }
    }
}

/** Pair (0): the pairing screen on the route's link, scanner and primer; You (1). Their entries are NavRouteAction's codes. */
class YouRouteContent(navigator: ip3, @JvmField val state: MutableState<*>, @JvmField val kind: Byte) : RouteContent() {
    @JvmField val navigator = navigator as Navigator

    override fun content(entry: NavBackStackEntry, composer: Composer) {
        if (kind.toInt() != 0) {
            // You: its Settings row opens the Settings route (code 4), its pairing row pairing (2), a
            // computer its page (Devices), the Foreman's section the Foreman (6).
            withComposer(composer) {
                YouScreen(NavRouteAction(navigator, 4).unit(), NavRouteAction(navigator, 2).unit(), { navigator.navigate(DevicesRoute(it)) },
                    NavRouteAction(navigator, 6).unit())
            }
            return
        }
        val route = entry.toRoute<PairRoute>()
        // Back leaves pairing (code 0); pairing done, the crew replaces the pairing screen (code 27).
        PairingHelper.PairingScreen(
            route.uri, route.scan, navigator.previousBackStackEntry != null,
            NavRouteAction(navigator, 0), NavRouteAction(navigator, 27), route.primer, composer, 0,
        )
    }
}

/** A NavRouteAction as a Kotlin caller's () -> Unit. */
private fun NavRouteAction.unit(): () -> Unit = { invoke() }

/**
 * Decide: the first commit's NavRouteFunction kind 1 (the dialog's content over the route it was opened from)
 * draws DecideRouteScreen.show with these two. DecideScreen on the route's approval: done, the dialog closes;
 * escalated, the workspace opens in its place (the callback, kind 4).
 */
object DecideRouteScreen {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(route: DecideRoute, onBack: Function0<*>, onEscalate: Callback, composer: Composer, changed: Int) =
        DecideScreen(route, onBack as () -> Unit, onEscalate as (Any?) -> Unit, composer, changed)
}

/** The Decide dialog's escalation (NavRouteFunction's kind 4): the dialog closes and the target workspace opens. */
class DecideRouteCallback(
    @JvmField val navigator: AppNavigator,
    @JvmField val selectedWorkspace: MutableState<*>,
    @JvmField val listDetail: MutableState<*>,
    @JvmField val detailOverlay: MutableState<*>,
    @JvmField val kind: Byte,
) : Callback {
    override fun invoke(target: Any?): Any? {
        navigator.popBackStack()
        AppNavigation.openWorkspace(navigator, selectedWorkspace, listDetail, detailOverlay, target as WorkspaceRoute, false)
        return Unit
    }
}

/** Build (kind 1): the Build tab, its open page remembered across recompositions (OverviewScreens.RouteContent). */
class BuildRouteContent(@JvmField val policy: BackoffPolicy, @JvmField val actions: ActionSet?, @JvmField val kind: Byte) : RouteContent() {
    override fun content(entry: NavBackStackEntry, composer: Composer) = withComposer(composer) {
        RouteContent(androidx.compose.runtime.remember { OverviewRoute() }, policy, actions)
    }
}

/** BuildPage: one of the Build pages (PageCatalog.PAGES) by its key, or their list (BuildPageScreen). */
class BuildPageRouteContent(
    @JvmField val navigator: ip3,
    @JvmField val policy: BackoffPolicy,
    @JvmField val actions: ActionSet?,
    @JvmField val kind: Byte,
) : RouteContent() {
    override fun content(entry: NavBackStackEntry, composer: Composer) =
        withComposer(composer) { BuildPageScreen(entry.toRoute<BuildPageRoute>().page, navigator as Navigator) }
}

/** The graph's composable singletons: [glassContent] is the Glass route's content, which captures nothing. */
object RouteSingletons {
    /** The ship result screen's close confirmation (ShipResultParts.kt). */
    @JvmStatic fun closeConfirmationSheet(name: String, repository: String, branch: String?, target: String, onConfirm: c32, onDismiss: c32, composer: Composer, changed: Int) =
        closeConfirmation(name, repository, branch, target, onConfirm, onDismiss, composer)

    @JvmField val glassContent: RouteContent = object : RouteContent() {
        override fun content(entry: NavBackStackEntry, composer: Composer) =
            withComposer(composer) { GlassRouteScreen(entry.toRoute<GlassRoute>().id) }
    }
}

/** A route content: navigation-compose calls it with the AnimatedContentScope, the entry, the composer and the changed flags. */
abstract class RouteContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    open fun content(entry: NavBackStackEntry, composer: Composer) {}

    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        content(entry as NavBackStackEntry, composer as Composer)
        return Unit
    }
}

/** The same under the name NavRouteContent calls: the route class as the KClass that TopBarHost.L decodes. */
object TypeUtil {
    @JvmStatic fun a(route: Class<*>): KClass<*> = route.kotlin
}

/** The same for DiffTabNavigation (the file viewer's Changes): the route class as a KClass. */
object TypeRefs {
    @JvmStatic fun of(route: Class<*>): KClass<*> = route.kotlin
}

/** TopBarHost.toRoute under the name DiffTabNavigation calls: the entry's typed route. */
object RouteDecoder {
    @JvmStatic fun toRoute(entry: ListItem, route: KClass<*>): Any = TopBarHost.toRoute(entry, route)
}

/** A route's content hands it a route to open (NavRouteContent's kind 4, the Projects screen's workspace): it opens it. */
class NavCallbackAction(@JvmField val navigator: Navigator, @JvmField val kind: Byte) : Callback {
    override fun invoke(route: Any?): Any? {
        navigator.navigate(route!!)
        return Unit
    }
}

/** The same for HostRouteEffect: the route class as the KClass that TopBarHost.toRoute decodes. */
object ClassReflection {
    @JvmStatic fun kotlinClassOf(route: Class<*>): KClass<*> = route.kotlin
}

/** AppNavKt's openWorkspace as the first commit's Java calls it, with the graph's states untyped (WorkspaceRouteAction). */
object AppNavigation {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun openWorkspace(
        navigator: NavHostController,
        selectedWorkspace: MutableState<*>,
        listDetail: MutableState<*>,
        detailOverlay: MutableState<*>,
        route: WorkspaceRoute,
        fromDeepLink: Boolean,
    ): Unit = unnamed.openWorkspace(navigator, selectedWorkspace as MutableState<WorkspaceRoute?>, listDetail as MutableState<Boolean>, detailOverlay as MutableState<Any?>, route, fromDeepLink)
}

/**
 * What SearchPanel opens (the first commit's Search route body lacks them): a workspace (host, workspace), a file's
 * viewer (host, workspace, path), or, for an agent, its workspace on the agent (host, workspace, agent).
 */
private class SearchOpening(private val navigator: Navigator, private val agent: Boolean = false) : Callback2, Callback3 {
    override fun invoke(hostId: Any?, workspaceId: Any?): Any? =
        navigator.navigate(com.privinix.mobile.ui.nav.WorkspaceRoute(hostId as String, workspaceId as String))

    override fun invoke(hostId: Any?, workspaceId: Any?, third: Any?): Any? = navigator.navigate(
        if (agent) com.privinix.mobile.ui.nav.WorkspaceRoute(hostId as String, workspaceId as String, third as String)
        else com.privinix.mobile.ui.nav.FileRoute(hostId as String, workspaceId as String, third as String))
}
