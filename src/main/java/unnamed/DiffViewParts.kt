package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.vector.ImageVector

// What DiffViewKt's composables in the build (MessageCard, MetaLine, UnifiedLine, a line's ask card CommentItem and the
// ask bar AskBar) call and the first commit lacks:
// the diff's measures, the baselines its rows align on, and their restart and drawing lambdas (UnifiedLine's restart is
// the first commit's ActionRunner, kind 2).

/** The diff's text measures (FileDiff builds them from the zoom and the longest line): code and gutter styles, widths in dp. */
class DiffMetrics(
    @JvmField val codeStyle: TextStyle,
    @JvmField val numberStyle: TextStyle,
    @JvmField val gutterWidth: Float,
    @JvmField val codeWidth: Float,
    @JvmField val indentUnit: Float,
)

/** The text baselines a row's cells align by (compose-ui's FirstBaseline and LastBaseline). */
object Baselines {
    @JvmField val first: AlignmentLine = FirstBaseline
    @JvmField val last: AlignmentLine = LastBaseline
}

/** RowScope.weight's require, as the inlined weight calls it (Preconditions' IllegalArgumentException). */
object WeightChecks {
    @JvmStatic fun fail(message: String) = Preconditions.illegalArgument(message)
}

/** A row's background (kind 4: UnifiedLine's, kind 5: LineNumberCell's), drawn behind its content. */
class BackgroundLambda(private val color: Long, @Suppress("UNUSED_PARAMETER") kind: Byte) : Callback {
    override fun invoke(scope: Any?): Any? {
        (scope as DrawScope).drawRect(Color(color.toULong()), Offset.Zero, scope.size)
        return Unit
    }
}

/** A diff line's semantics (kind 21): the row read as one description (DiffViewKt.describeLine). */
class ZLambda(private val line: DiffLine, @Suppress("UNUSED_PARAMETER") kind: Byte) : Callback {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).contentDescription = DiffViewKt.describeLine(line)
        return Unit
    }
}

/** MessageCard's restart (kind 8): the centred title and message again. */
class TextPairLambda(
    private val title: String,
    private val message: String,
    private val modifier: Modifier,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        DiffViewKt.MessageCard(title, message, modifier, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** MetaLine's restart (kind 12): the meta line's note again. */
class MetaLineLambda(private val line: DiffLine, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = DiffViewKt.MetaLine(line, composer, BitUtil.updateChangedFlags(changed or 1))
}

/**
 * DiffViewKt.HunkHeader's long press (kind 1): the hunk's menu closes and the press is handed on to the caller's
 * [onLongPress] (FileDiff's list hands it the hunk's selection callback), when there is one.
 */
class HunkClose(private val onLongPress: Function1<Any?, Any?>?, private val menuOpen: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        menuOpen.value = false
        onLongPress?.invoke(null)
        return Unit
    }
}

/** A header's semantics (kind 21: DiffViewKt.HunkHeader's "Change 2 of 5, new lines 40 to 49, in parse"), read as one description. */
class TextValue(private val description: String, @Suppress("UNUSED_PARAMETER") kind: Byte) : Callback {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).contentDescription = description
        return Unit
    }
}

/** DiffViewKt.HunkHeader's menu button's icon (kind 7): the three dots, in the palette's muted text colour. */
class Badge(private val colors: AppColors, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = withComposer(composer) {
        Icon(Icons.Filled.MoreVert, null, Modifier.size(18.dp), tint = colors.textMuted)
    }
}

/** DiffViewKt.HunkHeader's menu items (kind 5): ComposableContent2's variant 5, under the name HunkHeader builds it by. */
class AttachmentLambda(onAsk: Any?, context: Any?, hunk: Any?, filePath: Any?, menuOpen: Any?, kind: Byte) :
    Function3<Any?, Any?, Any?, Any?> by ComposableContent2(onAsk, context, hunk, filePath, menuOpen, kind)

/** A hunk menu's item (kind 4): the menu closes and the caller's [action] runs (HunkHeader's Ask). */
class LambdaHolder52(private val action: () -> Any?, private val menuState: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        menuState.value = false
        action.invoke()
        return Unit
    }
}

/** A hunk menu's Copy (kind 16): the menu closes and the hunk, as UnifiedDiff.formatHunk writes it, goes to the clipboard. */
class LambdaHolder51(private val context: Context, private val hunk: SourceRef, private val menuState: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        menuState.value = false
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(hunk.header, UnifiedDiff.formatHunk(hunk)))
        return Unit
    }
}

/** A line's ask card's actions (DiffViewKt.CommentItem; kind 0 Fix it, 1 Reply, 2 Resolve), each handed the ask. */
class DiffViewLambda(private val actions: AskActions, private val ask: LineAsk, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> actions.onFix(ask)
        1 -> actions.onReply(ask)
        else -> actions.onResolve(ask)
    }
}

/** CommentItem's restart (kind 5): the ask's card again. */
class CommentItemLambda(
    @Suppress("UNUSED_PARAMETER") kind: Byte, private val changed: Int, private val ask: LineAsk, private val user: String,
    private val agent: AgentHarness, private val actions: AskActions,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        DiffViewKt.CommentItem(ask, user, agent, actions, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** AskBar's restart (kind 9): Copy, Explain and Ask the agent again. */
class ActionBarLambda(
    private val onCopy: () -> Any?, private val onExplain: (() -> Any?)?, private val onAsk: () -> Any?, private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        DiffViewKt.AskBar(onCopy, onExplain, onAsk, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** AskBarButton's restart: the bar's pill button again. */
class ActionButtonLambda(
    private val label: String, private val icon: ImageVector?, private val modifier: Modifier, private val onClick: () -> Any?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        DiffViewKt.AskBarButton(BitUtil.updateChangedFlags(changed or 1), onClick, composer, icon, modifier, label)
}

/** TextAction's restart: the ask card's text button again. */
class TextActionLambda(
    private val label: String, private val bg: Long, private val fg: Long, private val onClick: () -> Any?, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        DiffViewKt.TextAction(label, bg, fg, onClick, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** The chip of the ask card's avatar (DiffViewKt.CommentItem), under the name the card reads it by. */
object AvatarStatus {
    @JvmField val None = AttentionChip.None
}

/** The ask bar's Ask the agent icon; the art is missing, so it is AppIcons' placeholder. */
object AskIcons {
    @JvmStatic fun agent(): ImageVector = AppIcons.agents
}

/** RowScope.weight as the ask bar's buttons call it: the modifier, weighted in its row. */
object RowWeights {
    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.then(WeightModifier(weight, fill))
}

/** A text style's FontStyle as the ask card's quote builds it (1: italic), which TextStyleSpec.copy reads. */
class FontStyleSpec(@JvmField val value: Int)
