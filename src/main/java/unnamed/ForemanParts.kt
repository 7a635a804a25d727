package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.privinix.mobile.protocol.ForemanDecision
import com.privinix.mobile.protocol.ForemanRules
import com.privinix.mobile.protocol.HmpException
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.foremanRules
import com.privinix.mobile.protocol.foremanRulesSet

/*
 * The Foreman screen's model: its panes, the hosts' rules as the screen keeps them, and a rules
 * change sent to a host (RulesFetchJob runs it).
 */

/** The Foreman screen's panes: the log of its decisions, its rules, and the rule editor (ToggleAction's PaneMode). */
enum class PaneMode { Log, Rules, Editor }

/** RuleEditAction's name for the panes. */
typealias AppScreen = PaneMode

/** The hosts' rules by host id, a snapshot map that the screen follows. */
typealias StateMap<K, V> = SnapshotStateMap<K, V>

/** The host refused a rules change (a rule it can't take, or rules that changed since they were read). */
class ExpectedFailure(message: String, cause: Throwable) : Exception(message, cause)

/** A rules change: the host's rules as they stand, changed by [change], written back at the generation they were read at. */
object RulesFetcher {
    suspend fun fetch(link: HostLink, change: Callback): ForemanRules {
        val current = link.foremanRules()
        val changed = change(current) as ForemanRules
        return try {
            link.foremanRulesSet(changed.rules, changed.paused, current.generation)
        } catch (e: HmpException) {
            throw ExpectedFailure(e.message ?: e.code, e)
        }
    }
}

/** One decision of the log: the host it came from, the decision, its agent and what it did. */
class Rules(@JvmField val hostId: String, @JvmField val decision: ForemanDecision, @JvmField val agent: AgentKind, @JvmField val summary: String)

/**
 * The log's state: its decisions newest first, how many are new since the log was last seen, whether
 * no computer runs a Foreman, a line under the summary (a failure), and whether it is still loading.
 */
class ForemanState(
    @JvmField val decisions: List<Rules>,
    @JvmField val pendingCount: Int,
    @JvmField val noForeman: Boolean,
    @JvmField val footer: String?,
    @JvmField val loading: Boolean,
)

/**
 * A change that a decision makes to the rules when it is to ask next time: an ask rule put before the
 * rule that answered (ForemanException), that rule turned off (DisableRule), or none (EmptyRules).
 */
interface DiffRule

/** The change that changes nothing. */
open class RuleBase : DiffRule
