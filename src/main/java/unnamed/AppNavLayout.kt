package unnamed

import android.os.Bundle
import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.toRoute
import com.privinix.mobile.protocol.WorkspaceTab
import com.privinix.mobile.ui.nav.FileRoute
import com.privinix.mobile.MainActivity
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.DeepLink
import com.privinix.mobile.ui.nav.WorkspaceRoute

/** The bottom-bar tabs; each has its root route in [tabRoutes]. */
enum class Tab { Crew, Projects, Build, You }

/** The navigation calls AppNav hands down to the screens through [LocalNavActions]. */
class NavActions(
    @JvmField val openWorkspace: (WorkspaceRoute) -> Unit,
    @JvmField val openWorkspaceFrom: (WorkspaceRoute, Boolean) -> Unit,
    @JvmField val navigate: (Any) -> Unit,
    @JvmField val navigateSingleTop: (Any) -> Unit,
    @JvmField val back: () -> Unit,
)

/** What the frame knows of the paired hosts' sessions: how many there are and how many are online. */
class SessionSummary(@JvmField val hosts: Int, @JvmField val online: Int)

@Composable
fun rememberSessionSummary(container: AppContainer, sessions: List<HostSession>): SessionSummary =
    remember(sessions) { SessionSummary(sessions.size, sessions.count { it.connection is ConnectionState.Online }) }

/** The focus holder of the workspace open in the detail pane; AppNav makes a new one per workspace. */
class WorkspaceFocus

/**
 * MainActivity's key interceptor while AppNav is composed: Ctrl K (Meta counts as Ctrl) opens the
 * quick switcher and is consumed; every other key goes on to normal dispatch.
 */
class ShortcutHandler(private val openSwitcher: () -> Unit) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.keyCode != KeyEvent.KEYCODE_K || !(event.isCtrlPressed || event.isMetaPressed)) return false
        openSwitcher()
        return true
    }
}

/** AppNav registers its shortcuts as the activity's key interceptor under this name. */
var MainActivity.shortcutHandler: ShortcutHandler?
    get() = keyInterceptor as? ShortcutHandler
    set(value) {
        keyInterceptor = value
    }

/**
 * The quick switcher (Ctrl K): the workspaces of the online hosts; picking one opens it through
 * the activity's deep-link queue, the way a link from outside would.
 */
@Composable
fun QuickSwitcher(onDismiss: () -> Unit) {
    val activity = LocalMainActivity.current
    val sessions by LocalAppContainer.current.sessionHub.sessions.collectAsState()
    val colors = LocalAppColors.current
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.background(colors.surface, AppShapes.card).padding(16.dp)) {
            Text("Search workspaces and files", color = colors.textSecondary, style = LocalAppTypography.current.caption)
            for (session in sessions.filter { it.connection is ConnectionState.Online }) {
                for (workspace in session.state.workspaces) {
                    Text(
                        "${session.host.hostName} · ${workspace.name.ifEmpty { workspace.id }}",
                        Modifier.fillMaxWidth().clickable {
                            activity.pendingDeepLink.value = DeepLink(session.host.hostId, workspace.id).toUri()
                            onDismiss()
                        }.padding(vertical = 12.dp),
                        color = colors.textPrimary,
                    )
                }
            }
        }
    }
}

/**
 * AppNav's navigator, remembered across recreation the way rememberNavController keeps its
 * NavHostController (the back stack saved into a Bundle).
 */
@Composable
fun rememberNavigator(): Navigator {
    val context = LocalContext.current
    return rememberSaveable(
        saver = Saver<Navigator, Bundle>(
            save = { it.saveState() },
            restore = { Navigator(context).apply { restoreState(it) } },
        ),
    ) { Navigator(context) }
}

/**
 * The app's frame inside AppNav's Scaffold: the NavHost with the graph NavGraphContent registers,
 * and beside it, in the list-detail layout, the empty detail pane.
 */
@Composable
fun AppNavLayout(
    padding: PaddingValues,
    shortcuts: ShortcutHandler,
    showRail: Boolean,
    navController: NavHostController,
    pendingCount: Int,
    container: AppContainer,
    uiService: HapticFeedback,
    backStack: List<NavBackStackEntry>,
    layout: AppLayout,
    showBottomBar: Boolean,
    showEmptyDetail: Boolean,
    colors: AppColors,
    selectedWorkspace: MutableState<WorkspaceRoute?>,
    startRoute: Any,
    motion: MotionPrefs,
    listDetail: State<Boolean>,
    sessionSummary: SessionSummary,
    navActions: NavActions,
    pairings: List<HostEntry>,
    detailOverlay: MutableState<Any?>,
    showSwitcher: MutableState<Boolean>,
    windowHandle: Any?,
    workspaceFocus: WorkspaceFocus,
    currentDestination: NavDestination?,
) {
    val navigator = navController as Navigator
    // The graph's states: the list-detail flag, the workspace open in the detail pane, the pane's
    // overlay, and the paired hosts.
    @Suppress("UNCHECKED_CAST")
    val listDetailState = listDetail as MutableState<Boolean>
    val pairingsState = remember { mutableStateOf(pairings) }.apply { value = pairings }
    CompositionLocalProvider(LocalNavActions provides navActions) {
        Column(Modifier.fillMaxSize().padding(padding)) {
            Row(Modifier.weight(1f)) {
                if (showRail) {
                    NavigationRail(containerColor = colors.surface) {
                        for (tab in Tab.entries) {
                            NavigationRailItem(tabFor(currentDestination) == tab, { openTab(navigator, tab) }, { TabIcon(tab) }, label = { Text(tab.name) })
                        }
                    }
                }
                // The graph: NavGraphContent registers the routes through their route contents.
                NavHost(navController, startRoute, Modifier.weight(1f)) {
                    NavGraphContent(
                        listDetailState, navigator, selectedWorkspace, detailOverlay, BackoffPolicy(), null,
                        pairingsState, selectedWorkspace, layout.mode == LayoutMode.Phone, pairingsState,
                    ).invoke(this)
                }
                if (showEmptyDetail && selectedWorkspace.value == null) {
                    Box(Modifier.weight(1f)) { EmptyDetailPane() }
                }
                // The workspace picked beside the crew list (openWorkspace's detail pane): the first commit's
                // workspace screen in its detail form, over the pane's requested tab (detailOverlay).
                val detail = selectedWorkspace.value
                if (showEmptyDetail && detail != null) {
                    Box(Modifier.weight(1f)) {
                        key(detail) { WorkspaceContentLambda(detail, selectedWorkspace, navigator, detailOverlay, 1.toByte()).invoke(currentComposer, 0) }
                    }
                }
            }
            if (showBottomBar) {
                NavigationBar(containerColor = colors.surface) {
                    for (tab in Tab.entries) {
                        NavigationBarItem(tabFor(currentDestination) == tab, { openTab(navigator, tab) }, { TabIcon(tab) }, label = { Text(tab.name) })
                    }
                }
            }
        }
    }
}

/** A tab opens its root route, keeping each tab's own back stack (saved and restored). */
private fun openTab(navigator: Navigator, tab: Tab) {
    navigator.navigate(tabRoutes.getValue(tab)) {
        popUpTo(navigator.graph.findStartDestination().id) { saveState = true }
        launchSingleTop = true
        restoreState = true
    }
}

@Composable
private fun TabIcon(tab: Tab) {
    val icon = when (tab) {
        Tab.Crew -> AppIcons.agents
        Tab.Projects -> AppIcons.workspaces
        Tab.Build -> AppIcons.programs
        Tab.You -> AppIcons.unlock
    }
    Icon(icon, tab.name)
}
