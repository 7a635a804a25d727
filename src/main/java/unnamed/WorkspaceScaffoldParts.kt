@file:JvmName("WorkspaceScaffoldParts")

package unnamed

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.Workspace
import com.privinix.mobile.protocol.WorkspaceTab
import kotlinx.coroutines.CoroutineScope

/*
 * Names WorkspaceScreenContent (the workspace scaffold, out of the build) calls and the first commit
 * lacks, written from that scaffold: the connection banner's words and action, the tab bar under the
 * header, a tab picked from it, the pager of the tabs' pages, and the measured header's height as the
 * pages' top inset.
 */

/** What the connection banner offers, by ordinal as the scaffold reads it: Retry, Pair again, or nothing while it waits. */
enum class ConnectionAction { Retry, PairAgain, Wait }

/** The connection banner's words and action, as ConnectionStatusHelper gives them for the chat. */
object ConnectionStrings {
    @JvmStatic
    fun actionFor(state: ConnectionState?): ConnectionAction =
        ConnectionAction.valueOf(ConnectionStatusHelper.mapToStatusAction(state).name)

    @JvmStatic
    fun message(state: ConnectionState?, hostName: String): String = ConnectionStatusHelper.describe(state, hostName)

    @JvmStatic
    fun detail(state: ConnectionState?): String? = ConnectionStatusHelper.getDetailMessage(state)
}

/**
 * The connection banner's button (kind 10): Retry reconnects the workspace's host, Pair again opens
 * pairing (the workspace model's pairAgain); while it waits the banner has no button.
 */
class ConnectionActionHandler(
    private val action: ConnectionAction,
    private val onBack: Function0<Any?>,
    private val viewModel: WorkspaceViewModel,
    private val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (action) {
            ConnectionAction.Retry -> viewModel.hostRepo.reconnect(viewModel.hostId)
            ConnectionAction.PairAgain -> viewModel.pairAgain()
            ConnectionAction.Wait -> Unit
        }
        return Unit
    }
}

/** The tab bar under the header: WorkspaceTabBar's badges (the diff's file count when loaded) and its TabBar. */
object ChangeList {
    @JvmStatic
    fun tabsFor(workspace: Workspace, fileCount: Int?): java.util.ArrayList<*> = WorkspaceTabBar.buildBadges(workspace, fileCount)

    @JvmStatic
    fun tabBar(
        tabs: java.util.ArrayList<*>, selectedTab: WorkspaceTab, hasPending: Boolean, onSelect: Callback, modifier: Modifier?,
        composer: Composer, changed: Int,
    ) = WorkspaceTabBar.TabBar(tabs, selectedTab, hasPending, onSelect, modifier ?: Modifier, composer, changed)
}

/** A tab picked from the tab bar (kind 1): the pager turns to it. */
class AgentListLambda(private val kind: Byte, private val scope: CoroutineScope, private val pager: PagerState) : Callback {
    override fun invoke(tab: Any?): Any? {
        WorkspacePages.open(scope, pager, tab as WorkspaceTab)
        return Unit
    }
}

/**
 * The header's measured height (kind 7 the agent header, kind 8 the other tabs' header column) kept
 * as the pages' top inset, which WorkspaceTabContent pads the pages below the bars by.
 */
class SheetAction(private val density: Density, private val sheetState: MutableState<Any?>, private val kind: Byte) : Callback {
    override fun invoke(coordinates: Any?): Any? {
        sheetState.value = with(density) { (coordinates as LayoutCoordinates).size.height.toDp() }
        return Unit
    }
}

/**
 * The scaffold's pager of the tabs' pages: foundation's HorizontalPager over [pager], each page keyed
 * by [key] when given, drawn by [content] (the page's composable lambda, WorkspaceTabContent); the
 * arguments the scaffold leaves null take the pager's defaults.
 */
object Zoom {
    @JvmStatic
    fun scaffold(
        pager: PagerState, modifier: Modifier, contentPadding: Any?, pageSize: Any?, flingBehavior: Any?, verticalAlignment: Any?,
        reverseLayout: Boolean, key: Callback?, pageSpacing: Any?, snapPosition: Any?, nestedScroll: Any?, content: Any,
        composer: Composer, changed: Int,
    ) = withComposer(composer) {
        HorizontalPager(pager, modifier, reverseLayout = reverseLayout, key = key?.let { byIndex -> { index: Int -> byIndex.invoke(index)!! } }) { index ->
            (content as ComposableLambda).invoke(this, index, currentComposer, 0)
        }
    }
}

/** The pager's key of a page (kind 24): the tab it shows, so a page keeps its state while the tabs before it change. */
class SettingsAction(private val tabs: List<*>, private val kind: Byte) : Callback {
    override fun invoke(index: Any?): Any? = tabs[index as Int]
}
