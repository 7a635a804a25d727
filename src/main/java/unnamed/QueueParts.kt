// The pieces the first commit's approval queue (ApprovalDialogs.approvalQueue and approvalQueueDialog, which the Decide
// route's DecideScreen draws) names and the first commit lacks, written from it.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import com.privinix.mobile.MainActivity
import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.Workspace
import kotlinx.coroutines.CoroutineScope

/**
 * The queue dialog's window options: [flags], and whether the dialog takes the platform's default width and fits the
 * system windows; the dialog is drawn with [properties] (the flags have no counterpart in this Compose's DialogProperties).
 */
class ApprovalOptions(@JvmField val flags: Int, usePlatformDefaultWidth: Boolean, decorFitsSystemWindows: Boolean) {
    @JvmField val properties = DialogProperties(usePlatformDefaultWidth = usePlatformDefaultWidth, decorFitsSystemWindows = decorFitsSystemWindows)
}

/** The queue's approvals as the Decide pane's items: ApprovalPrompts' (the approval with its agent, workspace and host). */
object ApprovalItems {
    /** The titles too vague to show (ApprovalPrompts.vagueActions), which the items' titles are read against. */
    @JvmField val TRACKED: Set<*> = ApprovalPrompts.vagueActions

    /** [approval] as an item: its own agent (else [agentId]'s, else the workspace's primary) in [workspace] on [hostId] ([hostName]). */
    @JvmStatic
    fun toItem(approval: Approval, workspace: Workspace?, agentId: String?, hostId: String, hostName: String?): DecideItem =
        ApprovalPrompts.resolvePrompt(approval, workspace, agentId, hostId, hostName)
}

/** The queue's order (kind 13): the approval waiting longest first (by createdAt; one without a time last). */
class ApprovalComparator(@Suppress("UNUSED_PARAMETER") kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        compareValues((a as Approval).createdAt ?: "\uffff", (b as Approval).createdAt ?: "\uffff")
}

/** The queue's overlay flag (the reason sheet over the cards), first hidden. */
class FlagInitLambda(@Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(false)
}

/** Kind 25: the pane's Deny over an item, which shows the reason sheet (sets [flag]). */
class FlagSetLambda(private val flag: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        flag.value = true
        return Unit
    }
}

/**
 * The queue's effect as its selection or its approvals change: where the selected approval has left the queue, the
 * next one (the first) is selected with the reason sheet hidden, and once the queue is empty it is dismissed.
 */
class SelectionEffect(
    private val index: Int,
    private val pending: List<*>,
    private val onDismiss: Function0<*>,
    private val selected: MutableState<Any?>,
    private val overlay: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (index >= 0) return
        if (pending.isEmpty()) {
            onDismiss()
        } else {
            overlay.value = false
            selected.value = (pending.first() as Approval).id
        }
    }
}

/** pendingApprovalAgentKind's effect: once the approval has been seen pending ([tracked]), its leaving the queue sets [result]. */
class PendingSelectionEffect(
    private val stillPending: Boolean,
    private val result: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") approvalId: String?,
    private val tracked: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (stillPending) tracked.value = true else if (tracked.value == true) result.value = true
    }
}

/** Kind 11: the pane's allow over an item, through [allowShown] (the item, the agent id and the host's name the queue was given). */
class OpenAgentLambda(
    @JvmField val appModel: AppModel,
    @JvmField val activity: MainActivity?,
    private val allowShown: Function3<Any?, Any?, Any?, Any?>,
    private val agentId: String?,
    private val hostName: String?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = allowShown(item, agentId, hostName)
}

/** Kind 6: the pane's reply to the agent instead, which opens the item's agent (its workspace's chat) through [onNavigate]. */
class RuleLambda(
    private val workspace: Workspace?,
    private val agent: Agent?,
    private val onDismiss: Function0<*>,
    @JvmField val appModel: AppModel,
    @JvmField val hostId: String,
    private val onNavigate: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = onNavigate((item as DecideItem?)?.approval?.agentId?.takeIf { it.isNotEmpty() } ?: agent?.id)
}

/** The queue's actions as the Decide pane takes them (an ActionHost): close, allow, Deny (the reason sheet) and reply. */
class QueueActions(onDismiss: Function0<*>, showOverlay: Function1<*, *>, allow: Function1<*, *>, reply: Function1<*, *>) :
    ActionHost({ onDismiss() }, {}, {}, {}) {
    init {
        onClose = onDismiss
        onAllow = allow
        primaryAction = showOverlay
        secondaryAction = reply
    }
}

/** The queue's send as a card shows it: its failure [error], whether it is read-only (a send on its way) and sending; [status] as the pane reads it. */
class QueueSubtitle(error: String?, readOnly: Boolean, sending: Boolean) : ApprovalSubtitle(error, readOnly, sending) {
    @JvmField val status = DecideStatus(error, !readOnly, sending)
}

/** approvalQueueDialog's content (approvalQueue in the dialog) and, with [changed], its restart. */
class ApprovalQueueContent @JvmOverloads constructor(
    private val hostId: String, private val workspace: Workspace?, private val agent: Agent?, private val machineId: String?,
    private val agentDisplayName: String?, private val approvals: List<*>?, private val initialApprovalId: String,
    private val readOnly: Boolean, private val hint: ApprovalHint?, private val detailedContent: Function3<*, *, *, *>,
    private val decisionContent: Function3<*, *, *, *>, private val onDismiss: Function0<*>, private val onDecide: Function1<*, *>,
    private val changed: Int = -1,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if (changed == -1) {
            if (force and 3 == 2 && composer.skipping) composer.skipToGroupEnd()
            else ApprovalDialogs.approvalQueue(hostId, workspace, agent, machineId, agentDisplayName, approvals, initialApprovalId, readOnly, hint,
                detailedContent, decisionContent, onDismiss, onDecide, composer, 0, 0)
        } else {
            ApprovalDialogs.approvalQueueDialog(hostId, workspace, agent, machineId, agentDisplayName, approvals, initialApprovalId, readOnly, hint,
                detailedContent, decisionContent, onDismiss, onDecide, composer, BitUtil.updateChangedFlags(changed or 1))
        }
    }
}

/** approvalQueue's restart (kind 0 with no selection, 1 after drawing). */
class ApprovalQueueRestart(
    private val hostId: String, private val workspace: Workspace?, private val agent: Agent?, private val machineId: String?,
    private val agentDisplayName: String?, private val approvals: List<*>?, private val initialApprovalId: String,
    private val readOnly: Boolean, private val hint: ApprovalHint?, private val detailedContent: Function3<*, *, *, *>,
    private val decisionContent: Function3<*, *, *, *>, private val onDismiss: Function0<*>, private val onDecide: Function1<*, *>,
    private val changed: Int, private val changed1: Int, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ApprovalDialogs.approvalQueue(
        hostId, workspace, agent, machineId, agentDisplayName, approvals, initialApprovalId, readOnly, hint, detailedContent,
        decisionContent, onDismiss, onDecide, composer, BitUtil.updateChangedFlags(changed or 1), BitUtil.updateChangedFlags(changed1),
    )
}

/**
 * The queue's cards under the names it calls them by: the glass Decide pane's (DecisionComposablesKt) card of one item
 * ([queueCard], drawAvatarSurface, on a wide screen, at most [CARD_MAX_WIDTH] wide) and its pager over the items
 * ([queuePager], drawItems), with the same arguments and defaults bits; the queue's subtitle is the pane's DecideStatus.
 */
object QueueCards {
    @JvmField val CARD_MAX_WIDTH: Float = DecisionComposablesKt.sheetMaxHeight

    @JvmStatic
    fun queueCard(item: DecideItem, actions: QueueActions, modifier: Modifier?, subtitle: QueueSubtitle?, composer: Composer, changed: Int, defaults: Int) =
        DecisionComposablesKt.drawAvatarSurface(item, actions, modifier ?: Modifier, subtitle?.status, composer, changed, defaults)

    @JvmStatic
    fun queuePager(items: List<*>, index: Int, actions: QueueActions, modifier: Modifier?, subtitle: QueueSubtitle?, progress: Float?, composer: Composer, changed: Int, defaults: Int) =
        DecisionComposablesKt.drawItems(items, index, actions, modifier ?: Modifier, subtitle?.status, progress, composer, changed, defaults)
}
