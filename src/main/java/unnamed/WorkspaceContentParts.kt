package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.privinix.mobile.protocol.WorkspaceTab
import kotlinx.coroutines.CoroutineScope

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
