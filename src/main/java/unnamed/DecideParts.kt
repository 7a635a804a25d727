// The Decide dialog's model and content, and the compiled-call names that DecideScreen (ComposeUtils.kt)
// reaches them through: written from DecideScreen, its one caller.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.Workspace
import com.privinix.mobile.protocol.respondApproval
import com.privinix.mobile.ui.nav.DecideRoute
import com.privinix.mobile.ui.nav.WorkspaceRoute
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The Decide model's last send (DecideScreen reads its lastResult as ActionStatus) is the hint the first commit's
 * approval dialog and queue take (ApprovalDialogs.approvalDialog's and approvalQueue's ApprovalHint): one class.
 */
typealias ActionStatus = ApprovalHint

/** One approval's decision (key "decide/hostId/workspaceId"): the host's session, the workspace and its pending approvals. */
class DecideViewModel(val appGraph: AppGraph, val route: WorkspaceRoute) : ViewModel() {
    private val hostRepo: HostRepository = appGraph.hostRepository

    val connectionState: StateFlow<HostSession?> = hostRepo.sessions
        .map { sessions -> sessions.firstOrNull { it.host.id == route.hostId } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, hostRepo.sessions.value.firstOrNull { it.host.id == route.hostId })

    val workspace: StateFlow<Workspace?> = connectionState
        .map { it?.state?.workspace(route.workspaceId) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, connectionState.value?.state?.workspace(route.workspaceId))

    val approvals: StateFlow<List<Approval>> = connectionState
        .map { it?.state?.pendingApprovals(route.workspaceId).orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, connectionState.value?.state?.pendingApprovals(route.workspaceId).orEmpty())

    val submitting = MutableStateFlow(false)
    val lastResult = MutableStateFlow<ActionStatus?>(null)

    /** The host the approval waits on, by the id the app keys it by (its display name is the connection's, DecideScreen's hostLabel). */
    val hostName: String get() = route.hostId

    /** Allows the approval of the queue's [item] shown (its agent [agentId] on [hostName]), as [respond] does. */
    fun allowShown(item: DecideItem, agentId: String?, hostName: String?) = respond(item.approval, true, null)

    /** Sends the decision (approval.respond); the host resolves the approval and pushes approval.approved / rejected. */
    fun respond(approval: Approval, approve: Boolean, message: String?) {
        val link = hostRepo.linkFor(route.hostId) ?: return
        submitting.value = true
        lastResult.value = ApprovalHint(approval.id)
        viewModelScope.launch {
            lastResult.value = runCatching { link.respondApproval(approval.id, approve, message) }.fold(
                { ApprovalHint(approval.id, null, false) },
                { ApprovalHint(approval.id, errorMessage("Couldn't answer", it), false) },
            )
            submitting.value = false
        }
    }
}

object DecideView {
    /**
     * The first commit's approval queue (ApprovalDialogs.approvalQueue) under the name DecideScreen calls it by, with the
     * same arguments (the host, workspace, agent, the agent id and host's name, the approvals, the one to show, whether a
     * send is on its way, its hint, the respond and allow functions, the dismiss and the navigation) and changed ints.
     */
    @JvmStatic
    fun DecideContent(
        hostName: String,
        workspace: Workspace?,
        agent: Agent?,
        agentId: String?,
        hostLabel: String?,
        approvals: List<Approval>?,
        approvalId: String,
        submitting: Boolean,
        status: ActionStatus?,
        respond: Function3<Any?, Any?, Any?, Any?>,
        allowShown: Function3<Any?, Any?, Any?, Any?>,
        onFinished: () -> Unit,
        onNavigate: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) = ApprovalDialogs.approvalQueue(
        hostName, workspace, agent, agentId, hostLabel, approvals.orEmpty(), approvalId, submitting, status, respond, allowShown,
        onFinished, onNavigate, composer, changed, changed1,
    )
}

/** Kind 18 makes the DecideViewModel of [first] (the app's container) and [second] (the workspace route); 19 opens the workspace of [second] (the DecideRoute) through [first] (onEscalate) for the agent it is given. */
class RouteLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        18 -> DecideViewModel(first as AppGraph, second as WorkspaceRoute)
        else -> {
            val route = second as DecideRoute
            (first as (Any?) -> Any?)(WorkspaceRoute(route.hostId, route.workspaceId, arg as String? ?: route.agentId))
        }
    }
}

/** DecideScreen's effect: once [ready], an approval the queue holds (high risk) shows; any other, or none (decided or gone), opens its workspace at it. */
class DecideEffect(
    private val ready: Boolean,
    private val approval: Approval?,
    private val onEscalate: (Any?) -> Any?,
    private val workspaceRoute: WorkspaceRoute,
    private val route: DecideRoute,
    private val shown: MutableStateValue,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!ready) return
        if (approval?.isHighRisk == true) shown.value = true else onEscalate(workspaceRoute)
    }
}

/** DecideScreen's restart block: composes it again with the same arguments. */
class DecideRestart(
    private val route: DecideRoute,
    private val onFinished: () -> Unit,
    private val onEscalate: (Any?) -> Unit,
    private val changed: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        DecideScreen(route, onFinished, onEscalate, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** A reference to the Decide model's respond (kind 3) bound to the model, as `viewModel::respond` compiles. */
class BoundFunctionReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    private val kind: Byte,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val model = boundReceiver as DecideViewModel
        // Kind 4: allowShown, the queue's allow over the item shown.
        if (kind.toInt() == 4) model.allowShown(first as DecideItem, second as String?, third as String?)
        else model.respond(first as Approval, second as Boolean, third as String?)
        return Unit
    }
}

object RememberSentinel {
    @JvmField val EMPTY: Any? = Composer.Empty
}

object ViewModelOwners {
    /** LocalViewModelStoreOwner's value. */
    fun current(composer: Composer): ViewModelStoreOwner? = withComposer(composer) { LocalViewModelStoreOwner.current }

    /** The owner's default creation extras (a NavBackStackEntry's carry its arguments). */
    fun defaultExtras(owner: ViewModelStoreOwner): CreationExtras =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}

/** viewModelFactory { initializer { ... } } as compiled. */
class FactoryBuilder(kind: Byte) {
    private val builder = InitializerViewModelFactoryBuilder()

    fun <T : ViewModel> addInitializer(modelClass: KClass<T>, initializer: (Any?) -> Any?) =
        builder.addInitializer(modelClass) { initializer(this) as T }

    fun build(): ViewModelProvider.Factory = builder.build()
}
