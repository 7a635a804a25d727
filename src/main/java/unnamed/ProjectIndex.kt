package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.ExecutionState
import com.privinix.mobile.protocol.HmpException
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.HostWorkspaces
import com.privinix.mobile.protocol.Project
import com.privinix.mobile.protocol.WorkspaceRef
import com.privinix.mobile.protocol.groupProjects
import com.privinix.mobile.protocol.projectList
import com.privinix.mobile.protocol.projectRemove
import com.privinix.mobile.protocol.workspaceGet
import java.util.concurrent.ConcurrentHashMap

/*
 * The project index that the projects screens (WorkspacePicker.kt) read: the hosts that can hold
 * projects, each project with its places on those hosts and its workspaces, and the scan state of
 * each host. The index is the catalogue (CatalogData) that the new-agent screen also shows, and
 * ScopedBinding (ScopedBinding.java) binds it with the scan and the check of a host being settled.
 */

/** The app graph, as the projects screens take it from the composition. */
val AppStateLocal = LocalAppContainer

/** A paired host as the projects screens list it: reachable when online, supportsOpen when it keeps projects (ProjectsScreensKt's HostLink). */
data class WorkspaceOption(
    @JvmField val hostId: String,
    @JvmField val hostName: String,
    @JvmField val reachable: Boolean,
    @JvmField val supportsOpen: Boolean,
) : unnamed.HostLink(hostId, hostName, reachable, supportsOpen)

/** One project across hosts (WorkspacePicker's ProjectEntry): the first commit's project card, ProjectCard. */
typealias ProjectEntry = ProjectCard

/** A project's key (the name lower-cased), under the name WorkspacePicker reads it by. */
val ProjectCard.id: String get() = key

/** A place's folder on its host (ProjectPlace.root), as the projects screens read it. */
val ProjectPlace.path: String? get() = root

typealias ProjectIndex = CatalogData

/** Each scanned host's workspaces, and the hosts whose scan is retrying or gave up (HostScanState). */
data class BindingTarget(
    @JvmField val results: Map<String, List<WorkspaceRef>> = emptyMap(),
    @JvmField val retrying: Set<String> = emptySet(),
    @JvmField val gaveUp: Set<String> = emptySet(),
)

typealias HostScanState = BindingTarget

/** Whether a host is settled: no longer saved, or online with a scan result, so a project missing on it is gone. */
fun interface BindingOwner {
    fun isSettled(hostId: String): Boolean
}

val ScopedBinding.tasks: ProjectIndex get() = scope
val ScopedBinding.values: HostScanState get() = binder
fun ScopedBinding.isSettled(hostId: String): Boolean = owner.isSettled(hostId)

/** What each host answered to project.list at its last scan, by host id. */
object HostProjects {
    private val byHost = ConcurrentHashMap<String, List<Project>>()

    fun of(hostId: String): List<Project> = byHost[hostId].orEmpty()

    fun put(hostId: String, projects: List<Project>) {
        byHost[hostId] = projects
    }
}

/**
 * A host's scan for the project index: the projects it keeps (project.list, kept in HostProjects)
 * and its workspaces, as refs.
 */
suspend fun HostLink.listWorkspaces(): List<WorkspaceRef> {
    HostProjects.put(hostId, projectList())
    return state.value.workspaces.map { WorkspaceRef(hostId, it.id) }
}

/** Opens a workspace the host still has (workspace.get): its ref as the host answers it. */
suspend fun HostLink.openWorkspace(workspace: WorkspaceRef): WorkspaceRef =
    WorkspaceRef(hostId, workspaceGet(workspace.workspaceId).workspace.id)

/** Removes the host's project under the index key [projectId] (its name, lower-cased): project.remove with the host's own id. */
suspend fun HostLink.removeProject(projectId: String): Boolean {
    val project = projectList().firstOrNull { it.name.lowercase() == projectId }
        ?: throw HmpException("not_found", "No such project on this computer")
    return projectRemove(project.id)
}

/**
 * The index over [sessions]: every paired host, and the projects of the scanned hosts ([results]):
 * their workspaces grouped by the project the host names for each (groupProjects), and the projects
 * the host keeps with no workspace yet. A place's folder and id come from project.list, else from the
 * workspace's project.
 */
fun buildProjectIndex(sessions: List<HostSession>, results: Map<String, List<WorkspaceRef>>): ProjectIndex {
    val hosts = sessions.map {
        WorkspaceOption(it.host.id, it.host.name, it.connection is ConnectionState.Online, it.state.snapshot.host.supportsProjects)
    }
    val scanned = sessions.filter { it.host.id in results }
    val grouping = scanned.map { session ->
        HostWorkspaces(session.host.id, results.getValue(session.host.id).map { ref ->
            Pair(ref.workspaceId, session.state.workspace(ref.workspaceId)?.project)
        })
    }.groupProjects()
    val names = LinkedHashMap<String, String>()
    val places = LinkedHashMap<String, LinkedHashMap<String, ProjectPlace>>()
    val workspaces = LinkedHashMap<String, List<WorkspaceRef>>()
    for (group in grouping.projects) {
        names[group.key] = group.name
        workspaces[group.key] = group.workspaces
    }
    for (session in scanned) {
        val hostId = session.host.id
        val fromWorkspaces = session.state.workspaces.mapNotNull { it.project }
        for (project in fromWorkspaces + HostProjects.of(hostId)) {
            val key = project.name.lowercase()
            names.putIfAbsent(key, project.name)
            places.getOrPut(key) { LinkedHashMap() }[hostId] = ProjectPlace(hostId, session.host.name, project.root, project.id)
        }
    }
    // A project's card (ProjectCard): its places, its workspaces, their agents with their status and their
    // branches (its worktrees), and what its agents are doing (its activity).
    val projects = names.keys.sorted().map { key ->
        val refs = workspaces[key].orEmpty()
        val agents = refs.flatMap { ref ->
            sessions.firstOrNull { it.host.id == ref.hostId }?.state?.workspace(ref.workspaceId)?.let { workspace ->
                workspace.agents.map { it to workspace }
            }.orEmpty()
        }
        val activity = agents.joinToString(" \u00b7 ") { (agent, _) -> agent.displayName + " " + agent.execution.wire.replace('_', ' ') }
        ProjectCard(
            key, names.getValue(key), places[key]?.values?.toList().orEmpty(), refs,
            agents.map { (agent, _) -> AgentSession(agent.displayName, WorkspaceUtils.statusOf(agent)) },
            agents.mapNotNull { (_, workspace) -> workspace.branch }.distinct().map { Worktree(it) },
            emptyList<Any>(), activity.ifEmpty { "no agents" }, null,
        )
    }
    return CatalogData(hosts, projects)
}

/** The projects list's actions (ProjectsPane). */
class ProjectListActions(
    @JvmField val onOpenWorkspace: (WorkspaceRef) -> Unit,
    @JvmField val onAddHost: () -> Unit,
    @JvmField val onSettings: (() -> Unit)?,
    @JvmField val onOpenProject: (ProjectEntry) -> Unit,
    @JvmField val onRefresh: () -> Unit,
)

/** A project's screen's actions (WorkspacePickerSessions); null when the action is not offered. */
class ProjectDetailActions(
    @JvmField val onBack: () -> Unit,
    @JvmField val openWorkspace: (WorkspaceRef) -> Unit,
    @JvmField val onOpenWorkspace: (String, WorkspaceRef) -> Unit,
    @JvmField val createWorkspace: () -> Unit,
    @JvmField val openTerminal: (() -> Unit)?,
    @JvmField val onOpenHost: (String) -> Unit,
    @JvmField val remove: (() -> Unit)?,
)

/** The Spaces picker's state: the chosen host, the last error, the hosts, the host's workspaces (null while read) and an open in flight. */
class HostPickerState(
    @JvmField val selectedHostId: String?,
    @JvmField val error: String?,
    @JvmField val options: List<WorkspaceOption>,
    @JvmField val workspaces: List<WorkspaceRef>?,
    @JvmField val opening: Boolean,
)

/** The workspace a ref names, as the host's session holds it. */
@Composable
private fun workspaceOf(ref: WorkspaceRef) = AppStateLocal.current.hostManager.sessions.collectAsState().value
    .firstOrNull { it.host.id == ref.hostId }?.state?.workspace(ref.workspaceId)

@Composable
private fun Title(text: String, onBack: (() -> Unit)?) {
    val colors = AppThemeLocal.current.colors
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp)) {
        if (onBack != null) TextButton(onClick = onBack) { Text("Back", color = colors.onSurfaceVariant) }
        Text(text, color = colors.onSurface, modifier = Modifier.padding(12.dp))
    }
}

@Composable
fun EntryRow(text: String, detail: String?, onClick: (() -> Unit)?) {
    val colors = AppThemeLocal.current.colors
    Column(
        (if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp),
    ) {
        Text(text, color = colors.onSurface)
        if (detail != null) Text(detail, color = colors.onSurfaceVariant)
    }
}

/** A workspace's row: its name, and its agents with what each is doing. */
@Composable
fun WorkspaceRow(ref: WorkspaceRef, onClick: () -> Unit) {
    val workspace = workspaceOf(ref)
    EntryRow(
        workspace?.name ?: ref.workspaceId,
        workspace?.agents?.joinToString(" · ") { it.displayName + " " + it.execution.wire.replace('_', ' ') },
        onClick,
    )
}

/**
 * The projects list (ProjectsPane): the first commit's list over its gradient (ProjectsScreensKt.FilteredProjectList), its
 * cards (ProjectSummaryLine) opening a project; with none, its empty state pairs a computer or adds a folder
 * ([ProjectListActions.onSettings], where the pane is handed the way to add one).
 */
@Composable
fun ProjectList(index: ProjectIndex, actions: ProjectListActions, contentPadding: Dp) {
    val handlers = InteractionHandlers(actions.onAddHost, actions.onSettings ?: {}, { project: Any? -> actions.onOpenProject(project as ProjectCard) })
    ProjectsScreensKt.FilteredProjectList(index, handlers, contentPadding.value, currentComposer, 0)
}

/**
 * A project's screen (WorkspacePickerSessions): the first commit's project page, AgentListScreen's top bar (Back, and
 * More: a menu of the project's places, each opening its computer's spaces, and Remove project…) over its body (the
 * project's workspaces, New agent and Open a terminal).
 */
@Composable
fun ProjectDetail(project: ProjectEntry, actions: ProjectDetailActions) {
    val palette = LocalAppColors.current
    val expanded = remember { mutableStateOf(false) }
    val state = AgentListState(actions.onBack, actions.createWorkspace, actions.openTerminal, actions.remove, actions.openWorkspace, actions.onOpenHost)
    Column(Modifier.fillMaxSize()) {
        AgentListScreen(state, expanded, project, palette).invoke(this, currentComposer, 0)
        AgentListScreen(state, project, palette, expanded).invoke(ColumnBlockScope(this), currentComposer, 0)
    }
}

/**
 * The Spaces screen's body (WorkspacePickerList): the first commit's Spaces list (CaseDispatcher kind 9: its title with
 * the computer's name and the way back, its workspaces with agents and without, each opening), then the computers to
 * choose from (ProjectsScreensKt.ProjectNameLabel); while there is no list, the title and what stands in its place.
 */
@Composable
fun HostWorkspacePicker(state: HostPickerState, onDismiss: () -> Unit, onSelectHost: (String) -> Unit, onOpen: (WorkspaceRef) -> Unit) {
    val colors = AppThemeLocal.current.colors
    val session = AppStateLocal.current.hostManager.sessions.collectAsState().value.firstOrNull { it.host.id == state.selectedHostId }
    val workspaces = state.workspaces
    Column(Modifier.fillMaxSize()) {
        if (workspaces == null || session == null) Title("Spaces", onDismiss)
        state.error?.let { Text(it, color = colors.danger, modifier = Modifier.padding(20.dp)) }
        if (state.opening) CircularProgressIndicator(Modifier.padding(20.dp))
        when {
            state.options.isEmpty() -> EntryRow("No paired computer keeps projects yet", null, null)
            workspaces == null || session == null -> if (state.error == null) CircularProgressIndicator(Modifier.padding(20.dp))
            else -> {
                val items = workspaces.mapNotNull { ref -> session.state.workspace(ref.workspaceId)?.let { HomeItem(session, it, null) } }
                val open = BinaryFunction { _, id -> workspaces.firstOrNull { it.workspaceId == id }?.let(onOpen) }
                LazyColumn(Modifier.weight(1f)) { CaseDispatcher(items, session, onDismiss, open, null, 9).invoke(FlowParams(this)) }
            }
        }
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each host's chip (ProjectsScreensKt.ProjectNameLabel); one that is offline takes no pick.
            state.options.forEach { option ->
                val pick = object : c32 {
                    override fun invoke(): Any? = if (option.reachable) onSelectHost(option.hostId) else Unit
                }
                ProjectsScreensKt.ProjectNameLabel(0, pick, currentComposer, option.hostName, option.hostId == state.selectedHostId)
            }
        }
    }
}

/** A panel on the screen's surface. */
@Composable
fun AppPanel(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxWidth().padding(20.dp)) { content() }
}

/** The app's alert dialog: material3's, in the colours given. */
@Composable
fun AppAlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: @Composable () -> Unit,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
    containerColor: Color,
    titleContentColor: Color,
    textContentColor: Color,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest, confirmButton = confirmButton, dismissButton = dismissButton,
        title = title, text = text, containerColor = containerColor, titleContentColor = titleContentColor,
        textContentColor = textContentColor,
    )
}
