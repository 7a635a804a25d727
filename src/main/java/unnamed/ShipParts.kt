package unnamed

import com.privinix.mobile.protocol.DiscardOutcome
import com.privinix.mobile.protocol.ShipStatus

// The ship model's values, written from their callers (ShipChange.kt, DiscardPlanner, SwitchableAction,
// MergedBranch, PullRequestOpenedEvent, FinishDiscardState): what to ship, the results, the discard's rows (ship.push's
// result is the result screen's Pushed, ShipResultParts.kt).

/** Where shipping goes after the commit (ShipChange's target). */
enum class ShipMode { SaveCode, Sync, PullRequest, Merge }

/** The actions the ship screen offers for a status (DiscardPlanner.availableActions). */
enum class ActionKind { Commit, Push, PullRequest, Merge }

/** A discard step's row state (DiscardPlanner.buildSteps). */
enum class StepState { Done, Failed, NotRun }

/** A finished ship step's result, shown until the next one. */
interface ShipUpdate

/** ship.commit's result: the new commit, how many files it took and its branch (the result screen's Committed). */
class CommittedResult(sha: String, files: Int, branch: String?) : Committed(sha, files, branch), ShipUpdate

/** What ShipViewModel.performAction sends; the request names follow ShipChange.kt. */
sealed interface ShipAction

/** A commit of everything in the checkout with this message. */
data class MergeStack(val message: String) : ShipAction

/** A pull request with this title, body and base branch. */
data class HashRecord(val title: String, val body: String?, val base: String?) : ShipAction

/** Push the branch. */
object AsyncActionRequest : ShipAction

/** Merge the branch into its base. */
object tryInvokeJob : ShipAction

/** Rename the branch (SuspendBlock3's SetSearch carries the trimmed name). */
data class SetSearch(val name: String) : ShipAction

/** An action and the commit it was confirmed at (push, pull request and merge send it as expected_sha). */
data class ShipRequest(val action: ShipAction, val anchor: String?)

/** The ship model under the name ShipChange.kt gives it. */
typealias SessionManager = ShipViewModel

/** A discard's title and text for a state that has them (FinishDiscardState). */
interface DiscardStep2 {
    fun getTitle(): String
    fun getDescription(): String
}

/** What a discard removes and what it keeps (DiscardPlanner.describeDiscard). */
class DiscardPlan(@JvmField val removed: ArrayList<String>, @JvmField val kept: ArrayList<String>, flags: Int)

/** The switch table DiscardPlanner reads, which DiscardStepSwitchMap fills (step ordinal to case). */
object DiscardSwitchMap {
    @JvmField
    val `$SwitchMap$unnamed$ActionKind`: IntArray = DiscardStepSwitchMap.`$SwitchMap$unnamed$DiscardMode`
}

/**
 * The ship screen's state. [status] is the last ship.status; [busy] while a request runs, whose name
 * is [inFlight]; [error] the last failure; [update] the last finished step; [entry] the finished step
 * still shown (forget() records it as seen); [outcome] a discard's outcome; [branch] the branch the
 * status is for; [notice] a note from the host (not a git repository...); [loaded] once a status came.
 */
data class SessionState2(
    @JvmField val status: ShipStatus? = null,
    @JvmField val busy: Boolean = false,
    @JvmField val inFlight: String? = null,
    @JvmField val error: String? = null,
    @JvmField val update: ShipUpdate? = null,
    @JvmField val branch: String? = null,
    @JvmField val entry: ShipEntry? = null,
    @JvmField val outcome: DiscardOutcome? = null,
    @JvmField val notice: String? = null,
    @JvmField val loaded: Boolean = false,
) {
    companion object {
        /** copy as the compiled callers call it: a set bit of [mask] keeps that field. */
        @JvmStatic
        fun copy(
            state: SessionState2, status: ShipStatus?, busy: Boolean, inFlight: String?, error: String?, update: ShipUpdate?,
            branch: String?, entry: ShipEntry?, outcome: DiscardOutcome?, notice: String?, loaded: Boolean?, mask: Int,
        ) = SessionState2(
            if (mask and 1 != 0) state.status else status,
            if (mask and 2 != 0) state.busy else busy,
            if (mask and 4 != 0) state.inFlight else inFlight,
            if (mask and 8 != 0) state.error else error,
            if (mask and 16 != 0) state.update else update,
            if (mask and 32 != 0) state.branch else branch,
            if (mask and 64 != 0) state.entry else entry,
            if (mask and 128 != 0) state.outcome else outcome,
            if (mask and 256 != 0) state.notice else notice,
            if (mask and 512 != 0 || loaded == null) state.loaded else loaded,
        )

        /** The same copy in SwitchableAction's form (kind 10, forget): no loaded given, so it is kept. */
        @JvmStatic
        fun copy(
            state: SessionState2, status: ShipStatus?, busy: Boolean, inFlight: String?, error: String?, update: ShipUpdate?,
            branch: String?, entry: ShipEntry?, outcome: DiscardOutcome?, notice: String?, mask: Int,
        ) = copy(state, status, busy, inFlight, error, update, branch, entry, outcome, notice, null, mask)
    }
}

/** A finished ship step on screen: its id (what forget() records) and its result. */
data class ShipEntry(@JvmField val id: String, @JvmField val update: ShipUpdate)

/** Kotlin's empty list under the name the callers give it. */
object DefaultDispatch {
    @JvmField val EMPTY: List<Nothing> = emptyList()
    @JvmField val empty: List<Any?> = EMPTY
    @JvmField val INSTANCE: List<Any?> = EMPTY
    @JvmField val X: List<Any?> = EMPTY
}

/** A count and its noun, with a plain "s" for every count but 1: 2 commits, 1 commit. */
object Plurals {
    @JvmStatic fun format(count: Int, noun: String): String = "$count $noun" + if (count == 1) "" else "s"
}

/** Kotlin's addAll(Iterable) as the callers call it: the source first, then the collection it fills. */
object MutableCollections {
    @JvmStatic fun <T> addAll(source: Iterable<T>, target: MutableCollection<in T>): Boolean = target.addAll(source)
}
