// Pieces of the glass Decide pane (DecisionComposablesKt, UploadStateTracker) that the first commit
// lacks, written from their callers.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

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
 * The reply footer's semantics blocks (DecisionComposablesKt.drawReplyFooter): kind 27 the shown tip's (semantics
 * without merging), kinds 28 and 29 the hidden tip's and reply's, whose semantics clearAndSetSemantics clears. The
 * first commit lacks their bodies; none sets a property, so the tip and the reply speak by their own text.
 */
class TextLambda2(private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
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

/** The pane's members under the names its restart (LineEditAction) calls them by: lineSummary is drawNeedsYouHeader. */
object ReviewComposables {
    @JvmStatic fun lineSummary(item: DecideItem, tracker: UploadStateTracker, composer: Composer, changed: Int) =
        DecisionComposablesKt.drawNeedsYouHeader(item, tracker, composer, changed)
}

/** The runtime's updateChangedFlags under the name LineEditAction calls it by (a restart's forced flags). */
interface RequestInput {
    companion object {
        @JvmStatic fun changedFlags(flags: Int): Int = BitUtil.updateChangedFlags(flags)
    }
}
