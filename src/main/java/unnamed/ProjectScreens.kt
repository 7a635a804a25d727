package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.toRoute
import com.privinix.mobile.protocol.WorkspaceTab
import com.privinix.mobile.ui.nav.AddProjectRoute
import com.privinix.mobile.ui.nav.NewAgentRoute
import com.privinix.mobile.ui.nav.PairRoute
import com.privinix.mobile.ui.nav.ProjectDetailRoute
import com.privinix.mobile.ui.nav.SpacesRoute
import com.privinix.mobile.ui.nav.WorkspaceRoute

/** The Projects route's screen, under the name the route content (NavRouteContent kind 4) calls it. */
object ModifierUtil {
    /**
     * The projects: a title with Add project and Search, then the project index over the paired
     * hosts (ProjectsPane). A project opens its screen ([onOpenProject] with its key and a host it is
     * on); with none, the empty state's Pair a computer ([onPair]) or Add a folder ([onAddProject]).
     */
    @JvmStatic
    @Composable
    fun screen(
        onOpenProject: BinaryFunction,
        onAddProject: () -> Unit,
        onOpenWorkspace: (WorkspaceRoute) -> Unit,
        onPair: () -> Unit,
        onSearch: () -> Unit,
    ) {
        val colors = AppThemeLocal.current.colors
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)) {
                Text("Projects", color = colors.onSurface, modifier = Modifier.weight(1f).padding(8.dp))
                TextButton(onClick = onSearch) { Text("Search") }
                TextButton(onClick = onAddProject) { Text("Add project") }
            }
            ProjectsPane(
                { hostId, ref -> onOpenWorkspace(WorkspaceRoute(hostId, ref.workspaceId)) },
                onPair,
                { project ->
                    val hostId = project.locations.firstOrNull()?.hostId ?: project.workspaces.firstOrNull()?.hostId
                    if (hostId != null) onOpenProject.invoke(project.id, hostId)
                },
                {},
                onAddProject,
                16.dp,
            )
        }
    }
}

/**
 * A multi-kind lambda of the screens: 3 marks a title as a heading (a semantics block), 28 is the
 * navigation from the add-project screen to the project it added, which leaves the add screen off
 * the back stack, and 27 the same from the new-agent screen to the workspace of the agent it started
 * (WorkspaceRouteAction kind 1).
 */
class Confirmation(@JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind.toInt()) {
            3 -> (receiver as SemanticsPropertyReceiver).heading()
            28 -> (receiver as NavOptionsBuilder).popUpTo<AddProjectRoute> { inclusive = true }
            27 -> (receiver as NavOptionsBuilder).popUpTo<NewAgentRoute> { inclusive = true }
            // Pairing done (NavRouteAction code 27): the crew replaces the pairing screen.
            26 -> (receiver as NavOptionsBuilder).popUpTo<PairRoute> { inclusive = true }
        }
    }
}

/**
 * ProjectDetail (StateRouteContent kind 3): a workspace opens its route (the terminal on its
 * terminal tab), a new agent starts in the project's folder on the first host it can run on, and a
 * host opens its spaces.
 */
fun projectDetailContent(navigator: Navigator, entry: NavBackStackEntry, composer: Composer) = composeWith(composer) {
    val route = entry.toRoute<ProjectDetailRoute>()
    WorkspacePickerSessions(
        route.key, route.hostId, { navigator.popBackStack() },
        { hostId, ref -> navigator.navigate(WorkspaceRoute(hostId, ref.workspaceId)) },
        { hostId, ref -> navigator.navigate(WorkspaceRoute(hostId, ref.workspaceId, tab = WorkspaceTab.Terminal.wire)) },
        { hostIds ->
            val hostId = hostIds.firstOrNull() ?: route.hostId
            val project = HostProjects.of(hostId).firstOrNull { it.name.lowercase() == route.key }
            navigator.navigate(NewAgentRoute(hostId, project?.root, project?.name, project != null))
        },
        { hostId -> navigator.navigate(SpacesRoute(hostId)) },
    )
}

/** Spaces (StateRouteContent kind 2): the workspaces of the route's host, or of another, to open. */
fun spacesContent(navigator: Navigator, entry: NavBackStackEntry, composer: Composer) = composeWith(composer) {
    WorkspacePickerList(entry.toRoute<SpacesRoute>().hostId, { navigator.popBackStack() }) { hostId, ref ->
        navigator.navigate(WorkspaceRoute(hostId, ref.workspaceId))
    }
}
