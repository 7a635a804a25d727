// Pieces of the glass Decide pane (DecisionComposablesKt, UploadStateTracker) that the first commit
// lacks, written from their callers.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import androidx.compose.ui.layout.layout

/**
 * The pane's scroll geometry at one placement: the scroll [offset], the [viewport] (packed width
 * and height; the low 32 bits the height scrolled against), the font scale and orientation, and
 * the [index] of the approval it was taken for. DecisionComposablesKt.updateScrollState stores a
 * new one when any of these changed; UploadStateTracker reads the index as [toolbar] and the
 * viewport as [width].
 */
data class PreviewInfo(
    @JvmField val offset: Long,
    @JvmField val viewport: Long,
    @JvmField val fontScale: Float,
    @JvmField val orientation: Int,
    @JvmField val index: Int,
) {
    @JvmField val toolbar: Int = index
    @JvmField val width: Long = viewport
}

/**
 * An int state as the pane keeps it (UploadStateTracker.history, drawLabel's widths): the runtime's
 * MutableIntState, read by [get] and set by [set].
 */
class IntCell(initial: Int) : MutableIntState by mutableIntStateOf(initial) {
    fun get(): Int = intValue
    fun set(value: Int) { intValue = value }
}

/** A state as the pane keeps it (UploadStateTracker.lastPreview): the runtime's MutableState. */
class ValueCell<T>(initial: T) : MutableState<T> by mutableStateOf(initial)

/**
 * The pane's scroll geometry as its placement records it (decideModifier makes one at index -1),
 * which DecisionComposablesKt.updateScrollState reads into a [PreviewInfo].
 */
class ScrollSnapshot {
    @JvmField var offset: Long = 0L
    @JvmField var viewport: Long = 0L
    @JvmField var index: Int = 0
    /** The pane's content as its layout (InboxSection variant 2) measured it, width and height packed, and the review state's counter then. */
    @JvmField var packedSize: Long = 0L
    @JvmField var position: Int = -1
}

/** The holder of TextStyle.copy as compiled (TextStyleSpec's) under the name the pane calls it by. */
class TypeStyle : TextStyleSpec()

/** DecisionComposablesKt.drawStepIndicator's restart. */
class StepLambda(private val total: Int, private val position: Int, private val onClose: Function0<*>, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        DecisionComposablesKt.drawStepIndicator(total, position, onClose, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** DecisionComposablesKt.drawSubtitle's restart. */
class SubtitleLambda(private val changed: Int, private val text: String, private val showBadge: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        DecisionComposablesKt.drawSubtitle(text, showBadge, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** DecisionComposablesKt.drawReplyFooter under the name ComposeLambda5 kind 2 (its restart) calls it by, the pane's actions as an ActionHost. */
object DecideHelper {
    @JvmStatic fun DecideItemRow(decideItem: DecideItem, expanded: Boolean, actionHost: ActionHost, composer: Composer, changed: Int) =
        DecisionComposablesKt.drawReplyFooter(decideItem, expanded, actionHost, composer, changed)
}

/**
 * Kind 26 names a file of the hold button's summary. The reply footer's semantics blocks (DecisionComposablesKt.drawReplyFooter): kind 27 the shown tip's (semantics
 * without merging), kinds 28 and 29 the hidden tip's and reply's, whose semantics clearAndSetSemantics clears. The
 * first commit lacks their bodies; none sets a property, so the tip and the reply speak by their own text.
 */
class TextLambda2(private val kind: Byte) : (Any?) -> Any? {
    // Kind 26: a file the hold button's summary names (DecisionComposablesKt.drawDecisionBody), by its label.
    override fun invoke(receiver: Any?): Any? = if (kind.toInt() == 26) (receiver as Attachment).label else Unit
}

/**
 * The chips of the pane's flow rows (kind 1 drawNeedsYouHeader's, kind 0 drawMessageCard's): the approval's tags
 * (DecideItem.tags: its risk, what it does, in a worktree, read off the screen), each the pane's pill (drawSubtitle),
 * High risk as its badge. The first commit lacks the body.
 */
class ChipsContent(private val item: DecideItem, @Suppress("unused") private val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        if ((changedArg as Int) and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            for (tag in item.tags) DecisionComposablesKt.drawSubtitle(tag as String, tag == "High risk", composer, 0)
        }
        return Unit
    }
}

/** The pane's members under the names its restart (LineEditAction) calls them by: lineEditor is drawMessageCard, lineSummary drawNeedsYouHeader. */
object ReviewComposables {
    @JvmStatic fun lineEditor(item: DecideItem, tracker: UploadStateTracker, composer: Composer, changed: Int) =
        DecisionComposablesKt.drawMessageCard(item, tracker, composer, changed)

    @JvmStatic fun lineSummary(item: DecideItem, tracker: UploadStateTracker, composer: Composer, changed: Int) =
        DecisionComposablesKt.drawNeedsYouHeader(item, tracker, composer, changed)
}

/** The runtime's updateChangedFlags under the name LineEditAction calls it by (a restart's forced flags). */
interface RequestInput {
    companion object {
        @JvmStatic fun changedFlags(flags: Int): Int = BitUtil.updateChangedFlags(flags)
    }
}

/** A compiled two-argument block as the pane holds it (its effects, the touch's bounds callback, restarts). */
interface Block2 : (Any?, Any?) -> Any?

/**
 * The effect of DecisionComposablesKt.rememberHoldModifier, keyed on the review state's hasError (Show all files):
 * while it is set, the Touches line is brought into view through [requester]. A suspend lambda that the compiler
 * generates (the first commit's, VariantSuspendLambda kind 3, is such a body), run as LaunchedEffect runs one.
 */
class HoldIntoView(private val tracker: UploadStateTracker, private val requester: BringIntoViewRequester) : Block2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runSuspend(continuation) {
        if (tracker.hasError.value == true) requester.bringIntoView(Rect(0f, 0f, 1f, 1f))
    }
}

/** Modifier.bringIntoViewRequester under the name the pane calls it by. */
object BringIntoView {
    @JvmStatic fun requester(modifier: Modifier, requester: BringIntoViewRequester): Modifier = modifier.bringIntoViewRequester(requester)
}

/** Modifier.onGloballyPositioned under the name the pane calls it by (the callback gets the node's LayoutCoordinates). */
object ModifierLinks {
    @JvmStatic fun chain(modifier: Modifier, onPositioned: Function1<Any?, Any?>): Modifier =
        modifier.onGloballyPositioned { onPositioned(it) }
}

/** The prompt's kinds (ScopeKind) under the name the pane reads the file kind by. */
object PromptDetailKind {
    @JvmField val File = ScopeKind.File
}

/** CollectionUtils.joinToString under the name TouchesSection calls it by. */
object ListText {
    @JvmStatic fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
        transform: Function1<Any?, Any?>?, mask: Int): String = CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask)
}

/** The review state as RuleEditor kind 20 reads it: the pane's scroll column, placed (its LayoutCoordinates). */
val UploadStateTracker.coordinates: LayoutCoordinates? get() = fileState
fun LayoutCoordinates.isAttached(): Boolean = isAttached
/** [other]'s position at [offset] (packed x, y float bits) in this node's coordinates, packed the same way. */
fun LayoutCoordinates.positionOf(other: LayoutCoordinates, offset: Long): Long {
    val at = localPositionOf(other, Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))
    return GitPanelUtils.packFloats(at.x, at.y)
}
/** The node's size, packed (width high, height low). */
fun LayoutCoordinates.size(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
object Rounding {
    @JvmStatic fun round(value: Float): Int = value.roundToInt()
}

/**
 * ClickLambda kind 0 (RuleEditor kind 20's callback): where the highlighted touch lies in the pane's scroll column, as
 * top and bottom, kept as the review state's errorCode; with Show all files set, allowing waits for it (shouldRecord).
 */
@Suppress("UNCHECKED_CAST")
internal fun recordTouchBounds(tracker: UploadStateTracker, top: Int, bottom: Int): Any? {
    (tracker.errorCode as MutableState<Any?>).value = top to bottom
    return Unit
}

/**
 * ClickLambda kind 1: the touches card's footer (TouchesSection, ComposableContent2 kind 3): with more than four files
 * and the short list shown, Show all N files, which sets the review state's hasError (the full list; drawScrollHint asks
 * for it).
 */
@Suppress("UNCHECKED_CAST")
internal fun touchesFooter(tracker: UploadStateTracker, composer: Composer): Any? = withComposer(composer) {
    val count = tracker.countFileItems()
    if (count > 4 && tracker.hasError.value != true) {
        Text(
            "Show all $count files",
            modifier = Modifier.padding(top = 8.dp).clickable { (tracker.hasError as MutableState<Any?>).value = true },
            color = LocalAppColors.current.link,
            style = LocalAppTypography.current.label,
        )
    }
    Unit
}

/**
 * The change's card (DecisionComposablesKt.drawLabel, kind 1): its line count and Open, then, once opened, its lines
 * (the first 80 until Show all lines). Open and Show all lines are the first commit's StateUpdateAction (kinds 0 and
 * 1) over the review state: each counts a new geometry and lowers what was seen to where the new lines start, which
 * [openedAt] and [moreAt] keep (the Open row's bottom and Show all lines' top in the pane's scroll column, less
 * [spacing]). The first commit lacks the body.
 */
@Suppress("UNCHECKED_CAST")
class LabelContent(
    @Suppress("unused") private val kind: Byte, private val spacing: Int, private val tracker: UploadStateTracker, private val detail: String,
    private val openedAt: IntCell, private val moreAt: IntCell,
) : (Any?, Any?, Any?) -> Any? {
    private fun inPane(node: LayoutCoordinates, bottom: Boolean): Int {
        val pane = tracker.fileState?.takeIf { it.isAttached } ?: return 0
        val top = pane.localPositionOf(node, Offset.Zero).y
        return ((if (bottom) top + node.size.height else top) - spacing).roundToInt().coerceAtLeast(0)
    }

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        if ((changedArg as Int) and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        return withComposer(composer) {
            val colors = LocalAppColors.current
            val type = LocalAppTypography.current
            val lines = TextLines.lines(detail)
            val opened = tracker.isEnabled()
            Row(
                Modifier.fillMaxWidth().onGloballyPositioned { openedAt.set(inPane(it, true)) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("The change · ${lines.size} lines", Modifier.weight(1f), color = colors.textSecondary, style = type.caption)
                Text(
                    if (opened) "Hide" else "Open",
                    Modifier.clickable { StateUpdateAction(tracker, openedAt, 0).invoke() },
                    color = colors.link, style = type.label,
                )
            }
            if (opened) {
                val all = tracker.active.value == true
                Text(
                    (if (all) lines else lines.take(80)).joinToString("\n"),
                    Modifier.padding(top = 8.dp),
                    color = colors.textPrimary, fontSize = 12.sp, fontFamily = FontFamily.Monospace,
                )
                if (lines.size > 80 && !all) {
                    Text(
                        "Show all ${lines.size} lines",
                        Modifier.padding(top = 8.dp).onGloballyPositioned { moreAt.set(inPane(it, false)) }
                            .clickable { StateUpdateAction(tracker, moreAt, 1).invoke() },
                        color = colors.link, style = type.label,
                    )
                }
            }
            Unit
        }
    }
}

/** DecisionComposablesKt.drawLabel's restart (kind 4). */
class LabelLambdaHolder(@Suppress("unused") private val kind: Byte, private val changed: Int, private val text: String, private val tracker: UploadStateTracker) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        DecisionComposablesKt.drawLabel(text, tracker, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** DecisionComposablesKt.drawAttachments' restart. */
class AttachmentsLambda(
    private val item: DecideItem, private val tracker: UploadStateTracker, private val expanded: Boolean, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        DecisionComposablesKt.drawAttachments(item, tracker, expanded, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

/** DecisionComposablesKt.rememberHoldModifier under the name the touches card calls it by (the highlighted touch). */
object Highlights {
    @JvmStatic fun highlightModifier(tracker: UploadStateTracker, composer: Composer): Modifier =
        DecisionComposablesKt.rememberHoldModifier(tracker, composer)
}

/** A branch's icon in the touches card (ComposableContent2 variant 3: a touch of the place it runs in). */
object BranchIcons {
    @JvmStatic fun branchIcon(): androidx.compose.ui.graphics.vector.ImageVector = AppIcons.branch
}

/** The spaced arrangements' alignment (kind 28) under the name the rows of the touches card and the chat create it by. */
open class SharedLambda(kind: Byte) : AlignmentLambda(kind)

/**
 * The key of the hold-to-allow button (DecisionComposablesKt.drawScrollHint): the approval's values and the review
 * state's history, so a new approval or a reset of what was seen restarts the gesture and refreshes its item.
 */
data class InputKey(val values: List<*>?, val history: Int?)

/** DecisionComposablesKt.drawScrollHint's restart. */
class ReviewLambda(
    private val item: DecideItem, private val tracker: UploadStateTracker, private val actions: ApprovalRowState, private val status: DecideStatus,
    private val progress: Float?, private val holding: Boolean, private val onHold: Function1<*, *>, private val height: Float, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = DecisionComposablesKt.drawScrollHint(
        item, tracker, actions, status, progress, holding, onHold, height, composer, BitUtil.updateChangedFlags(changed or 1),
    )
}

/**
 * The hold-to-allow button's holding (DecisionComposablesKt.drawDecisionBody): a press on it reports true to [onHold],
 * letting go or a cancel false, so the pane dims Deny and shows Keep holding. Idle while allowing is not enabled or a
 * progress is given.
 */
class PointerLambda(private val progress: Float?, private val onHold: Function1<Any?, Any?>, private val enabled: Boolean) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (!enabled || progress != null) return
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false)
            onHold(true)
            try {
                waitForUpOrCancellation()
            } finally {
                onHold(false)
            }
        }
    }
}

/** The hold-to-allow button's confirm (kind 3): [onAllow] on the approval the button was keyed to. */
class HoldAction(private val onAllow: Function1<Any?, Any?>, private val item: DecideItem, @Suppress("unused") private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = onAllow(item)
}

/**
 * decideModifier's effect over the review state and the scroll (where the first commit's is VariantSuspendLambda kind 4, a
 * compiled body over FocusReader and FocusCollector, which it lacks): each time what was seen is reset (the review
 * state's history rises: a new geometry), the pane scrolls back to its top, so the reading starts over.
 */
class ScrollBackEffect(private val tracker: UploadStateTracker, private val scroll: DiffSummary) : Block2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runSuspend(continuation) {
        androidx.compose.runtime.snapshotFlow { tracker.history.get() }.drop(1).collectLatest { scroll.scroll.animateScrollTo(0) }
    }
}

/**
 * decideModifier's placement callbacks (the first commit lacks them), which record the pane's geometry for
 * DecisionComposablesKt.updateScrollState. The snapshot form (onPlaced, the scroll's viewport) keeps the viewport's size
 * and place; the review state form (placed after the scroll, its content) keeps the content's coordinates as the review
 * state's (fileState, which the touches and the change card measure their places in). Each then hands the geometry on,
 * at the index the content was last laid out for (InboxSection variant 2).
 */
class DecideLambda private constructor(
    private val snapshot: ScrollSnapshot, private val tracker: UploadStateTracker, private val scroll: DiffSummary,
    private val fontScale: MutableState<*>, private val orientation: MutableState<*>, private val viewport: Boolean,
) : (Any?) -> Any? {
    constructor(snapshot: ScrollSnapshot, tracker: UploadStateTracker, scroll: DiffSummary, fontScale: MutableState<*>, orientation: MutableState<*>) :
        this(snapshot, tracker, scroll, fontScale, orientation, true)

    constructor(tracker: UploadStateTracker, snapshot: ScrollSnapshot, scroll: DiffSummary, fontScale: MutableState<*>, orientation: MutableState<*>) :
        this(snapshot, tracker, scroll, fontScale, orientation, false)

    override fun invoke(coordinates: Any?): Any? {
        val placed = coordinates as LayoutCoordinates
        if (viewport) {
            snapshot.viewport = (placed.size.width.toLong() shl 32) or (placed.size.height.toLong() and 0xffffffffL)
            val at = placed.localToRoot(Offset.Zero)
            snapshot.offset = (at.x.roundToInt().toLong() shl 32) or (at.y.roundToInt().toLong() and 0xffffffffL)
        } else {
            tracker.fileState = placed
        }
        if (snapshot.position >= 0) {
            snapshot.index = snapshot.position
            DecisionComposablesKt.updateScrollState(tracker, snapshot, scroll, fontScale, orientation)
        }
        return Unit
    }
}

/**
 * A measurable as InboxSection variant 2 measures the pane's content through it (the first commit's copy of the
 * layout's Measurable): [toSize] measures under the constraints the layout was given.
 */
class Converter2(private val measurable: androidx.compose.ui.layout.Measurable, private val constraints: androidx.compose.ui.unit.Constraints) {
    fun toSize(@Suppress("UNUSED_PARAMETER") packed: Long): androidx.compose.ui.layout.Placeable = measurable.measure(constraints)
}

/** The layout's constraints as InboxSection variant 2 reads them (packed: the real ones are held by its Converter2). */
class Constraints(@JvmField val packed: Long)

/** A layout's placement (kind 2: the measured content at the origin). */
class PlacementBlock(private val placeable: androidx.compose.ui.layout.Placeable, @Suppress("unused") private val kind: Byte) :
    (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.layout.Placeable.PlacementScope) = with(scope) { placeable.place(0, 0) }
}

/** Modifier.layout over a compiled measure block as decideModifier hands it (InboxSection variant 2: the scope, a Converter2, a Constraints). */
fun drawWithContentLayout(modifier: Modifier, measure: Function3<Any?, Any?, Any?, Any?>): Modifier =
    modifier.layout { measurable, constraints -> measure(this, Converter2(measurable, constraints), Constraints(0L)) as androidx.compose.ui.layout.MeasureResult }

/**
 * The glass Decide pane's content over its gradient (DecisionComposablesKt.drawItems; the first commit lacks it): the
 * step indicator with Close, then the approval to read (its header and attachments) in the scroll that records what was
 * seen, then the hint with Deny and Hold to allow, and the reply footer. [holding] is the hold's state (drawScrollHint
 * reports it; the footer shows its tip while holding).
 */
class ItemLambda(
    private val items: List<*>, private val position: Int, private val actions: ApprovalRowState, private val item: DecideItem,
    private val tracker: UploadStateTracker, private val status: DecideStatus, private val progress: Float?, private val holding: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        if ((changedArg as Int) and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        val column = scope as ColumnScope
        return withComposer(composer) {
            DecisionComposablesKt.drawStepIndicator(items.size, position, actions.onClose ?: {}, currentComposer, 0)
            val scroll = with(column) { Modifier.weight(1f) }.fillMaxWidth().padding(horizontal = 20.dp)
            Column(DecisionComposablesKt.decideModifier(scroll, item, tracker, currentComposer)) {
                DecisionComposablesKt.drawNeedsYouHeader(item, tracker, currentComposer, 0)
                Spacer(Modifier.height(16.dp))
                DecisionComposablesKt.drawAttachments(item, tracker, false, currentComposer, 0, 4)
                Spacer(Modifier.height(16.dp))
            }
            Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp)) {
                val held = holding.value == true
                DecisionComposablesKt.drawScrollHint(
                    item, tracker, actions, status, progress, held, { value: Any? -> holding.value = value; Unit }, 52f, currentComposer, 0,
                )
                DecisionComposablesKt.drawReplyFooter(item, held, actions, currentComposer, 0)
            }
            Unit
        }
    }
}

/** DecisionComposablesKt.drawItems' restart (kind 0). */
class ItemsHolder(
    private val items: List<*>, private val position: Int, private val actions: ApprovalRowState, private val modifier: Modifier, private val status: DecideStatus,
    private val progress: Float?, private val changed: Int, private val defaults: Int, @Suppress("unused") private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = DecisionComposablesKt.drawItems(
        items, position, actions, modifier, status, progress, composer, BitUtil.updateChangedFlags(changed or 1), defaults,
    )
}

/** The pane's gradient (its glow stops over the surface), with its content, under the name drawItems calls it by. */
object GradientBackground {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun draw(modifier: Modifier, glows: List<*>, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int, mask: Int) =
        SurfaceKt.Surface(modifier, glows as List<GradientStop>, content, composer, changed, mask)
}

/** DecisionComposablesKt.drawItems under the name its restart ContentLambda9 calls it by. */
object ListComposables {
    @JvmStatic fun itemList(
        items: List<*>, position: Int, actions: ApprovalRowState, modifier: Modifier, status: DecideStatus, progress: Float?, composer: Composer, changed: Int, defaults: Int,
    ) = DecisionComposablesKt.drawItems(items, position, actions, modifier, status, progress, composer, changed, defaults)
}

/** The glass Decide pane's card (ComposeContent branch 1): its hold reported (kind 23) into [state], which the footer reads. */
class ExpandedToggleLambda(private val state: MutableState<Any?>, @Suppress("unused") private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

/** BoxScope.align under the name the pane's card places its Close by. */
object ShapeHelpers {
    fun clip(modifier: Modifier, alignment: Alignment): Modifier = BoxScopeImpl.align(modifier, alignment)
}

/** DecisionComposablesKt.drawAvatarSurface's restart. */
class AvatarSurfaceLambda(
    private val item: DecideItem, private val actions: ApprovalRowState, private val modifier: Modifier, private val status: DecideStatus,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        DecisionComposablesKt.drawAvatarSurface(item, actions, modifier, status, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}
