/*
 * Builds the app's top-level navigation shell. ProvideAppScope shows a lock screen while the
 * activity asks for a lock, and otherwise AppRoot, which provides the container and activity as
 * composition locals and runs AppNav. AppNav chooses a start route from pairing and notification
 * state, then collects hosts, sessions and the back stack to decide which chrome to show (rail,
 * bottom bar, empty detail pane), and hands all of it to AppNavLayout. Workspaces open through
 * openWorkspace, which in the two-pane layout writes the shared selectedWorkspace state instead of
 * pushing a route. Deep links go through navigateToDeepLink, which can also open a decision screen
 * or the You tab, and tabFor, isCrewRoot and toWorkspaceRoute are pure helpers used for these
 * choices.
 */
@file:JvmName("AppNavKt")

package unnamed

import androidx.compose.ui.platform.LocalHapticFeedback
import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.privinix.mobile.MainActivity
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.DeepLink
import com.privinix.mobile.ui.nav.BuildRoute
import com.privinix.mobile.ui.nav.CrewRoute
import com.privinix.mobile.ui.nav.DecideRoute
import com.privinix.mobile.ui.nav.HomeRoute
import com.privinix.mobile.ui.nav.InboxRoute
import com.privinix.mobile.ui.nav.PairRoute
import com.privinix.mobile.ui.nav.ProjectsRoute
import com.privinix.mobile.ui.nav.SearchRoute
import com.privinix.mobile.ui.nav.WorkspaceRoute
import com.privinix.mobile.ui.nav.YouRoute
import kotlinx.serialization.json.Json

/**
 * Not static, so when the provided NavActions changes, only the composables that read it
 * recompose. Reading it with no provider above throws.
 */
val LocalNavActions = compositionLocalOf<NavActions> { error("NavActions not provided") }
/**
 * Static local: changing the provided value recomposes the whole subtree under the provider.
 * AppRoot provides it once per call, and any reader outside that provider throws.
 */
val LocalAppContainer = staticCompositionLocalOf<AppContainer> { error("AppContainer not provided") }

/** The same local under the name the workspace screen and the inbox read it by. */
@JvmField val LocalAppGraph = LocalAppContainer
/**
 * Provided by AppRoot next to the container, and it fails the same way when read without a
 * provider.
 */
val LocalMainActivity = staticCompositionLocalOf<MainActivity> { error("MainActivity not provided") }

/** The room the bottom bar takes (LocalBottomInset), under the name the crew's layout (WorkspaceRouteLayout) reads it by. */
@JvmField val HomeScreen = LocalBottomInset

/** The root route of each bottom-bar tab. */
val tabRoutes: Map<Tab, Any> =
    mapOf(
        Tab.Crew to CrewRoute,
        Tab.Projects to ProjectsRoute,
        Tab.Build to BuildRoute,
        Tab.You to YouRoute,
    )

/**
 * Cubic-bezier easing that rises steeply at first (its first control point reaches 0.7 of the way
 * at 0.05 of the time) and then settles slowly into the end value.
 */
val emphasizedDecelerateEasing = CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f)

/**
 * A null route makes save return null, which tells rememberSaveable to store nothing, so on
 * restore the initial null is used. A non-null route is stored as a JSON string and decoded with
 * the same serializer.
 */
val workspaceRouteSaver: Saver<WorkspaceRoute?, String> =
    Saver(
        save = { route -> route?.let { Json.encodeToString(WorkspaceRoute.serializer(), it) } },
        restore = { saved -> Json.decodeFromString(WorkspaceRoute.serializer(), saved) },
    )

/**
 * Gathers app state into derived flags and shared MutableStates, builds the navigation callbacks,
 * and passes everything to AppNavLayout inside a Scaffold. Effects here request notification
 * permission, route pending deep links, and move a selected workspace to full screen when the
 * two-pane layout goes away.
 */
@Composable
fun AppNav(activity: MainActivity, container: AppContainer) {
    val pairingStore = container.hostStore
    val navController = rememberNavigator()
    val pairings by pairingStore.hostsFlow.collectAsState()
    val sessions by container.sessionHub.sessions.collectAsState()
    val context = LocalContext.current
    // Remembered with no keys and read from the flow's current value, so later pairing changes do
    // not move the start route. No hosts gives PairRoute(). Hosts with the primer still pending
    // and posting not allowed reopen pairing on the primer step. Anything else starts at
    // CrewRoute.
    val startRoute = remember {
        if (pairingStore.hostsFlow.value.isEmpty()) {
            PairRoute()
        } else if (container.settings.current().notifications == NotificationLevel.PrimerPending &&
            !container.notifications.canPostNotifications()
        ) {
            // Paired before the notification primer finished: reopen pairing on the primer step
            PairRoute(null, false, true)
        } else {
            CrewRoute
        }
    }
    val reduceMotion = LocalReduceMotion.current
    // Rebuilt only when the reduce-motion setting flips, so children see a stable MotionPrefs
    // instance otherwise.
    val motion = remember(reduceMotion) { MotionPrefs(reduceMotion) }
    val notificationPermission =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            container.settings.onNotificationPermissionResult(granted)
        }
    // Keyed on a Boolean, so the effect reruns only when the pairing list goes from empty to
    // non-empty or back. The condition is checked again inside, and the permission result goes to
    // settings.onNotificationPermissionResult.
    LaunchedEffect(pairings.isNotEmpty()) {
        if (pairings.isNotEmpty() && !container.notifications.canPostNotifications()) {
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
    // Approvals and questions waiting on hosts that are online right now
    val pendingCount = sessions.sumOf { session ->
        if (session.connection !is ConnectionState.Online) {
            0
        } else {
            // An online session with 2 pending approvals and 1 pending question adds 3. A session
            // that is not Online adds 0 through the branch above, whatever it has waiting.
            session.state.pendingApprovals().size + session.state.pendingQuestions().size
        }
    }
    val currentEntry by navController.currentBackStackEntryAsState()
    val backStack by navController.currentBackStack.collectAsState()
    val currentDestination = currentEntry?.destination
    // A decision screen sits on top of the route it was opened from; tabs and panes follow that route.
    val baseDestination =
        if (currentDestination != null && currentDestination.hasRoute(DecideRoute::class)) {
            // Walks from the top of the back stack to the nearest entry that is not a decision
            // screen. For a stack of Crew, Workspace, Decide this picks Workspace. If every entry
            // is a decision screen the result is null, so no tab is selected and the bottom bar
            // hides.
            backStack.lastOrNull { !it.destination.hasRoute(DecideRoute::class) }?.destination
        } else {
            currentDestination
        }
    val colors = LocalAppColors.current
    val layout = currentAppLayout()
    val listDetail = layout.mode == LayoutMode.RailListDetail
    // The rail needs both a rail layout and at least one pairing. The bottom bar shows only in
    // non-rail layouts while the base destination is a tab root.
    val showRail = layout.mode.showsRail && pairings.isNotEmpty()
    val showBottomBar = !layout.mode.showsRail && tabFor(baseDestination) != null
    // Before any back stack entry exists, the start route stands in for the destination, so a
    // CrewRoute start shows the empty pane straight away.
    val showEmptyDetail =
        listDetail && (if (baseDestination != null) isCrewRoot(baseDestination) else startRoute == CrewRoute)
    // Saved through workspaceRouteSaver, so the two-pane selection survives activity recreation.
    // Null means no workspace is open in the pane.
    val selectedWorkspace = rememberSaveable(stateSaver = workspaceRouteSaver) {
        mutableStateOf<WorkspaceRoute?>(null)
    }
    // Plain remember, so unlike the selection this is lost when the activity is recreated.
    val detailOverlay = remember { mutableStateOf<Any?>(null) }
    // The lambdas built below capture this State rather than the Boolean, so they always read the
    // current layout mode instead of the mode when they were created.
    val listDetailState = rememberUpdatedState(listDetail)
    val deepLinkHandler = rememberUpdatedState<(DeepLink) -> Unit>(
        { link -> navigateToDeepLink(navController, selectedWorkspace, listDetailState, detailOverlay, link) },
    )
    val sessionSummary = rememberSessionSummary(container, sessions)
    // Not remembered, so each recomposition builds a new NavActions. The five lambdas are: open a
    // workspace, open one with the deep-link flag, navigate, navigate single-top, and pop.
    val navActions = NavActions(
        { route: WorkspaceRoute ->
            openWorkspace(navController, selectedWorkspace, listDetailState, detailOverlay, route, false)
        },
        { route: WorkspaceRoute, fromDeepLink: Boolean ->
            openWorkspace(navController, selectedWorkspace, listDetailState, detailOverlay, route, fromDeepLink)
        },
        { route: Any -> navController.navigate(route) },
        { route: Any -> navController.navigate(route) { launchSingleTop = true } },
        { navController.popBackStack() },
    )
    val pendingDeepLink = activity.pendingDeepLink.collectAsState()
    // Reruns whenever the activity's pending link changes. It passes the latest handler through
    // rememberUpdatedState so the link is routed with current layout state.
    LaunchedEffect(pendingDeepLink.value) {
        routePendingLink(navController, activity, pendingDeepLink, deepLinkHandler)
    }
    // Also runs on first composition, where it does nothing unless a restored selection exists in
    // single-pane mode. Only the two-pane to single-pane change is handled; entering two-pane does
    // not pull a full-screen workspace into the pane.
    LaunchedEffect(listDetail) {
        val selected = selectedWorkspace.value
        if (!listDetail && selected != null) {
            // Leaving the two-pane layout: the open workspace becomes a full-screen route
            selectedWorkspace.value = null
            navController.navigate(selected)
        }
    }
    // A new WorkspaceFocus is created each time the selected workspace changes, so focus state
    // never carries over from one workspace to the next.
    val workspaceFocus = remember(selectedWorkspace.value) { WorkspaceFocus() }
    DisposableEffect(workspaceFocus) {
        onDispose { }
    }
    val windowHandle = AppNavValues.windowHandle()
    val workspaceKey = selectedWorkspace.value?.toString()
    DisposableEffect(workspaceKey) {
        onDispose { }
    }
    val uiService = LocalHapticFeedback.current
    val showSwitcher = remember { mutableStateOf(false) }
    // Remembered once, and its callback only raises the switcher flag; QuickSwitcher lowers it
    // again on dismiss.
    val shortcuts = remember { ShortcutHandler { showSwitcher.value = true } }
    val canSearch = rememberUpdatedState(
        pairings.isNotEmpty() && !(currentDestination != null && currentDestination.hasRoute(SearchRoute::class)),
    )
    // Registers the handler on the activity and clears it on dispose or when the activity or
    // handler changes, so the activity never keeps a handler from a composition that has left.
    DisposableEffect(activity, shortcuts) {
        activity.shortcutHandler = shortcuts
        onDispose { activity.shortcutHandler = null }
    }
    if (showSwitcher.value) {
        QuickSwitcher(onDismiss = { showSwitcher.value = false })
    }
    // Zero content insets stop the Scaffold from padding for system bars itself, so the padding it
    // hands on carries no window insets; inset handling happens in the content, for example
    // EmptyDetailPane's safeDrawingPadding.
    Scaffold(
        containerColor = colors.background,
        contentWindowInsets = WindowInsets(0),
    ) { padding ->
        AppNavLayout(
            padding = padding,
            shortcuts = shortcuts,
            showRail = showRail,
            navController = navController,
            pendingCount = pendingCount,
            container = container,
            uiService = uiService,
            backStack = backStack,
            layout = layout,
            showBottomBar = showBottomBar,
            showEmptyDetail = showEmptyDetail,
            colors = colors,
            selectedWorkspace = selectedWorkspace,
            startRoute = startRoute,
            motion = motion,
            listDetail = listDetailState,
            sessionSummary = sessionSummary,
            navActions = navActions,
            pairings = pairings,
            detailOverlay = detailOverlay,
            showSwitcher = showSwitcher,
            windowHandle = windowHandle,
            workspaceFocus = workspaceFocus,
            currentDestination = currentDestination,
        )
    }
}

/**
 * Routes a deep link in three ways. A link with no workspace goes to the You tab. A link with an
 * approval pushes a decision screen on top of the current stack. Anything else opens the workspace
 * as a deep link.
 */
fun navigateToDeepLink(
    navController: NavHostController,
    selectedWorkspace: MutableState<WorkspaceRoute?>,
    listDetail: State<Boolean>,
    detailOverlay: MutableState<Any?>,
    link: DeepLink,
) {
    val route = toWorkspaceRoute(link)
    if (route == null) {
        // Tab-style navigation: pops back to the start destination while saving its state, avoids
        // a duplicate on top, and restores any saved You state.
        navController.navigate(YouRoute) {
            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
        return
    }
    if (route.approvalId != null) {
        navController.navigate(DecideRoute(route.hostId, route.workspaceId, route.approvalId, route.agentId)) {
            launchSingleTop = true
        }
        return
    }
    openWorkspace(navController, selectedWorkspace, listDetail, detailOverlay, route, true)
}

/**
 * In the two-pane layout, it makes sure a crew root is on top (switching to the Crew tab with tab
 * semantics if not), clears the detail overlay, and sets the selection without pushing a route.
 * Otherwise it pushes the route.
 */
fun openWorkspace(
    navController: NavHostController,
    selectedWorkspace: MutableState<WorkspaceRoute?>,
    listDetail: State<Boolean>,
    detailOverlay: MutableState<Any?>,
    route: WorkspaceRoute,
    fromDeepLink: Boolean,
) {
    if (listDetail.value) {
        // The workspace opens in the detail pane next to the crew list
        if (!isCrewRoot(navController.currentBackStackEntry?.destination)) {
            navController.navigate(CrewRoute) {
                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
        }
        detailOverlay.value = null
        selectedWorkspace.value = route
        return
    }
    // Only deep links reuse a matching entry already on top, so opening the same workspace twice
    // from the list pushes two entries, while a repeated deep link does not.
    navController.navigate(route) { launchSingleTop = fromDeepLink }
}

/**
 * Provides the container and activity as composition locals around AppNav; NavActions is not
 * provided at this level.
 */
@Composable
fun AppRoot(activity: MainActivity, container: AppContainer) {
    CompositionLocalProvider(
        LocalAppContainer provides container,
        LocalMainActivity provides activity,
    ) {
        AppNav(activity, container)
    }
}

/**
 * The activity's content inside the theme: the lock gate while MainActivity.lockRequired is up,
 * else the app.
 */
@Composable
fun ProvideAppScope(activity: MainActivity, graph: AppGraph) {
    val locked by activity.lockRequired.collectAsState()
    // Compared with true, so a null value counts as unlocked.
    if (locked == true) {
        LockScreen {
            // Only a true result lowers the lock. A failed or cancelled prompt leaves the lock
            // screen up, and the Unlock button asks again.
            activity.requestBiometricAuth("Unlock", null) { unlocked ->
                if (unlocked == true) activity.lockRequired.value = false
                Unit
            }
        }
    } else {
        AppRoot(activity, graph)
    }
}

@Composable
fun EmptyDetailPane() {
    Box(Modifier.fillMaxSize().safeDrawingPadding(), contentAlignment = Alignment.Center) {
        EmptyState(AppIcons.agents, "Pick an agent", "Its chat, diff and terminal open here, next to the list.")
    }
}

@Composable
fun LockScreen(onUnlock: () -> Unit) {
    val colors = LocalAppColors.current
    // Ask for the unlock as soon as the screen shows
    LaunchedEffect(Unit) {
        onUnlock()
    }
    Column(
        Modifier.fillMaxSize().systemBarsPadding().padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Paired with the equal-weight spacer below, this centers the logo and text between the
        // top and the button.
        Spacer(Modifier.weight(1f))
        AppLogo(null, 96.dp, true)
        Spacer(Modifier.height(28.dp))
        Text(
            "Droidtty is locked",
            modifier = Modifier.semantics { heading() },
            color = colors.textPrimary,
            style = LocalAppTypography.current.title,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            "Your agents keep working. Unlock to see what needs you.",
            color = colors.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body,
        )
        Spacer(Modifier.weight(1f))
        PrimaryButton("Unlock", onUnlock, Modifier.fillMaxWidth(), icon = AppIcons.unlock, height = 54.dp)
        Spacer(Modifier.height(16.dp))
    }
}

/** Crew, Home and Inbox all show the crew list, so the detail pane can sit beside them. */
fun isCrewRoot(destination: NavDestination?): Boolean {
    if (destination != null) {
        if (destination.hasRoute(CrewRoute::class) || destination.hasRoute(HomeRoute::class) ||
            destination.hasRoute(InboxRoute::class)
        ) {
            return true
        }
    }
    return false
}

/**
 * Checks tabs in Tab.entries order and returns the first whose root route matches. getValue throws
 * if a Tab has no entry in tabRoutes, so every Tab must be listed there.
 */
fun tabFor(destination: NavDestination?): Tab? {
    if (destination == null) return null
    return Tab.entries.firstOrNull { destination.hasRoute(tabRoutes.getValue(it)::class) }
}

/**
 * Returns null when the link has no workspace id, which navigateToDeepLink treats as a link to the
 * You tab. The approval id is carried over so the caller can open a decision screen instead.
 */
fun toWorkspaceRoute(link: DeepLink): WorkspaceRoute? {
    val workspaceId = link.workspaceId ?: return null
    return WorkspaceRoute(
        link.hostId,
        workspaceId,
        link.agentId,
        link.effectiveTab?.wire,
        link.approvalId,
        link.questionId,
        link.terminalId,
    )
}

/**
 * openWorkspace as the first commit's Java calls it by this name (NavRouteFunction), with the graph's states
 * untyped and in the order NavGraphContent hands them on: the list-detail flag, the selected workspace, the
 * detail overlay.
 */
@Suppress("UNCHECKED_CAST")
fun navigateTo(
    navController: AppNavigator,
    listDetail: MutableState<*>,
    selectedWorkspace: MutableState<*>,
    detailOverlay: MutableState<*>,
    route: WorkspaceRoute,
    fromDeepLink: Boolean,
) = openWorkspace(navController, selectedWorkspace as MutableState<WorkspaceRoute?>, listDetail as State<Boolean>,
    detailOverlay as MutableState<Any?>, route, fromDeepLink)

/** [navigateTo] under the name the first commit's DiffTabNavigation (the file viewer's Changes) calls, its states in another order. */
fun accentTint(
    navController: AppNavigator,
    selectedWorkspace: MutableState<*>,
    listDetail: MutableState<*>,
    detailOverlay: MutableState<*>,
    route: WorkspaceRoute,
    fromDeepLink: Boolean,
) = navigateTo(navController, listDetail, selectedWorkspace, detailOverlay, route, fromDeepLink)

/** Whether [destination] is the root of one of the bottom bar's tabs. */
fun isTopLevelRoute(destination: NavDestination?): Boolean = tabFor(destination) != null
