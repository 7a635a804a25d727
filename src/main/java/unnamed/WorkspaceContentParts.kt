package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.MutableState
import com.privinix.mobile.protocol.ProgramStatus
import com.privinix.mobile.protocol.WorkspaceTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.privinix.mobile.protocol.agentUsage
import com.privinix.mobile.protocol.programAck

/*
 * The agent drawer's and the program group panel's actions that the workspace screen's body (WorkspaceContent)
 * hands them and the first commit lacks, written from that caller under the arguments it hands.
 */

/** The drawer's agent picked (kind 4): the workspace's view model shows that agent. */
class ViewModelCallback(
    private val viewModel: WorkspaceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("unused") private val kind: Byte,
) : Callback {
    override fun invoke(agentId: Any?): Any? {
        viewModel.selectedAgentId.value = agentId as String?
        return Unit
    }
}

/** The drawer's tab picked (kind 0): the pager turns to it. */
class ScopeCallback(@Suppress("unused") private val kind: Byte, private val scope: CoroutineScope, private val pager: PagerState) : Callback {
    override fun invoke(tab: Any?): Any? {
        WorkspacePages.open(scope, pager, tab as WorkspaceTab)
        return Unit
    }
}

/** The drawer's program group picked (kind 10): the drawer closes and the group's panel opens on it. */
class StatePairCallback(
    private val drawerState: MutableState<Any?>,
    private val openedGroup: MutableState<Any?>,
    @Suppress("unused") private val kind: Byte,
) : Callback {
    override fun invoke(group: Any?): Any? {
        drawerState.value = false
        openedGroup.value = group
        return Unit
    }
}

/** The group panel's Open (kind 9): the pager turns to the terminal tab, where the group's programs run. */
class ScopedViewModelAction(
    @Suppress("unused") private val viewModel: WorkspaceViewModel,
    private val scope: CoroutineScope,
    private val pager: PagerState,
    @Suppress("unused") private val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        WorkspacePages.open(scope, pager, WorkspaceTab.Terminal)
        return Unit
    }
}

/** WorkspaceContent's full-size box: foundation's BoxWithConstraints, its content handed the box's scope. */
object ComposeRuntime {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun box(modifier: androidx.compose.ui.Modifier, alignment: androidx.compose.ui.Alignment?, content: ComposableLambda,
                       composer: Composer, changed: Int) = withComposer(composer) {
        BoxWithConstraints(modifier, alignment ?: androidx.compose.ui.Alignment.TopStart) { content.invoke(this, currentComposer, 0) }
    }
}

/**
 * WorkspaceContent's sheets (the agent sheet and the host dialog): the program group panel's bottom sheet
 * (SheetStates.bottomSheet), its colours handed over packed.
 */
object SheetHost {
    @JvmStatic fun show(
        onDismiss: Function0<*>, modifier: androidx.compose.ui.Modifier?, sheetState: Any?, maxWidth: Float, gestures: Boolean,
        shape: Any?, containerColor: Long, contentColor: Long, tonalElevation: Long, scrimColor: Any?, dragHandle: Any?,
        insets: Any?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) = SheetStates.bottomSheet({ onDismiss.invoke() }, modifier, sheetState, maxWidth, gestures, shape as androidx.compose.ui.graphics.Shape?,
        Color(containerColor.toULong()), Color(contentColor.toULong()), tonalElevation, scrimColor, dragHandle, insets, content,
        composer, changed, defaults)
}

/**
 * The drawer's new-agent action (kind 6), a lambda over the workspace's view model: the first commit's ActionRunner2
 * under the name WorkspaceContent creates it by, with the same captures and kinds.
 */
class ViewModelAction(viewModel: WorkspaceViewModel, kind: Byte) : Function0<Any?> by ActionRunner2(viewModel, kind)

/**
 * The program group panel's onGroupChanged (kind 15): once the panel shows a group, the host is told that its
 * programs have been seen (program.ack of the group's terminal, as the program debugger acknowledges a record).
 */
class GroupAction(
    private val viewModel: WorkspaceViewModel,
    private val group: ProgramGroup,
    @Suppress("unused") private val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val link = viewModel.hostLinks.linkFor(viewModel.hostId) ?: return Unit
        viewModel.viewModelScope.launch { runCatching { link.programAck(group.terminalId, null, true) } }
        return Unit
    }
}

/**
 * The agent dialog's effect, relaunched on the selected agent's id: the agent's usage from its host (agent.usage)
 * into [usage], which the dialog's content (ComposeBlock kind 24) reads; nothing while offline or without an agent.
 */
class MultiStateSuspendLambda(
    private val viewModel: WorkspaceViewModel,
    private val usage: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val link = viewModel.hostLinks.linkFor(viewModel.hostId) ?: return
        val agentId = viewModel.agentId.value ?: return
        usage.value = runCatching { link.agentUsage(agentId) }.getOrNull()
    }
}

/** A group's programs (kind 21, PrivinixUiHelpers.groupByTerminal): the one whose record id is the group's key ([key]'s second) first. */
class GroupKeyFirst(private val key: ValuePair, @Suppress("unused") private val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        compareValues((a as ProgramStatus).recordId != key.Y, (b as ProgramStatus).recordId != key.Y)
}

/** The program groups (kind 26, PrivinixUiHelpers.groupByTerminal): the one updated last first. */
class LatestGroupFirst(@Suppress("unused") private val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (b as ProgramGroup).latestUpdatedAt.compareTo((a as ProgramGroup).latestUpdatedAt)
}
