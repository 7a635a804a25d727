@file:JvmName("WorkspaceScaffoldParts")

package unnamed

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.Workspace
import com.privinix.mobile.protocol.WorkspaceTab
import com.privinix.mobile.ui.nav.WorkspaceRoute
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

/*
 * Names WorkspaceScreenContent (the workspace scaffold) calls and the first commit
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

/**
 * The scaffold's horizontal swipe (its pointer input when the screen isn't read-only): a drag wider
 * than [threshold] px (WorkspaceScreen hands it 120 dp in px) opens the next workspace of [workspaceIds] (a swipe to the left) or the one
 * before it (to the right), through WorkspaceScreenKt.navigateToAdjacentWorkspace and [onSwipe].
 */
class SwipeHandler(
    private val threshold: Float,
    private val workspaceIds: List<*>,
    private val route: WorkspaceRoute,
    private val onSwipe: Callback,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        var dragged = 0f
        detectHorizontalDragGestures(
            onDragStart = { dragged = 0f },
            onDragEnd = {
                if (abs(dragged) > threshold) {
                    WorkspaceScreenKt.navigateToAdjacentWorkspace(workspaceIds, route, object : Action2 { override fun invoke(id: Any?): Any? = onSwipe.invoke(id) }, if (dragged < 0) 1 else -1)
                }
            },
        ) { _, amount -> dragged += amount }
    }
}

/**
 * Back to the agent tab (kind 0: system back on any other tab; kinds 1 and 2: the header card's back
 * button and its title, CardRenderer.render): the pager turns to the Agent page. Once the workspace is
 * gone ([workspace] null, no pager drawn) Back (kinds 0 and 1) leaves the screen instead ([onBack]).
 */
class SelectTabAction(
    private val kind: Byte, private val scope: CoroutineScope, private val pager: PagerState,
    private val workspace: State<*>?, private val onBack: Function0<*>?,
) : Function0<Any?> {
    constructor(kind: Byte, scope: CoroutineScope, pager: PagerState) : this(kind, scope, pager, null, null)

    override fun invoke(): Any? {
        if (workspace != null && workspace.value == null) onBack?.invoke() else WorkspacePages.open(scope, pager, WorkspaceTab.Agent)
        return Unit
    }
}

/**
 * The agent header's tap on the agent (kind 1, AgentSection's onAgentClick): while the workspace has
 * agents to switch between ([switchable]) it opens the agent drawer ([drawer]), else the agent's sheet
 * ([sheet]).
 */
class HeaderToggle(
    private val switchable: Boolean,
    private val sheet: MutableState<Any?>,
    private val drawer: MutableState<Any?>,
    private val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        (if (switchable) drawer else sheet).value = true
        return Unit
    }
}

/*
 * The draw calls of ChartDrawer (the scaffold's header background, kind 2, and its other layers), as
 * it makes them: sizes and offsets as packed longs, Dp as floats, the draw functions called on the
 * scope's class with a default mask. CountOverflow.drawBehind(Modifier, Callback) hands such a draw
 * callback this scope over the real DrawScope it draws in.
 */

/** The real DrawScope under the name ChartDrawer casts its argument to, with the calls it makes on it. */
class DrawScope(private val scope: androidx.compose.ui.graphics.drawscope.DrawScope) :
    androidx.compose.ui.graphics.drawscope.DrawScope by scope {
    fun dpToPx(dp: Float): Float = Dp(dp).toPx()

    @JvmName("getSize")
    fun packedSize(): Long = pack(size.width, size.height)

    @JvmName("getCenter")
    fun packedCenter(): Long = pack(center.x, center.y)

    companion object {
        /** A line from the origin to [end] in [stroke]'s width, cap and path effect (a dash). */
        @JvmStatic
        fun drawLine(scope: DrawScope, color: Long, end: Long, stroke: Stroke) =
            scope.drawLine(colorOf(color), Offset.Zero, offsetAt(end), stroke.width, stroke.cap, stroke.pathEffect)

        /** A circle filled by [brush]; mask bit 2 keeps the scope's centre. */
        @JvmStatic
        fun drawCircle(scope: DrawScope, brush: Brush, radius: Float, center: Long, style: Any?, mask: Int) =
            scope.drawCircle(brush, radius, if (mask and 4 != 0) scope.center else offsetAt(center))

        /** A rectangle of [color]; mask bit 1 keeps the origin, bit 3 the full alpha. */
        @JvmStatic
        fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) =
            scope.drawRect(colorOf(color), if (mask and 2 != 0) Offset.Zero else offsetAt(topLeft), sizeAt(size), if (mask and 8 != 0) 1f else alpha)

        /** A rectangle filled by [brush]; mask bit 3 keeps the full alpha. */
        @JvmStatic
        fun drawRectBrush(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: Any?, blendMode: Int, mask: Int) =
            scope.drawRect(brush, offsetAt(topLeft), sizeAt(size), if (mask and 8 != 0) 1f else alpha)
    }
}

private fun pack(first: Float, second: Float): Long =
    (java.lang.Float.floatToRawIntBits(first).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(second).toLong() and 0xFFFFFFFFL)
private fun offsetAt(packed: Long) = Offset(java.lang.Float.intBitsToFloat((packed shr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))
private fun sizeAt(packed: Long) = Size(java.lang.Float.intBitsToFloat((packed shr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))

/** A stroke as ChartDrawer builds it: (width, miter, cap, join, path effect, mask), the mask's bits keeping the defaults. */
class Stroke(@JvmField val width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffectHolder?, mask: Int) {
    val cap: StrokeCap = if (mask and 4 != 0) StrokeCap.Butt else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square).getOrElse(cap) { StrokeCap.Butt }
    val pathEffect: PathEffect? = if (mask and 16 != 0) null else pathEffect?.effect
}

/** An Android path effect (a dash) as a Compose one. */
class PathEffectHolder(effect: android.graphics.PathEffect) {
    val effect: PathEffect = effect.toComposePathEffect()
}

