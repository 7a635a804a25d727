package unnamed

// What AgentSearchUi.SearchPanel (the first commit's search screen) and its recent searches' card
// (ComposeLambda3 kind 2) call and the first commit lacks, written from their calls.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.filesList
import java.time.Duration
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** SearchPanel's restart (kind 0 after the scaffold, 1 after the agent picker), composed again with the same flags. */
class SearchPanelRestart(private val onBack: Function0<*>, private val onOpenWorkspace: Callback2, private val onOpenFile: Callback3,
    private val onOpenAgent: Callback3, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        AgentSearchUi.SearchPanel(onBack, onOpenWorkspace, onOpenFile, onOpenAgent, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** rememberTextFieldState as SearchPanel compiles it: (initial text, composer, changed, defaults). */
object TextFieldStates {
    @JvmStatic fun remember(initial: String?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int): TextFieldState =
        withComposer(composer) { rememberTextFieldState(initial ?: "") }
}

/** The initial values of saveable states, by kind: 28 is SearchPanel's agent picker, closed. */
/** A first value's state: [value] (the approval queue's selected id, kind 4), else false. */
class InitialValueLambda(private val value: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Any? {
    constructor(kind: Byte) : this(false, kind)

    override fun invoke(): Any? = mutableStateOf(value)
}

/** The interface of the references the panel remembers as plain functions (SaveRecentAction). */
interface LambdaBase

/** An agent's kind by a host's name for it (AgentKind.fromKind), as the message hits read it. */
object AgentKinds {
    @JvmStatic fun parse(kind: String?): AgentKind = AgentKind.fromKind(kind)
}

/** A suspend lambda as the compiled callers hand it to an effect: a Callback2 of the scope and the continuation; its body is [run]. */
abstract class SuspendEffect : Callback2 {
    abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend CoroutineScope.() -> Unit = { run(this) }
        return body.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<Unit>)
    }
}

/** The search field takes the focus whenever the agent picker is closed (kind 22), the panel's first showing too. */
class FocusEffect(private val focus: FocusHandle, private val pickerOpen: MutableState<*>, @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (pickerOpen.value != true) focus.requester.requestFocus()
    }
}

/**
 * The file search: once the query has two characters, each online computer is asked for the file names of
 * its workspaces that hold it; [status] says whether it is under way, found some, none, or found no computer online.
 */
class RemoteSearchEffect(private val query: String, private val results: MutableState<Any?>, private val status: MutableState<Any?>,
    private val hosts: State<*>, private val container: AppGraph, @Suppress("UNUSED_PARAMETER") continuation: Any?) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        results.value = emptyList<FileHit>()
        if (query.length < 2) {
            status.value = SearchStatus.Idle
            return
        }
        val online = (hosts.value as List<*>).filterIsInstance<HostSession>().filter { it.connection is ConnectionState.Online }
        if (online.isEmpty()) {
            status.value = SearchStatus.Offline
            return
        }
        status.value = SearchStatus.Searching
        val found = online.flatMap { session ->
            val link = container.hosts.linkFor(session.host.id) ?: return@flatMap emptyList()
            session.state.workspaces.flatMap { workspace ->
                runCatching { link.filesList(workspace.id, query) }.getOrDefault(emptyList())
                    .map { FileHit(session.host.id, workspace.id, it.path, workspace.name.ifBlank { workspace.id }, null) }
            }
        }
        results.value = found
        status.value = if (found.isEmpty()) SearchStatus.NoMatches else SearchStatus.Found
    }
}

/** What an agent said that matches (its task's result, or the prompt it was given when [isPrompt]), with [time] since. */
class MessageHit(@JvmField val hostId: String, @JvmField val workspaceId: String, @JvmField val agentId: String, @JvmField val agentName: String,
    @JvmField val kind: AgentKind, @JvmField val text: String, @JvmField val isPrompt: Boolean, @JvmField val time: String)

/** The hits' openings: each keeps the query among the recent searches, then opens the hit. */
abstract class QueryAction(private val query: String, private val store: RecentSearches, private val recent: MutableState<*>) : Callback1 {
    override fun invoke(hit: Any?) {
        AgentSearchUi.updateRecentSearches(query, store, recent)
        open(hit)
    }

    abstract fun open(hit: Any?)
}

/** An agent hit: its workspace opens on the agent ([onOpenAgent] of host, workspace, agent). */
class ContainerQueryAction(@Suppress("UNUSED_PARAMETER") container: AppGraph, query: String, store: RecentSearches, recent: MutableState<*>,
    private val onOpenAgent: Callback3, @Suppress("UNUSED_PARAMETER") onOpenWorkspace: Callback2) : QueryAction(query, store, recent) {
    override fun open(hit: Any?) {
        val agent = hit as AgentEntry
        onOpenAgent.invoke(agent.hostId, agent.projectId, agent.agentId)
    }
}

/** A message hit (kind 0 a result, 1 a prompt): the workspace of the agent that said it opens on the agent. */
class RecentQueryAction(query: String, store: RecentSearches, recent: MutableState<*>, private val onOpenAgent: Callback3,
    @Suppress("UNUSED_PARAMETER") onOpenWorkspace: Callback2, @Suppress("UNUSED_PARAMETER") kind: Byte) : QueryAction(query, store, recent) {
    override fun open(hit: Any?) {
        val message = hit as MessageHit
        onOpenAgent.invoke(message.hostId, message.workspaceId, message.agentId)
    }
}

/** A project hit (kind 7: its workspace opens, [open] of host and workspace) or a file hit (kind 8: its viewer, [open] of host, workspace and path). */
class CallbackQueryAction(private val open: Any, query: String, store: RecentSearches, recent: MutableState<*>, private val kind: Byte) :
    QueryAction(query, store, recent) {
    override fun open(hit: Any?) {
        if (kind.toInt() == 8) {
            val file = hit as FileHit
            (open as Callback3).invoke(file.hostId, file.workspaceId, file.path)
        } else {
            val project = hit as ProjectHit
            (open as Callback2).invoke(project.hostId, project.workspaceId)
        }
    }
}

/** A recent search picked (kind 1): it becomes the query. */
class SetQueryAction(private val query: TextFieldState, @Suppress("UNUSED_PARAMETER") kind: Byte) : Callback1 {
    override fun invoke(value: Any?) = query.setTextAndPlaceCursorAtEnd(value as String)
}

/** The recent searches' Clear (kind 19): none kept; given a query, that one alone goes. */
class RecentStoreAction(private val store: RecentSearches, private val recent: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    () -> Any?, (Any?) -> Any? {
    override fun invoke(): Any? {
        recent.value = emptyList<String>()
        store.save(emptyList<String>())
        return Unit
    }

    override fun invoke(query: Any?): Any? {
        recent.value = (recent.value as List<*>).filter { it != query }
        store.save(recent.value as List<*>)
        return Unit
    }
}

/** A recent search's row: kind 0 picks it (the query), kind 1 takes it off the list. */
class RecentSearchAction(private val callbacks: SearchCallbacks, private val query: String, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 0) callbacks.onRecent.invoke(query) else callbacks.onRemoveRecent(query)
    }
}

/**
 * The picked agent's message box (kind 2): its workspace opens on the agent ([onOpenAgent]); the words asked
 * are the query, which the agent's box is not handed (the host's drafts are the agent's own).
 */
class OpenAgentAction(@Suppress("UNUSED_PARAMETER") container: AppGraph, private val onOpenAgent: Callback3,
    @Suppress("UNUSED_PARAMETER") onOpenWorkspace: Callback2, @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte) : Callback3 {
    override fun invoke(agent: Any?, text: Any?, continuation: Any?): Any? {
        val entry = agent as AgentEntry
        onOpenAgent.invoke(entry.hostId, entry.projectId, entry.agentId)
        return Unit
    }
}

/**
 * The sheet the bar's voice button opens (the first commit calls it and lacks it): every agent on the paired
 * computers, each the first commit's AgentRow; the one picked is handed to [onPick], [onDismiss] closes it. The
 * words to ask it, which the first commit's sheet takes by voice (a device), are none here: the row asks with "".
 */
object AgentPickerSheet {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun sheet(agents: List<*>, @Suppress("UNUSED_PARAMETER") selected: AgentEntry?, onDismiss: Function0<*>, onPick: Callback3, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int) =
        withComposer(composer) {
            val scope = rememberCoroutineScope()
            ModalBottomSheet(onDismissRequest = { onDismiss.invoke() }) {
                Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Ask an agent")
                    for (agent in agents.filterIsInstance<AgentEntry>()) {
                        AgentSearchUi.AgentRow(agent, "", { scope.launch { onDismiss.invoke(); onPick.invoke(agent, "", null) } }, currentComposer, 0)
                    }
                }
            }
        }
}

/** How long ago an instant the host wrote (ISO-8601) was, as the message hits say it: now, minutes, hours or days. */
internal fun relativeTime(time: String?, now: Instant): String {
    val then = runCatching { Instant.parse(time) }.getOrNull() ?: return ""
    val minutes = Duration.between(then, now).toMinutes()
    return when {
        minutes < 1 -> "now"
        minutes < 60 -> "${minutes}m"
        minutes < 24 * 60 -> "${minutes / 60}h"
        else -> "${minutes / (24 * 60)}d"
    }
}
