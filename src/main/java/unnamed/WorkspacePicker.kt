/*
 * Builds the screens for picking a host workspace and browsing projects, plus the host scan that
 * feeds them. earlyReturn watches live sessions and saved hosts and runs regroup over the online
 * hosts that support projects. regroup fetches each host's workspaces through classifiedWithRetry
 * and retries the failures with a growing delay, publishing each HostScanState. earlyReturn wraps
 * the scan into a ScopedBinding that holds a project index, the scan and a per-host settled check.
 * WorkspacePickerSessions and ProjectsPane read that binding, while WorkspacePickerList queries
 * one chosen host directly.
 */
@file:JvmName("WorkspacePickerKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.privinix.mobile.R
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.HmpException
import com.privinix.mobile.protocol.WorkspaceRef
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * For these codes classifiedWithRetry returns null, so regroup tries the host again; any other
 * HmpException code gives an empty list and stops retries for that host.
 */
val retryableCodes = setOf("timeout", "not_connected", "unavailable")

/**
 * Only hosts whose snapshot supports projects are offered, and a host counts as reachable only
 * while its connection is Online. The selection survives recreation through rememberSaveable.
 */
@Composable
fun WorkspacePickerList(
    initialHostId: String,
    onDismiss: () -> Unit,
    onOpen: (String, WorkspaceRef) -> Unit,
) {
    val appGraph = AppStateLocal.current
    val scope = rememberCoroutineScope()
    val sessions = appGraph.hostManager.sessions.collectAsState().value
    val options = sessions
        .filter { it.state.snapshot.host.supportsProjects }
        .map {
            WorkspaceOption(
                hostId = it.host.id,
                hostName = it.host.name,
                reachable = it.connection is ConnectionState.Online,
                supportsOpen = true,
            )
        }
    val selectedHostId = rememberSaveable { mutableStateOf<String?>(initialHostId) }
    // Fall back to the first reachable host when the current selection can't be used.
    if (options.none { it.hostId == selectedHostId.value && it.reachable }) {
        // If no host is reachable, the selection becomes null, the effect below returns at once,
        // and the list stays null.
        selectedHostId.value = options.firstOrNull { it.reachable }?.hostId
    }
    // Keyed on the selection, so switching hosts resets the list and the error to null before the
    // new fetch fills them.
    val workspaces = remember(selectedHostId.value) { mutableStateOf<List<WorkspaceRef>?>(null) }
    val opening = remember { mutableStateOf(false) }
    val error = remember(selectedHostId.value) { mutableStateOf<String?>(null) }

    // A new selection cancels the effect still running for the previous host and starts a fetch
    // for the new one.
    LaunchedEffect(selectedHostId.value) {
        val hostId = selectedHostId.value ?: return@LaunchedEffect
        runCatching {
            appGraph.hostManager.request(hostId, 15_000L) { it.listWorkspaces() }
        }.onSuccess { workspaces.value = it }
            .onFailure { error.value = it.message }
    }

    HostWorkspacePicker(
        HostPickerState(selectedHostId.value, error.value, options, workspaces.value, opening.value),
        onDismiss,
        { selectedHostId.value = it },
        { workspace: WorkspaceRef ->
            val hostId = selectedHostId.value
            if (hostId != null) {
                // The launch uses the remembered scope, so the open continues across
                // recompositions. runCatching keeps failures inside the coroutine, so opening is
                // reset after both success and failure.
                scope.launch {
                    opening.value = true
                    error.value = null
                    runCatching {
                        appGraph.hostManager.request(hostId, 15_000L) { it.openWorkspace(workspace) }
                    }.onSuccess { onOpen(hostId, it) }
                        .onFailure { error.value = it.message }
                    opening.value = false
                }
            }
        },
    )
}

/**
 * Shows one project from the shared index, a waiting panel while its host is unsettled, or leaves
 * when the project is gone. It also runs the remove dialog.
 */
@Composable
fun WorkspacePickerSessions(
    projectId: String,
    hostId: String,
    onBack: () -> Unit,
    onOpenWorkspace: (String, WorkspaceRef) -> Unit,
    onOpenTerminal: (String, WorkspaceRef) -> Unit,
    onCreateWorkspace: (List<String>) -> Unit,
    onOpenHost: (String) -> Unit,
) {
    val appGraph = AppStateLocal.current
    val scope = rememberCoroutineScope()
    // Bumping this changes the key of earlyReturn's effect, which restarts the whole scan; both
    // retry and a finished removal use it.
    val generation = remember { mutableStateOf(0) }
    val binding = earlyReturn(generation.value)
    val index = binding.tasks
    val scan = binding.values
    val removingProject = remember { mutableStateOf<ProjectEntry?>(null) }
    val removalError = remember { mutableStateOf<String?>(null) }
    // The screen leaves once: after a removal, its rescan (or the host's news of it) must not leave a second
    // time, taking the projects under it with it, while the screen is on its way out.
    val left = remember { mutableStateOf(false) }
    val leave = { if (!left.value) { left.value = true; onBack() } }

    val project = index.projects.firstOrNull { it.id == projectId }
    if (project == null) {
        // Settled means the host is not among the saved hosts, or it has a session and a scan
        // result. A host that gave up on every attempt therefore never settles and keeps showing
        // the retry panel.
        if (!binding.isSettled(hostId)) {
            val hostName = appGraph.hostStore.hosts.collectAsState().value
                .firstOrNull { it.id == hostId }
                ?.name
            // Neither set holds the host while the first pass is still running, so the panel then
            // shows only the name and back.
            val retryState = when (hostId) {
                in scan.retrying -> RetryState.Retrying
                in scan.gaveUp -> RetryState.GaveUp
                else -> null
            }
            temporaryValue(hostName, retryState, { generation.value++ }, onBack)
        } else {
            // The project is gone once its host has been scanned.
            LaunchedEffect(projectId) { leave() }
        }
        return
    }

    val workspaces = project.workspaces
    // Remove is offered only when some location with a path sits on a host that is both reachable
    // and supportsOpen. The dialog still targets every location with a path, reachable or not.
    val removableLocation = project.locations.firstOrNull { location ->
        location.path != null &&
            index.hosts.any { it.hostId == location.hostId && it.supportsOpen && it.reachable }
    }
    // Prefers a workspace on a reachable host; falls back to the first one. With no workspaces at
    // all, the terminal action is null.
    val workspace = workspaces.firstOrNull { functional(index, it.hostId) } ?: workspaces.firstOrNull()

    val openWorkspace: (WorkspaceRef) -> Unit = { onOpenWorkspace(it.hostId, it) }
    // Passes only the hosts that functional reports reachable, so the list may be empty.
    val createWorkspace: () -> Unit = {
        onCreateWorkspace(
            project.locations
                .filter { functional(index, it.hostId) }
                .map { it.hostId },
        )
    }
    val openTerminal: (() -> Unit)? =
        if (workspace == null) null else ({ onOpenTerminal(workspace.hostId, workspace) })
    val remove: (() -> Unit)? =
        if (removableLocation == null) null else ({ removingProject.value = project })

    ProjectDetail(
        project,
        ProjectDetailActions(onBack, openWorkspace, onOpenWorkspace, createWorkspace, openTerminal, onOpenHost, remove),
    )

    val shown = removingProject.value
    if (shown != null) {
        val colors = AppThemeLocal.current.colors
        val locations = shown.locations.filter { it.path != null }
        AppAlertDialog(
            onDismissRequest = {
                removingProject.value = null
                removalError.value = null
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        scope.launch {
                            removalError.value = null
                            val failure = runCatching {
                                // Requests run one host at a time, and the first failure stops the
                                // rest. Removals already done stay done, and the failure's message
                                // is shown in the dialog.
                                locations.forEach { location ->
                                    appGraph.hostManager.request(location.hostId, 15_000L) {
                                        it.removeProject(shown.id)
                                    }
                                }
                            }.exceptionOrNull()
                            // On success, closing the dialog and bumping the generation happen
                            // before leave, so the rescan starts even though the screen exits.
                            if (failure == null) {
                                removingProject.value = null
                                generation.value++
                                leave()
                            } else {
                                removalError.value = failure.message
                            }
                        }
                    },
                ) {
                    Text(stringResource(R.string.remove), color = colors.onSurface)
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        removingProject.value = null
                        removalError.value = null
                    },
                ) {
                    Text(stringResource(R.string.cancel), color = colors.onSurfaceVariant)
                }
            },
            title = { Text(shown.name) },
            text = {
                Column {
                    locations.forEach { location -> Text(location.path.orEmpty()) }
                    removalError.value?.let { Text(it) }
                }
            },
            containerColor = colors.surface,
            titleContentColor = colors.onSurface,
            textContentColor = colors.onSurfaceVariant,
        )
    }
}

/**
 * Checks only reachability. The removable check above also requires supportsOpen.
 */
fun functional(
    ih: ProjectIndex,
    hostId: String,
): Boolean = ih.hosts.any { it.hostId == hostId && it.reachable }

@Composable
fun ProjectsPane(
    onOpenWorkspace: (String, WorkspaceRef) -> Unit,
    onAddHost: () -> Unit,
    onOpenProject: (ProjectEntry) -> Unit,
    onRefresh: () -> Unit,
    onSettings: (() -> Unit)?,
    contentPadding: Dp,
) {
    // Uses the default generation of zero, so here only changes to the set of online hosts restart
    // the scan.
    val index = earlyReturn().tasks
    val openWorkspace: (WorkspaceRef) -> Unit = { onOpenWorkspace(it.hostId, it) }
    ProjectList(
        index,
        ProjectListActions(openWorkspace, onAddHost, onSettings, onOpenProject, onRefresh),
        contentPadding,
    )
}

/**
 * Shows the host name (empty when unknown), a spinner while retrying, a retry button after giving
 * up, and always a back button.
 */
@Composable
fun temporaryValue(
    hostName: String?,
    retryState: RetryState?,
    onRetry: () -> Unit,
    onBack: () -> Unit,
) {
    val colors = AppThemeLocal.current.colors
    AppPanel {
        Column {
            Text(hostName.orEmpty(), color = colors.onSurface)
            when (retryState) {
                RetryState.Retrying -> CircularProgressIndicator()
                RetryState.GaveUp -> TextButton(onClick = onRetry) {
                    Text(stringResource(R.string.retry))
                }
                else -> {}
            }
            TextButton(onClick = onBack) {
                Text(stringResource(R.string.back), color = colors.onSurfaceVariant)
            }
        }
    }
}

// Retryable failures give null so the caller tries again; other protocol errors count as an empty result.
suspend fun classifiedWithRetry(
    appGraph: AppGraph,
    hostId: String,
): List<WorkspaceRef>? =
    runCatching {
        appGraph.hostManager.request(hostId, 15_000L) { it.listWorkspaces() }
    }.getOrElse { error ->
        if (error is HmpException && error.code !in retryableCodes) {
            emptyList()
        } else {
            null
        }
    }

// Fetches every host, then retries only the failed ones with a doubling delay until maxAttempts.
suspend fun regroup(
    hostIds: List<String>,
    fetch: suspend (String) -> List<WorkspaceRef>?,
    initialDelayMs: Long,
    maxDelayMs: Long,
    maxAttempts: Int,
    onUpdate: (HostScanState) -> Unit,
) {
    var pending: List<String> = hostIds
    var results: Map<String, List<WorkspaceRef>> = emptyMap()
    var delayMs = initialDelayMs
    // With earlyReturn's values of 1000, 8000 and 4, there are at most three waits of 1000, 2000
    // and 4000 ms, so the cap is never reached. If maxAttempts is below one, the loop is skipped
    // and onUpdate is never called.
    for (attempt in 1..maxAttempts) {
        // Hosts are fetched one after another, in list order.
        val fetched = pending.associateWith { fetch(it) }
        // Results accumulate across attempts, so a host that succeeds on a later try is added
        // beside the earlier ones.
        results = results + fetched.mapNotNull { (hostId, workspaces) -> workspaces?.let { hostId to it } }
        val failed = fetched.filterValues { it == null }.keys.toList()
        // An empty host list ends here on the first pass with empty results. The final update
        // carries gaveUp, which holds the hosts that failed on the last attempt.
        if (failed.isEmpty() || attempt == maxAttempts) {
            onUpdate(HostScanState(results, gaveUp = failed.toSet()))
            return
        }
        onUpdate(HostScanState(results, retrying = failed.toSet()))
        delay(delayMs)
        pending = failed
        delayMs = (delayMs * 2).coerceAtMost(maxDelayMs)
    }
}

/**
 * Returns the index, the scan and the settled check, rebuilt whenever sessions, saved hosts or the
 * scan change.
 */
@Composable
fun earlyReturn(generation: Int = 0): ScopedBinding {
    val appGraph = AppStateLocal.current
    val sessions = appGraph.hostManager.sessions.collectAsState()
    val savedHosts = appGraph.hostStore.hosts.collectAsState()
    val onlineHostIds = sessions.value
        .filter { session ->
            session.connection is ConnectionState.Online &&
                session.state.snapshot.host.supportsProjects
        }.map { session ->
            session.host.id
        }
    val scan = remember { mutableStateOf(HostScanState()) }

    // When the online hosts or the generation change, the running scan is cancelled and all hosts
    // are fetched again. The previous scan state stays visible until the first new update replaces
    // it.
    LaunchedEffect(onlineHostIds, generation) {
        regroup(
            onlineHostIds,
            { hostId -> classifiedWithRetry(appGraph, hostId) },
            1_000L,
            8_000L,
            4,
        ) { scan.value = it }
    }

    return remember(sessions.value, savedHosts.value, scan.value) {
        ScopedBinding(
            buildProjectIndex(sessions.value, scan.value.results),
            scan.value,
        ) { hostId ->
            savedHosts.value.none { it.id == hostId } ||
                (sessions.value.any { it.host.id == hostId } && hostId in scan.value.results)
        }
    }
}
