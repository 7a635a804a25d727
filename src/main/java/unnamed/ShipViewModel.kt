package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.DiscardOutcome
import com.privinix.mobile.protocol.HmpException
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.ShipStatus
import com.privinix.mobile.protocol.shipBranch
import com.privinix.mobile.protocol.shipCommit
import com.privinix.mobile.protocol.shipDiscard
import com.privinix.mobile.protocol.shipMerge
import com.privinix.mobile.protocol.shipPr
import com.privinix.mobile.protocol.shipPush
import com.privinix.mobile.protocol.shipStatus
import com.privinix.mobile.protocol.workspaceClose
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The ship screen's model for one workspace: its git status (ship.status) and the steps that change
 * it, each run through the host's link (ship.commit, ship.branch, ship.push, ship.pr, ship.merge,
 * ship.discard, workspace.close). One step runs at a time; its name is [SessionState2.inFlight].
 * Written from its callers: SwitchableAction (kinds 10-13), DispatchingFunction (5, 6), ChangesContent,
 * ScreenContent5 (20) and ShipChange.kt.
 */
class ShipViewModel(
    private val hostRepository: HostRepository,
    @JvmField val hostId: String,
    @JvmField val workspaceId: String,
) : ViewModel() {
    @JvmField val state = MutableStateFlow(SessionState2())

    /** The finished steps already seen, per branch (forget() records one). */
    @JvmField val store = ShipStore()

    /** The key the seen steps of this workspace are kept under. */
    @JvmField val branchKey: String = "$hostId|$workspaceId"

    fun getUiState(): StateFlow<SessionState2> = state

    private fun onlineLink(): HostLink =
        hostRepository.linkFor(hostId)?.takeIf { it.connection.value is ConnectionState.Online }
            ?: throw HmpException("not_connected", "Offline — reconnect to do this")

    /** Runs [block] as the step [name] unless another step runs; its failure shows as the state's error. */
    fun runAction(name: String, block: suspend () -> Unit) {
        var started = false
        state.update { current ->
            started = current.inFlight == null
            if (started) current.copy(busy = true, inFlight = name, error = null) else current
        }
        if (!started) return
        viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                state.update { it.copy(error = errorMessage("Something went wrong", e)) }
            } finally {
                state.update { it.copy(busy = false, inFlight = null) }
            }
            if (name != "status" && name != "close") {
                try {
                    refreshStatus()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    state.update { it.copy(error = it.error ?: errorMessage("Something went wrong", e)) }
                }
            }
        }
    }

    /** ScreenContent5's ship callback starts the ship step under this name. */
    fun launch(name: String, block: suspend () -> Unit) = runAction(name, block)

    /** Reads the status again (the refresh action); [force] also clears an error shown. */
    fun ship(force: Boolean) {
        if (force) state.update { it.copy(error = null) }
        runAction("status") { refreshStatus() }
    }

    suspend fun refreshStatus() {
        val status = try {
            onlineLink().shipStatus(workspaceId)
        } catch (e: HmpException) {
            // A workspace outside a git repository has nothing to ship: the host says why.
            if (e.code == "invalid_params" || e.code == "not_found") {
                state.update { it.copy(status = null, notice = e.message, loaded = true) }
                return
            }
            throw e
        }
        state.update { it.copy(status = status, branch = status.branch, notice = null, loaded = true) }
    }

    /** The first commit's rename and discard (DispatchingFunction's kinds 5 and 6, references to these). */
    fun rename(name: String) {
        DispatchingFunction(1, this, ShipViewModel::class.java, "rename", "rename(Ljava/lang/String;)V", 0, 5).invoke(name)
    }

    fun discard(backup: Boolean) {
        DispatchingFunction(1, this, ShipViewModel::class.java, "discard", "discard(Z)V", 0, 6).invoke(backup)
    }

    /** The first commit's forget, finish discard and close (SwitchableAction's kinds 10 to 12, references to these). */
    fun forget() {
        SwitchableAction(0, this, ShipViewModel::class.java, "forget", "forget()V", 0, 10).invoke()
    }

    /** A discard that stopped part way runs again for the steps left. */
    fun finishDiscard() {
        SwitchableAction(0, this, ShipViewModel::class.java, "finishDiscard", "finishDiscard()V", 0, 11).invoke()
    }

    fun closeWorkspace() {
        SwitchableAction(0, this, ShipViewModel::class.java, "closeWorkspace", "closeWorkspace()V", 0, 12).invoke()
    }

    fun requestFor(action: ShipAction) = ShipRequest(action, null)

    fun requestAt(action: ShipAction, anchor: String?) = ShipRequest(action, anchor)

    /**
     * Sends one ship step and returns its result. Push, pull request and merge send the commit the
     * user confirmed as expected_sha, so a branch that moved since answers conflict and nothing is sent.
     * [message] names the project in a pull request's result; with [allowIdle] false a commit of a clean
     * checkout is not sent.
     */
    suspend fun performAction(action: ShipRequest, status: ShipStatus, message: String?, allowIdle: Boolean): ShipUpdate? {
        val link = onlineLink()
        val anchor = action.anchor ?: status.lastCommit?.sha.orEmpty()
        val update: ShipUpdate? = when (val step = action.action) {
            is MergeStack -> {
                if (!allowIdle && !status.dirty) return null
                val result = link.shipCommit(workspaceId, step.message)
                CommittedResult(result.sha, result.files, status.branch)
            }
            AsyncActionRequest -> link.shipPush(workspaceId, anchor).let { Pushed(it.branch, it.remote, it.url) }
            is HashRecord -> link.shipPr(workspaceId, anchor, step.title, step.body, step.base).let {
                PullRequestOpenedEvent(it.number, it.url, step.title, status.branch, step.base ?: status.base, message)
            }
            tryInvokeJob -> link.shipMerge(workspaceId, anchor).let { MergedBranch(it.base, it.sha, status.branch) }
            is SetSearch -> {
                val branch = link.shipBranch(workspaceId, step.name)
                state.update { it.copy(branch = branch) }
                null
            }
        }
        if (update != null) {
            val entry = ShipEntry("${update.javaClass.simpleName}|${anchor}|${System.nanoTime()}", update)
            state.update { it.copy(entry = entry.takeUnless { store.seen(branchKey, entry.id) }) }
        }
        return update
    }

    /** ship.discard, keeping a backup when asked; the outcome's steps are DiscardPlanner's rows. */
    suspend fun discardNow(backup: Boolean): DiscardOutcome {
        val outcome = onlineLink().shipDiscard(workspaceId, backup)
        state.update { it.copy(outcome = outcome) }
        return outcome
    }

    suspend fun closeNow() {
        onlineLink().workspaceClose(workspaceId)
    }
}

/** The finished ship steps seen, per branch key. */
class ShipStore {
    private val seen = HashMap<String, MutableSet<String>>()

    @Synchronized
    fun record(key: String, id: String) {
        seen.getOrPut(key) { LinkedHashSet() }.add(id)
    }

    @Synchronized
    fun seen(key: String, id: String) = seen[key]?.contains(id) == true
}

/** The ship step of ScreenContent5: commit, then push, open a pull request or merge (ShipChange.kt). */
class ShipCoroutine(
    private val model: ShipViewModel,
    private val title: String,
    private val notes: String,
    private val project: String?,
    private val target: ShipMode,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = model.shipChange(title, notes, project.orEmpty(), target)
}

/** Renames the branch (kind 4, as DispatchingFunction's rename makes it). */
class TextActionBlock(
    private val model: ShipViewModel,
    private val name: String,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val status = model.state.value.status ?: return
        model.performAction(model.requestFor(SetSearch(name.trim())), status, null, false)
    }
}

/** Discards the workspace's work, with a backup or not. */
class DiscardBlock(
    private val model: ShipViewModel,
    private val backup: Boolean,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.discardNow(backup)
    }
}

/** Kind 0 closes the workspace; kind 1 runs a discard that didn't finish again, keeping its backup choice. */
class ShipStepTask(
    private val model: ShipViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (kind.toInt() == 0) {
            model.closeNow()
        } else {
            val before = model.state.value.outcome
            model.discardNow(before?.backupRef != null || before == null)
        }
    }
}
