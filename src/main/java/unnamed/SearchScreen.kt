package unnamed

import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.ExecutionState
import com.privinix.mobile.protocol.Workspace
import com.privinix.mobile.protocol.filesList
import com.privinix.mobile.ui.nav.FileRoute
import com.privinix.mobile.ui.nav.WorkspaceRoute
import java.util.Locale

/*
 * The Search route (StateRouteContent kind 1, SearchRoute): agents, projects (the workspaces) and
 * files on every paired computer, matched as AgentSearchUi's search panel matches them; a hit opens
 * its workspace, agent or file.
 */

/** An agent as the search picker's row shows it (ComposeLambda3's kind 3): its host, its name and its harness. */
open class AgentInfo(@JvmField val host: String, @JvmField val name: String, @JvmField val harness: AgentHarness)

/** The same agent as the picker's row reads it out (TaggedLambda's kind 23): the [agent] asked and the [location] of its message box. */
open class QuestionInfo(host: String, name: String, harness: AgentHarness, @JvmField val agent: String, @JvmField val location: String) :
    AgentInfo(host, name, harness)

/** An agent as the search lists it: where it runs, its name, its harness and its workspace (the project it works in). */
class AgentEntry(
    @JvmField val hostId: String,
    host: String,
    @JvmField val agentId: String,
    name: String,
    harness: AgentHarness,
    @JvmField val project: Workspace,
    @JvmField val inactive: Boolean,
) : QuestionInfo(host, name, harness, name, host) {
    @JvmField val projectId = project.id
}

/** The file search's state as SearchResultsContent reads it (ordinal 2: no file matched, 3: no computer online); SearchStatus under its own name. */
enum class FileSearchStatus { Searching, Found, NoMatches, Offline }

/** The hits of a query: agents, projects (workspaces), files and messages (SearchResultsContent's sections). */
open class SearchResults(
    @JvmField val agents: List<AgentEntry>,
    @JvmField val projects: List<ProjectHit>,
    @JvmField val files: List<FileHit>,
    /** What the agents said that matches: the host answers no search of the conversations, so none. */
    @JvmField val messages: List<String> = emptyList(),
)

/** How the search matches (AgentSearchUi's SearchMatcher): a text holds the lower-cased needle, whatever its case. */
object SearchMatcher {
    @JvmStatic fun matches(text: String?, needle: String): Boolean = text != null && needle in text.lowercase(Locale.ROOT)

    /** Every agent of every host, with its entry; an agent that stopped, finished or lost its pane is inactive. */
    @JvmStatic fun entries(sessions: List<HostSession>): List<Pair<Agent, AgentEntry>> = sessions.flatMap { session ->
        session.state.workspaces.flatMap { workspace ->
            workspace.agents.map { agent ->
                val inactive = agent.execution in setOf(ExecutionState.Stopped, ExecutionState.Completed, ExecutionState.Disconnected)
                agent to AgentEntry(session.host.id, session.host.name, agent.id, agent.displayName,
                    ListUpdater.parse(agent.kind), workspace, inactive)
            }
        }
    }

    /**
     * The local hits of [query] (trimmed, any case; none for a blank one): an agent by its name, its
     * project's name, or its task's title or activity; a workspace by its name, branch or folder.
     */
    @JvmStatic fun search(sessions: List<HostSession>, query: String): SearchResults {
        val needle = query.trim().lowercase(Locale.ROOT)
        if (needle.isEmpty()) return SearchResults(emptyList(), emptyList(), emptyList())
        val agents = entries(sessions).filter { (agent, entry) ->
            matches(entry.name, needle) || matches(entry.project.name, needle) ||
                matches(agent.task?.title, needle) || matches(agent.task?.activity, needle)
        }.map { it.second }
        val projects = sessions.flatMap { session ->
            session.state.workspaces.filter { matches(it.name, needle) || matches(it.branch, needle) || matches(it.cwd, needle) }
                .map { WorkspaceHit(session.host.id, it.agents.map { agent -> agent.displayName }, it.id, it.name.ifBlank { it.id }, session.host.name) }
        }
        return SearchResults(agents, projects, emptyList())
    }
}

/**
 * The search, [onBack] to leave it; a hit opens its route through [onOpen]. It holds what the first
 * commit's AgentSearchUi.SearchPanel holds (out of the build: see the README) and composes its
 * AgentSearchUi.SearchScaffold: the query, the local hits, the file search and its state.
 */
@Composable
fun SearchScreen(onBack: () -> Unit, onOpen: (Any) -> Unit) {
    val container = LocalAppContainer.current
    val sessions by container.sessionHub.sessions.collectAsState()
    val query = rememberTextFieldState()
    val needle = query.text.toString().trim()
    val results = remember(needle, sessions) { SearchMatcher.search(sessions, needle) }
    var files by remember { mutableStateOf(emptyList<FileHit>()) }
    var fileStatus by remember { mutableStateOf(SearchStatus.Idle) }
    val online = sessions.filter { it.connection is ConnectionState.Online }
    // The file names are asked of each online computer's workspaces once the query has two characters.
    LaunchedEffect(needle, online.map { it.host.id }) {
        files = emptyList()
        if (needle.length < 2) return@LaunchedEffect
        if (online.isEmpty()) {
            fileStatus = SearchStatus.Offline
            return@LaunchedEffect
        }
        fileStatus = SearchStatus.Searching
        val found = online.flatMap { session ->
            val link = container.hosts.linkFor(session.host.id) ?: return@flatMap emptyList()
            session.state.workspaces.flatMap { workspace ->
                runCatching { link.filesList(workspace.id, needle) }.getOrDefault(emptyList())
                    .map { FileHit(session.host.id, workspace.id, it.path, workspace.name.ifBlank { workspace.id }, null) }
            }
        }
        files = found
        fileStatus = if (found.isEmpty()) SearchStatus.NoMatches else SearchStatus.Found
    }
    val hits = SearchHits(results.agents, results.projects, files, results.messages)
    val callbacks = remember(onOpen, onBack) {
        SearchCallbacks(
            onAgent = { onOpen(WorkspaceRoute(it.hostId, it.project.id, it.agentId)) },
            onProject = { onOpen(WorkspaceRoute(it.hostId, it.workspaceId)) },
            onNotice = { onOpen(FileRoute(it.hostId, it.workspaceId, it.path)) },
            onBack = onBack,
            onVoice = null,
            onSubmit = {},
        )
    }
    val focus = remember { FocusHandle() }
    // No recent searches: SearchPanel (out of the build) keeps them in RecentSearches through updateRecentSearches, so SearchResults shows its hint.
    AgentSearchUi.SearchScaffold(query, hits, fileStatus, emptyList<String>(), callbacks, focus, currentComposer, 0, 0)
}
