@file:JvmName("NewAgentScreenKt")

package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.produceState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.LaunchAgent
import com.privinix.mobile.protocol.LaunchOptions
import com.privinix.mobile.protocol.launchOptions
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The starts this phone journaled before sending them (StartController's store), by request id, for the app's run. */
val startJournal: EntryStore = InMemoryEntryStore(0)

/**
 * The new-agent screen (ActionUtils.NewAgentScreen, HostRouteEffect kind 0): a host, a folder on it
 * ([target]'s, when the route names one), an agent kind and its options from the host's launch.options;
 * Start sends the start through [StartController] (journaled before it is sent, asked again under the
 * same request id after no answer, so start.lookup settles it), and once started the new workspace
 * opens ([onLaunched] with its host and workspace).
 */
@Composable
fun NewAgentScreen(hostId: String?, onBack: () -> Unit, onLaunched: BinaryFunction, target: LaunchTarget?) {
    val graph = AppStateLocal.current
    val colors = AppThemeLocal.current.colors
    val scope = rememberCoroutineScope()
    val form = remember { AgentChatState(UUID.randomUUID().toString()).apply { target?.let { setModel(it); setWorkingDirectory(it.cwd) } } }
    val controller = remember { StartController(form) }
    // The screen's back stack of panes (the first commit's Destination; only the start form is written), and its pop:
    // back to the pane under the top one, or out of the screen.
    val backStack = remember { mutableStateListOf(Destination.Compose) }
    val pop = remember(onBack) { PopFunction(backStack, onBack, 0) }
    val sessions by graph.hostManager.sessions.collectAsState()
    val computers = sessions.map { ComputerInfo(it.host.id, it.connection is ConnectionState.Online) }
    // With no target, the route's host, else the first one online.
    if (form.getModel() == null) {
        val first = sessions.firstOrNull { it.host.id == hostId } ?: sessions.firstOrNull { it.connection is ConnectionState.Online }
        first?.let { form.setModel(LaunchTarget(it.host.id, it.host.name, "", "", false)) }
    }
    val model = form.getModel()
    val options = remember(model?.hostId) { mutableStateOf<LaunchOptions?>(null) }
    val loadError = remember(model?.hostId) { mutableStateOf<String?>(null) }
    val kind = remember(model?.hostId) { mutableStateOf<String?>(null) }
    val chosen = remember(model?.hostId, kind.value) { mutableStateListOf<String>() }
    val typedPath = remember(model?.hostId) { mutableStateOf("") }
    LaunchedEffect(model?.hostId) {
        val id = model?.hostId ?: return@LaunchedEffect
        try {
            options.value = graph.hostManager.request(id, 15_000L) { it.launchOptions() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            loadError.value = errorMessage("Couldn't load what ${model.hostName} can start", e)
        }
    }
    // The journaled starts no answer settled yet: Check asks the host what became of one (start.lookup).
    val unanswered = startJournal.values().filter { it.started == null }
    val data = NewAgentData(computers, options.value, loadError.value, CatalogData(emptyList(), emptyList()), null, emptyMap<String, Int>(), unanswered)
    val run = controller.uiState.value
    val folder = form.getWorkingDirectory()

    fun start(plan: LaunchPlan, journaled: Boolean, check: Boolean = false) {
        val launch = LaunchRun(plan, ListUpdater.parse(plan.kind), plan.displayName(), plan.options, System.currentTimeMillis(), LaunchStarting, journaled, check, null)
        scope.launch {
            val result = try {
                graph.hostManager.request(plan.hostId, 15_000L) { link -> controller.launchStart(launch, link, startJournal, data.agentLabel(plan.kind)) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The host went away before it answered: a start already journaled is asked about when tried again.
                controller.uiState.value = launch.copy(phase = MessagePhase(errorMessage(plan.hostName + " didn't answer.", e), true),
                    journaled = findEntry(startJournal, plan.requestId) != null)
                null
            }
            if (result is Outcome.Launched) onLaunched.invoke(plan.hostId, result.reply.workspaceId)
        }
    }

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = { pop.invoke() }) { Text("Back") }
            Text("New agent", color = colors.onSurface, modifier = Modifier.weight(1f).padding(12.dp))
        }
        for (plan in unanswered) {
            Row(Modifier.fillMaxWidth()) {
                Text("${data.agentLabel(plan.kind)} in ${plan.displayName()} on ${plan.hostName}: no answer yet", color = colors.onSurface, modifier = Modifier.weight(1f))
                TextButton(onClick = { start(plan, true, true) }, enabled = run?.phase != LaunchStarting) { Text("Check") }
            }
        }
        Text("Computer", color = colors.onSurface)
        Row {
            for (session in sessions) {
                FilterChip(session.host.id == model?.hostId, { form.setModel(LaunchTarget(session.host.id, session.host.name, "", "", false)) }, { Text(session.host.name) })
            }
        }
        form.offlineMessage(data)?.let { Text(it, color = colors.error) }
        data.loadError?.let { Text(it, color = colors.error) }

        Text("Folder", color = colors.onSurface, modifier = Modifier.padding(top = 12.dp))
        val folders = options.value?.folders?.let { (it.favourites + it.recent).distinct() }.orEmpty()
        for (path in (listOfNotNull(target?.cwd?.takeIf { target.hostId == model?.hostId }) + folders).distinct()) {
            Text(
                path,
                Modifier.fillMaxWidth().clickable { form.setWorkingDirectory(path) }.padding(vertical = 8.dp),
                color = if (path == folder) colors.primary else colors.onSurface,
            )
        }
        OutlinedTextField(typedPath.value, { typed ->
            typedPath.value = typed
            // A blank path picks no folder.
            if (typed.isNotBlank()) form.setWorkingDirectory(typed.trim())
        }, Modifier.fillMaxWidth(), label = { Text("Folder path") }, singleLine = true)

        Text("Agent", color = colors.onSurface, modifier = Modifier.padding(top = 12.dp))
        Row {
            @Suppress("UNCHECKED_CAST")
            for (agent in data.availableAgents() as List<LaunchAgent>) {
                FilterChip(agent.kind == kind.value, { kind.value = agent.kind }, { Text(data.agentLabel(agent.kind)) })
            }
        }
        val agent = options.value?.agents?.firstOrNull { it.kind == kind.value }
        for (option in agent?.options.orEmpty()) {
            Row(Modifier.fillMaxWidth().clickable { if (!chosen.remove(option.id)) chosen.add(option.id) }) {
                Checkbox(option.id in chosen, null)
                Text(option.label, color = colors.onSurface, modifier = Modifier.padding(12.dp))
            }
        }

        // Held back until a computer that is online, a folder and an agent are picked, and while a start is on its way.
        val ready = model != null && computers.any { it.id == model.hostId && it.online } && !folder.isNullOrBlank() && kind.value != null &&
            run?.phase != LaunchStarting
        Button(
            onClick = {
                // Read as they are now, so that a folder typed since the last recomposition counts.
                val plan = LaunchPlan(form.getTitle(), model!!.hostId, model.hostName, kind.value!!, form.getWorkingDirectory()!!, chosen.toList(), null, null, null, null, null, null,
                    emptyMap<String, String>(), null, System.currentTimeMillis(), false, null, false)
                // Under the same request id as a start that went unanswered, it is asked about before it is sent again.
                start(plan, run != null && run.journaled && run.plan.requestId == plan.requestId)
            },
            enabled = ready,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) { Text(kind.value?.let { "Start " + data.agentLabel(it) } ?: "Start") }

        run?.let { attempt ->
            // The start's status is the first commit's (AppUiHelpers.StartingStatus): its phase, what the host said and
            // the time since it was sent, the clock moving while the start is on its way.
            val now by produceState(System.currentTimeMillis(), attempt) {
                while (attempt.phase == LaunchStarting) {
                    delay(1_000)
                    value = System.currentTimeMillis()
                }
            }
            AppUiHelpers.StartingStatus(attempt, now, currentComposer, 0)
            if ((attempt.phase as? LaunchFailed)?.noAnswer == true) TextButton(onClick = { start(attempt.plan, true) }) { Text("Try again") }
        }
    }
}
