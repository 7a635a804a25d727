package unnamed

import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.ExecutionState
import com.privinix.mobile.protocol.Workspace
import java.time.Instant
import java.util.Locale

/*
 * What the Search route's screen, the first commit's AgentSearchUi.SearchPanel, reads and the first
 * commit lacks: its agent entries, its hits and its matcher.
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
    /** What the agents said that matches (MessageHits): a task's result or prompt. */
    @JvmField val messages: List<*> = emptyList<MessageHit>(),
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

    /** The same, as SearchPanel asks for them: the sessions it collects, and the time its hits are read against. */
    @JvmStatic fun entries(sessions: List<*>, @Suppress("UNUSED_PARAMETER") now: Instant): List<Pair<Agent, AgentEntry>> =
        entries(sessions.filterIsInstance<HostSession>())

    /** How long ago [time] was, as a message hit says it. */
    @JvmStatic fun relativeTime(time: String?, now: Instant): String = unnamed.relativeTime(time, now)

    /** The matcher itself, as SearchPanel reads it before each scan (its terms: none kept apart). */
    @JvmField val terms: Set<String> = emptySet()
}
