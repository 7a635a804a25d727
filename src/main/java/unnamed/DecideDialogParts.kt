// The pieces the first commit's approval dialog (ApprovalDialogs.approvalDialog, which the workspace's agent page draws) names
// and the first commit lacks, written from it.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.ForemanRule
import com.privinix.mobile.protocol.ForemanRules
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.RuleThen
import com.privinix.mobile.protocol.RuleWhen
import com.privinix.mobile.protocol.Workspace
import com.privinix.mobile.protocol.respondApproval
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** An approval's send as a screen follows it: [busy] while it is on its way, [message] when it failed. */
data class ApprovalHint(@JvmField val approvalId: String, @JvmField val message: String? = null, @JvmField val busy: Boolean = true)

/** A composition's coroutine scope, as the compiled screens remember it. */
interface TaskScope : CoroutineScope

private class CompositionTaskScope(scope: CoroutineScope) : TaskScope, CoroutineScope by scope

object ComposeEffects {
    /** A coroutine scope bound to the composition (cancelled when it leaves), which the caller remembers. */
    @JvmStatic
    fun rememberScope(composer: Composer): TaskScope = CompositionTaskScope(ComposeStateUtils.createCompositionScope(composer))

    /** LaunchedEffect over two keys (the approval queue's selection). */
    @JvmStatic
    fun launchedEffect(key1: Any?, key2: Any?, block: Any?, composer: Composer) = States.launchedEffect(key1, key2, block, composer)

    /** LaunchedEffect over one key (pendingApprovalAgentKind's). */
    @JvmStatic
    fun launchedEffectForKey(block: Any?, composer: Composer, key: Any?) = States.launchedEffect(block, composer, key)

    /** Modifier.background in a packed colour and a shape (the queue's backdrop and scrim). */
    @JvmStatic
    fun background(modifier: androidx.compose.ui.Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape) =
        modifier.background(colorOf(color), shape)
}

/** The app model the approval dialog reads (AppLocals.appModel): the app container's hosts. */
class AppModel(@JvmField val graph: AppGraph) {
    @JvmField val hostRegistry = HostRegistry(graph.hostRepository)
}

/** The paired hosts: [hosts]' flow holds each host's session (a HostRef); [linkFor] a host's link. */
class HostRegistry(private val repository: HostRepository) {
    @JvmField val hosts = HostsFlow(repository.sessions)

    fun linkFor(hostId: String): HostLink? = repository.linkFor(hostId)
}

class HostsFlow(@JvmField val flow: StateFlow<List<HostSession>>)

object ForemanRuleFactory {
    /**
     * The rule "Always for this project" saves for [approval]: allow this agent kind's command (else the files it
     * touches) in this workspace's folder. None where the host has no Foreman, the agent's kind is unknown, the
     * approval names neither, or a file climbs upwards ("..").
     */
    @JvmStatic
    fun create(approval: Approval, workspace: Workspace?, agentKind: String?, supportsForeman: Boolean): ForemanRule? {
        if (!supportsForeman || agentKind.isNullOrBlank()) return null
        val projects = workspace?.cwd?.let { listOf(it) }
        val command = approval.command?.takeUnless { it.isBlank() }
        val match = when {
            command != null -> RuleWhen(agents = listOf(agentKind), projects = projects, commands = listOf(command))
            approval.files.isNotEmpty() && approval.files.none { it.split('/').contains("..") } ->
                RuleWhen(agents = listOf(agentKind), projects = projects, paths = approval.files)
            else -> return null
        }
        return ForemanRule(name = "Always: " + (command ?: approval.files.joinToString(", ")), match = match, then = RuleThen.Allow)
    }
}

/** The approval dialog's first values, by kind: 29 its compact flag (the reason sheet hidden). */
class StateInitLambda(private val kind: Byte) : c32 {
    override fun invoke(): Any? = mutableStateOf(false)
}

/**
 * Kind 10 (11 over the queue's item): the reason sheet's Deny, the approval denied with the words written through [respond] (approval, approve, message).
 * Its restart form is DecisionComposablesKt.drawDecisionBody's restart (the glass Decide pane's hold-to-allow button).
 */
class DecisionLambda(private val respond: Function3<Any?, Any?, Any?, Any?>?, private val approval: Any?, private val kind: Byte) :
    (Any?) -> Any?, (Any?, Any?) -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {
    private var restart: ((Composer) -> Unit)? = null

    /** One argument for the deny, two for the restart (Kotlin's casts to a function type check it). */
    override val arity: Int get() = if (restart == null) 1 else 2

    constructor(
        item: DecideItem, inputKey: InputKey, onAllow: Function1<*, *>, allowEnabled: Boolean, holdProgress: Float?, onHold: Function1<*, *>,
        holdLabel: String, modifier: Modifier, errorWidth: Float, changed: Int,
    ) : this(null, item, 0) {
        restart = { composer ->
            DecisionComposablesKt.drawDecisionBody(
                item, inputKey, onAllow, allowEnabled, holdProgress, onHold, holdLabel, modifier, errorWidth, composer,
                BitUtil.updateChangedFlags(changed or 1),
            )
        }
    }

    constructor(respond: Function3<Any?, Any?, Any?, Any?>, item: DecideItem, kind: Byte) : this(respond, item.approval, kind)

    override fun invoke(reason: Any?): Any? = respond!!(approval, false, (reason as String?)?.takeIf { it.isNotBlank() })

    override fun invoke(composer: Any?, force: Any?): Any? = restart!!(composer as Composer)
}

/** The card's Allow once (kind 0) and its dismissal, a plain deny (kind 1), through [respond] (approval, approve, message). */
class ApprovalDecisionLambda(private val respond: Function3<Any?, Any?, Any?, Any?>, private val approval: Approval, private val kind: Byte) : c32 {
    override fun invoke(): Any? = respond(approval, kind.toInt() == 0, null)
}

/**
 * "Always for this project": the rule given is added to the host's Foreman rules (RulesFetcher: at the generation read) and the
 * approval allowed; the dialog is [busy] meanwhile, a failure's words go to [message], and [onDecide] hears the approval.
 */
class ApprovalStateLambda(
    private val appModel: AppModel,
    private val hostId: String,
    private val scope: TaskScope,
    private val busy: MutableState<Any?>,
    private val message: MutableState<Any?>,
    private val onDecide: Function1<Any?, Any?>,
    private val approval: Approval,
    private val agent: Agent?,
) : (Any?) -> Any? {
    override fun invoke(rule: Any?): Any? {
        if (busy.value == true) return Unit
        busy.value = true
        message.value = null
        scope.launch {
            try {
                val link = appModel.hostRegistry.linkFor(hostId) ?: error("The computer isn't connected")
                RulesFetcher.fetch(link, Callback { current -> (current as ForemanRules).copy(rules = current.rules + (rule as ForemanRule)) })
                link.respondApproval(approval.id, true)
                onDecide(approval)
            } catch (e: Exception) {
                message.value = ErrorMessages.describe("Couldn't add the rule", e)
            } finally {
                busy.value = false
            }
        }
        return Unit
    }
}

/** ApprovalDialogs.approvalDialog's restart (kind 0 from the reason sheet, 1 from the card). */
class ApprovalDialogRestart(
    private val approval: Approval, private val workspace: Workspace?, private val agent: Agent?, private val hostId: String,
    private val readOnly: Boolean, private val hint: ApprovalHint?, private val showDetails: Boolean,
    private val detailedContent: Function3<Any?, Any?, Any?, Any?>, private val onDecide: Function1<Any?, Any?>,
    private val onDismiss: Function0<Any?>, private val modifier: androidx.compose.ui.Modifier, private val changed: Int,
    private val changed1: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ApprovalDialogs.approvalDialog(
        approval, workspace, agent, hostId, readOnly, hint, showDetails, detailedContent, onDecide, onDismiss, modifier,
        composer, BitUtil.updateChangedFlags(changed or 1), BitUtil.updateChangedFlags(changed1),
    )
}
