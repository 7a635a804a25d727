/*
 * Renders a workspace's changes tab: a card with the branch's ship status, its commit, push,
 * pull-request and merge actions, branch renaming and the discard flow, followed by the loaded
 * diff listed file by file with review marks. ChangesTab gets a ShipViewModel for the host and
 * workspace pair. Whenever the tab is the current page and the workspace's changes or branch move,
 * it reloads through ActionRunner2 with 4 and ship.ship(false). While the ship state holds an
 * entry, a result screen takes the whole tab's place. Otherwise ShipSection reads
 * ShipViewModel.state, and DiffSection reads the workspace model's scrollState and reviewed flows.
 * Every action goes back through those view models, and only form text and toggles live in
 * remembered local state.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.privinix.mobile.protocol.DiffFile
import com.privinix.mobile.protocol.DiffResult
import com.privinix.mobile.protocol.DiscardOutcome
import com.privinix.mobile.protocol.ShipStatus
import com.privinix.mobile.protocol.Workspace

/**
 * The workspace's diff tab (WorkspaceTabContent's page for it): the branch and what can be shipped
 * from it (ShipViewModel: commit, push, pull request, merge, rename, discard), then the diff that
 * ActionRunner2 loads (diff.get) as files, hunks and lines, each file marked reviewed or not. The
 * diff and the status are read again whenever the workspace's changes move (diff.updated).
 */
object ChangesPanel {
    /**
     * onAsk, onOpenAgent and changed are accepted but never passed on; only the view model, the
     * page flag and onClose reach ChangesTab, which runs under the given composer.
     */
    @JvmStatic
    fun content(
        viewModel: WorkspaceViewModel, isCurrentPage: Boolean, onAsk: Function1<Any?, Any?>?, onOpenAgent: Function0<Any?>?,
        onClose: Function0<Any?>?, composer: Composer, changed: Int,
    ) = withComposer(composer) { ChangesTab(viewModel, isCurrentPage, onClose) }
}

@Composable
internal fun ChangesTab(viewModel: WorkspaceViewModel, isCurrentPage: Boolean, onClose: Function0<Any?>?) {
    val colors = LocalAppColors.current
    // The key joins the host id and the workspace id with "|", so each workspace keeps its own
    // ShipViewModel in the store; host "h1" and workspace "w2" give "ship|h1|w2". The factory
    // lambda runs only when no model exists under that key yet.
    val ship: ShipViewModel = viewModel(key = "ship|${viewModel.hostId}|${viewModel.workspaceId}") {
        ShipViewModel(viewModel.hostRepository, viewModel.hostId, viewModel.workspaceId)
    }
    val workspace by viewModel.workspace.collectAsState()
    val changes = workspace?.changes
    // The effect restarts when the page becomes current, when the changes value differs or when
    // the branch changes. On a page that isn't current it does nothing, so hidden tabs don't
    // reload. The diff reload runs before the status reload.
    LaunchedEffect(isCurrentPage, changes, workspace?.branch) {
        if (isCurrentPage) {
            ActionRunner2(viewModel, 4).invoke()
            ship.ship(false)
        }
    }
    val shipState by ship.state.collectAsState()
    val entry = shipState.entry
    // An entry replaces the whole tab, and the return after the result screen skips the close
    // button, ship card and diff.
    if (entry != null) {
        // A finished step on the first commit's result screen, in the tab's place until Back to changes.
        val uriHandler = LocalUriHandler.current
        // The callbacks are remembered per ship and URI handler so they aren't rebuilt on each
        // recomposition; the second one opens the URL it is given through the platform URI
        // handler.
        val callbacks = remember(ship, uriHandler) {
            GitActionCallbacks(action { ship.forget() }, object : (Any?) -> Any? {
                override fun invoke(url: Any?): Any? = uriHandler.openUri(url as String)
            }, action { ship.closeWorkspace() }, null)
        }
        val name = workspace?.name
        // The display name falls back to "This", and the project name falls back to the workspace
        // name and then to "the computer". The busy flag is true only while the step in flight is
        // "close".
        PrivinixUiHelpers.gitActionResultScreen(
            resultOf(entry.update), WorkspaceInfo(name ?: "This", workspace?.project?.name ?: name ?: "the computer"), callbacks,
            false, shipState.inFlight == "close", shipState.error, currentComposer, 0,
        )
        return
    }
    // The whole column scrolls, so long diffs and the ship card scroll together rather than each
    // card scrolling on its own.
    Column(Modifier.fillMaxSize().background(colors.background).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (onClose != null) Action("Close", true) { onClose.invoke() }
        ShipSection(ship, workspace)
        // The commits count as unpushed only when ahead is above 0; a missing status counts as 0.
        DiffSection(viewModel, (shipState.status?.ahead ?: 0) > 0)
    }
}

@Composable
private fun ShipSection(ship: ShipViewModel, workspace: Workspace?) {
    val colors = LocalAppColors.current
    // The workspace as the first commit's ship callback (ScreenContent5 kind 20) reads its project's name.
    val workspaceState = remember(workspace) { mutableStateOf(workspace) }
    val state by ship.state.collectAsState()
    val status = state.status
    Card {
        // A branch held in the ship state, such as one just renamed, wins over the status's
        // branch, and "Ship" is shown when neither is known.
        Text(state.branch ?: status?.branch ?: "Ship", color = colors.textPrimary, fontSize = 16.sp)
        if (status != null) Text(statusLine(status), color = colors.textSecondary, fontSize = 13.sp)
        state.notice?.let { Text(it, color = colors.textSecondary) }
        state.inFlight?.let { Text("Working: $it…", color = colors.textMuted, fontSize = 12.sp) }
        state.error?.let { Text(it, color = colors.error) }
        if (status != null) {
            // Both forms need nothing in flight, and renaming also needs a branch that hasn't been
            // pushed.
            ShipForm(ship, status, workspaceState, state.inFlight == null)
            RenameBranch(ship, state.branch ?: status.branch.orEmpty(), state.inFlight == null && !status.pushed)
        }
        val outcome = state.outcome
        // When a discard outcome is present, its result replaces the discard form even without a
        // status; the form itself only appears when a status exists.
        if (outcome != null) DiscardResult(ship, outcome, status) else if (status != null) DiscardForm(ship, status, state.inFlight == null, workspace?.primaryAgent?.displayName ?: "the agent")
    }
}

/**
 * Null parts are dropped and the rest are joined with " · ". For example, with no base, 0 ahead,
 * pushed with no remote, no pull request and not dirty, the line is "pushed to the remote ·
 * nothing to commit".
 */
private fun statusLine(status: ShipStatus): String = listOfNotNull(
    status.base?.let { "from $it" },
    if (status.ahead > 0) Plurals.format(status.ahead, "commit") + " ahead" else null,
    if (status.pushed) "pushed to ${status.remote ?: "the remote"}" else "not pushed",
    status.pr?.let { "pull request #${it.number} ${it.state}" },
    if (status.dirty) Plurals.format(status.changes?.files ?: 0, "file") + " not committed" else "nothing to commit",
).joinToString(" · ")

/**
 * The commit message and the ship actions DiscardPlanner offers for the status, each started by the first commit's
 * ship callback (ScreenContent5 kind 20: ShipChange runs it, with the workspace's project).
 */
@Composable
private fun ShipForm(ship: ShipViewModel, status: ShipStatus, workspaceState: MutableState<Workspace?>, enabled: Boolean) {
    // The message and description use rememberSaveable so they survive recreation; no action
    // clears them.
    var title by rememberSaveable { mutableStateOf("") }
    var notes by rememberSaveable { mutableStateOf("") }
    // With the host's GitHub tools a pull request takes the push's place, unless the user turns it off.
    var forPullRequest by rememberSaveable { mutableStateOf(true) }
    Field(title, "Message") { title = it }
    Field(notes, "Description") { notes = it }
    // The toggle only shows when status.gh is set. Otherwise forPullRequest keeps its last value,
    // true by default, and is still passed to availableActions.
    if (status.gh) Action(if (forPullRequest) "Pull request: on" else "Pull request: off", enabled) { forPullRequest = !forPullRequest }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each offered kind maps to a button label and a ShipMode, and its click passes that mode
        // with the current message and description.
        for (kind in DiscardPlanner.availableActions(status, forPullRequest)) {
            val (label, mode) = when (kind as ActionKind) {
                ActionKind.Commit -> "Commit" to ShipMode.SaveCode
                ActionKind.Push -> "Push" to ShipMode.Sync
                ActionKind.PullRequest -> "Open pull request" to ShipMode.PullRequest
                ActionKind.Merge -> "Merge" to ShipMode.Merge
            }
            Action(label, enabled) { ScreenContent5(ship, workspaceState, 20).invoke(mode, title, notes) }
        }
    }
}

/** Renaming the branch, only before it is pushed; a blank or unchanged name can't be confirmed. */
@Composable
private fun RenameBranch(ship: ShipViewModel, branch: String, enabled: Boolean) {
    var editing by remember { mutableStateOf(false) }
    // The edited name resets to the branch whenever the branch changes from outside, while the
    // editing flag is kept.
    var name by remember(branch) { mutableStateOf(branch) }
    if (!editing) {
        Action("Rename branch", enabled) { editing = true }
        return
    }
    Field(name, "Branch") { name = it }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Action("Cancel", true) { editing = false; name = branch }
        // The name is compared trimmed but passed to rename as typed. With branch "fix", the name
        // " fix " trims to "fix", so the button stays disabled.
        Action("Rename", enabled && name.isNotBlank() && name.trim() != branch) { editing = false; ship.rename(name) }
    }
}

/** What a discard removes and keeps (DiscardPlanner.describeDiscard), and the discard itself. */
@Composable
private fun DiscardForm(ship: ShipViewModel, status: ShipStatus, enabled: Boolean, agentName: String) {
    val colors = LocalAppColors.current
    var asking by remember { mutableStateOf(false) }
    // The backup choice starts on and is not saved across recreation.
    var backup by remember { mutableStateOf(true) }
    if (!asking) {
        Action("Discard…", enabled) { asking = true }
        return
    }
    // The preview is built from an empty, not-ok outcome, so the planner describes the discard
    // before anything has run. It is rebuilt on each recomposition, so toggling the backup updates
    // both lists.
    val plan = DiscardPlanner.describeDiscard(DiscardOutcome(false, emptyList(), null, null, null), status, agentName, "this computer", backup)
    Text("Removed", color = colors.textPrimary)
    plan.removed.forEach { Text("• $it", color = colors.textSecondary, fontSize = 13.sp) }
    Text("Kept", color = colors.textPrimary)
    plan.kept.forEach { Text("• $it", color = colors.textSecondary, fontSize = 13.sp) }
    Action(if (backup) "Keep a backup: on" else "Keep a backup: off", true) { backup = !backup }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Action("Cancel", true) { asking = false }
        // The confirmation closes before the discard starts, so a second tap can't start it again.
        Action("Discard", enabled) { asking = false; ship.discard(backup) }
    }
}

/** A discard's steps as DiscardPlanner lists them; one that stopped part way can be finished. */
@Composable
private fun DiscardResult(ship: ShipViewModel, outcome: DiscardOutcome, status: ShipStatus?) {
    val colors = LocalAppColors.current
    // The third argument is true only when the outcome holds a backup ref.
    for (row in DiscardPlanner.buildSteps(outcome, status?.worktree, outcome.backupRef != null)) {
        row as StepRow
        // Steps that are neither done nor failed get a middle dot.
        val mark = when (row.state) { StepState.Done -> "✓"; StepState.Failed -> "✗"; else -> "·" }
        Text("$mark ${row.label}", color = if (row.state == StepState.Failed) colors.error else colors.textSecondary)
    }
    outcome.backupRef?.let { Text("Backup: $it", color = colors.textMuted, fontSize = 12.sp) }
    // A discard that isn't ok shows its error in place of the stock description and offers
    // finishing it; an ok one is dismissed with forget.
    if (!outcome.ok) {
        Text(FinishDiscardState.INSTANCE.getTitle(), color = colors.textPrimary)
        Text(outcome.error ?: FinishDiscardState.INSTANCE.getDescription(), color = colors.textSecondary)
        Action("Finish discard", true) { ship.finishDiscard() }
    } else {
        Action("OK", true) { ship.forget() }
    }
}

/** The diff as files, hunks and lines, with each file's review mark. */
@Composable
private fun DiffSection(viewModel: WorkspaceViewModel, unpushedCommits: Boolean) {
    val colors = LocalAppColors.current
    val load by viewModel.scrollState.collectAsState()
    val reviewed by viewModel.reviewed.collectAsState()
    // Any loaded value that isn't a DiffResult is treated as no diff.
    val diff = load.value as? DiffResult
    val files = diff?.files.orEmpty()
    // "Loading…" is shown only when nothing has loaded yet. If an older diff with no files is
    // present while loading, the text falls through to the error, unpushed or "No changes yet"
    // case.
    if (files.isEmpty()) {
        // The empty tab's words, as the first commit's changes panel words them, on its MessageCard.
        DiffViewKt.MessageCard(
            when {
                load.loading && diff == null -> "Loading…"
                load.error != null -> "Can't show the changes"
                unpushedCommits -> "No uncommitted changes"
                else -> "No changes yet"
            },
            load.error ?: if (unpushedCommits) "The branch has commits that aren't pushed or merged yet."
            else "When the agent edits files, they show here.",
            Modifier, currentComposer, 0,
        )
        return
    }
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The totals prefer the diff's own counts and otherwise sum the files; files with 3/1 and
        // 2/0 additions and deletions give 5 and 1.
        val total = diff?.changes
        Text(Plurals.format(files.size, "file"), color = colors.textPrimary)
        // The counts as the first commit draws them (ComposeComponents.DiffCounts), described in words.
        ComposeComponents.DiffCounts(
            total?.additions ?: files.sumOf { it.additions }, total?.deletions ?: files.sumOf { it.deletions }, Modifier, false,
            currentComposer, 0,
        )
        Spacer(Modifier.weight(1f))
        // "Cached" marks a diff shown from an earlier load.
        if (load.stale) Text("Cached", color = colors.textMuted, fontSize = 12.sp)
        // The button is enabled only while some file path is missing from the reviewed set.
        Action("Mark all reviewed", files.any { it.path !in reviewed }) { ActionRunner2(viewModel, 7).invoke() }
    }
    load.error?.let { Text(it, color = colors.error) }
    // Each card reports the flipped mark, which the view model records for that path.
    for (file in files) FileCard(file, file.path in reviewed) { viewModel.markReviewed(file.path, it) }
}

@Composable
private fun FileCard(file: DiffFile, reviewed: Boolean, onReviewed: (Boolean) -> Unit) {
    val colors = LocalAppColors.current
    // The open flag is saved per path, so each file keeps its own expanded state.
    var open by rememberSaveable(file.path) { mutableStateOf(false) }
    Card {
        Row(Modifier.fillMaxWidth().clickable { open = !open }, verticalAlignment = Alignment.CenterVertically) {
            // The status's first character is shown uppercased, "M" is shown for a null status,
            // and an empty status string shows nothing.
            Text(file.status?.take(1)?.uppercase() ?: "M", Modifier.width(20.dp), color = colors.warning)
            Text(file.path, Modifier.weight(1f), color = colors.textPrimary, maxLines = 1)
            ComposeComponents.DiffCounts(file.additions, file.deletions, Modifier, true, currentComposer, 0)
        }
        Action(if (reviewed) "Reviewed" else "Mark reviewed", true) { onReviewed(!reviewed) }
        // The file as the first commit draws it: DiffViewKt.FileDiff, unified, its folds closed, no asks on its lines.
        if (open) {
            // The sink is remembered per path while the file is open and is dropped once it
            // closes.
            val sink = remember(file.path) { Sink() }
            DiffViewKt.FileDiff(
                file, 1f, false, Modifier, sink, null, emptyList<Any>(), null, file.path, null, null,
                LocalDensity.current.density, null, currentComposer, 0,
            )
        }
    }
}

@Composable
private fun Card(content: @Composable ColumnScope.() -> Unit) {
    val colors = LocalAppColors.current
    Column(
        Modifier.fillMaxWidth().background(colors.surface, RoundedCornerShape(12.dp)).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp), content = content,
    )
}

/** A step's button: the first commit's surface-coloured pill (WidgetHelpers.secondaryButton), 36 dp tall. */
@Composable
internal fun Action(label: String, enabled: Boolean, onClick: () -> Unit) =
    WidgetHelpers.secondaryButton(label, onClick, Modifier, enabled, null, 36f, currentComposer, 0, 0)

@Composable
private fun Field(value: String, label: String, onChange: (String) -> Unit) {
    // Only the field labelled "Description" spans several lines; all the others are single-line.
    OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = label != "Description")
}
