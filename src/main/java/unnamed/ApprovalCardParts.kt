@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.ForemanRule

/*
 * The pieces the first commit's approval card (ApprovalUi.approvalCard, its content ApprovalContent kind 0 and the
 * ApprovalUi rows and buttons it draws) names and lacks: its state, its card, its restart lambdas, its key, focus
 * and layout callbacks, and the library helpers it calls under obfuscated names.
 */

/**
 * How an approval can be answered now, as the approval sheet reads it: [error] the last send's failure, [reachable]
 * and [enabled] unless the host is read-only (offline), [sending] and [pending] while a send is under way.
 */
open class ApprovalSubtitle(@JvmField val error: String?, readOnly: Boolean, sending: Boolean) {
    @JvmField val reachable: Boolean = !readOnly
    @JvmField val enabled: Boolean = !readOnly
    @JvmField val sending: Boolean = sending
    @JvmField val pending: Boolean = sending
    @JvmField val connected: Boolean = !readOnly

    constructor() : this(null, false, false)
}

/** ApprovalSubtitle under the name ApprovalUi's card and question block take it by. */
class InteractionState(error: String?, readOnly: Boolean, sending: Boolean) : ApprovalSubtitle(error, readOnly, sending)

/** The scope the card (CardKit.card) hands its content: the card's column. */
interface ContentScope : ColumnScope

/** RoundedCornerShape of a radius in dp. */
object Dimens {
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
    /** A circle (IconsKt.StatusIcon's badge). */
    @JvmStatic fun circle(): Shape = androidx.compose.foundation.shape.CircleShape
    /** The same as a field, as the tournament's pick mark (TournamentViews.LoadingIndicator) reads it. */
    @JvmField val circle: Shape = androidx.compose.foundation.shape.CircleShape
    /** The same, as AgentScreensKt.AgentsScreen names it. */
    @JvmStatic fun b(radius: Float): Shape = rounded(radius)
}

object KeyEventModifiers {
    /** Modifier.onKeyEvent: [onKey] gets the key (KeyInput) and tells whether it used it. */
    @JvmStatic
    fun onKeyEvent(modifier: Modifier, onKey: (Any?) -> Any?): Modifier = modifier.onKeyEvent { onKey.invoke(KeyInput(it.nativeKeyEvent)) as Boolean }
}

object CardKit {
    /** A card: [content] in a column over the palette's surface, in [shape] with its outline, [padding] inside. */
    @JvmStatic
    fun card(modifier: Modifier, shape: Shape, padding: PaddingValues, border: Any?, content: ComposableLambda,
        composer: Composer, changed: Int, defaults: Int) = withComposer(composer) {
        val colors = LocalAppColors.current
        Column(modifier.clip(shape).background(colors.surface).border(1.dp, colors.border, shape).padding(padding)) {
            val scope = object : ContentScope, ColumnScope by this {}
            content.invoke(scope, currentComposer, 0)
        }
    }

    /** The check mark of a selected option row. */
    @JvmStatic
    fun checkIcon(): ImageVector = IconKt.v()

    /** The system back runs [onBack] while [enabled] (true when defaulted, bit 1 of [defaults]): the ship result screen's. */
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: c32, composer: Composer, changed: Int, defaults: Int) =
        SplitIndicator.register(defaults and 1 != 0 || enabled, onBack, composer, changed, 0)
}

/** A multi-select option row's toggle (kind 9): a tap, whatever the new value, runs the row's [onClick]. */
class OptionToggle(private val onClick: Any?, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        (onClick as c32).invoke()
        return Unit
    }
}

/**
 * ApprovalUi's focus callbacks (kinds 23 and 24): [focused] follows whether the card holds the focus; the file
 * viewer's wrap button's semantics (kind 1): selected while the lines wrap.
 */
class FocusOrSelectedCallback(private val focused: MutableState<Boolean>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        if (kind.toInt() == 1) (state as SemanticsPropertyReceiver).selected = focused.value == true
        else focused.value = (state as FocusState).isFocused
        return Unit
    }
}

/** The approval card's semantics (kind 28) and an answered approval's header's (kind 25): one traversal group, read through before what follows it. */
class TraversalGroupSemantics(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).isTraversalGroup = true
        return Unit
    }
}

/**
 * The approval card's keys, on a key down (KeyboardShortcuts.resolveBooleanShortcut): S allows (unless the approval
 * is high risk), U dismisses it; while it can't be answered the key is still taken and nothing is sent.
 */
class ApprovalKeyHandler(private val canRespond: Boolean, private val approval: Approval, private val onAllow: c32, private val onDismiss: c32) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        val event = (input as KeyInput).event
        if (KeyEventHelpers.toKeyPhase(event) != 2) return false
        val choice = KeyboardShortcuts.resolveBooleanShortcut(KeyboardShortcuts.toKeyPress(event), approval.isHighRisk) ?: return false
        if (canRespond) (if (choice) onAllow else onDismiss).invoke()
        return true
    }
}

/** ApprovalUi.approvalCard's restart. */
class ApprovalCardRestart(
    private val approval: Approval, private val rule: ForemanRule?, private val state: InteractionState, private val highlighted: Boolean,
    private val onAllow: c32, private val onDenyWithReason: (Any?) -> Any?, private val onDeny: c32, private val onDetails: c32,
    private val modifier: Modifier?, private val onDismiss: c32?, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ApprovalUi.approvalCard(
        approval, rule, state, highlighted, onAllow, onDenyWithReason, onDeny, onDetails, modifier, onDismiss, composer,
        BitUtil.updateChangedFlags(changed or 1), defaults,
    )
}

/** ApprovalUi.hintText's restart under the name hintText gives it: the first commit's DispatchLambda2 (kind 3, its default), which replays it. */
class HintTextRestart(text: String, modifier: Modifier?, onClick: c32, changed: Int, defaults: Int, kind: Byte) : (Composer, Int) -> Unit {
    private val restart = DispatchLambda2(text, modifier, onClick, changed, defaults, kind)
    override fun invoke(composer: Composer, force: Int) { restart.invoke(composer, force) }
}

/** ApprovalUi.detailRow's restart (kind 1). */
class DetailRowRestart(
    private val text: String, private val onClick: c32, private val modifier: Modifier?, private val enabled: Boolean, private val showChevron: Boolean,
    private val changed: Int, private val defaults: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ApprovalUi.detailRow(text, onClick, modifier, enabled, showChevron, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

/** ApprovalUi.choiceChip's restart. */
class ChoiceChipRestart(
    private val text: String, private val onClick: c32, private val style: ChipStyle, private val modifier: Modifier?, private val enabled: Boolean,
    private val height: Float, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ApprovalUi.choiceChip(text, onClick, style, modifier, enabled, height, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

/** The approval sheet's texts from ApprovalPrompts: [ENTRIES] its vague titles, [describe] what the action does. */
object DetailsHelper {
    @JvmField val ENTRIES: Set<*> = ApprovalPrompts.vagueActions
    @JvmStatic fun describe(approval: Approval): String = ApprovalPrompts.actionSummary(approval)
}

/** The action types' labels (ApprovalActionLabels) under the name ApprovalUi.approvalTitle reads them by. */
object ActionTypes {
    @JvmStatic fun label(actionType: String?): String = ApprovalActionLabels.getActionLabel(actionType)
}

/** The approval sheet's saved flags' first values (kinds 8 to 11: the command, the files, the change, all its lines): not shown yet. */
class Function0Holder(private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(false)
}

/** The command's layout (kind 7): while it is collapsed, [overflows] tells whether it was cut short. */
class OverflowListener(private val expanded: MutableState<Any?>, private val overflows: MutableState<Any?>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        if (expanded.value != true) overflows.value = (result as TextLayoutResult).hasVisualOverflow
        return Unit
    }
}

/** The "Always for this project" tap (kind 7): [callback] with the rule [value]. */
class Function0Pair(private val callback: Function1<Any?, Any?>, private val value: Any?, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = callback.invoke(value)
}

/** How a line of a change is drawn (ApprovalUi.parseDiffLines). */
enum class DiffLineKind { Added, Removed, Muted, None }

object CodeView {
    /** A code block: [text] in monospace, each line in its kind's colour ([lineKinds], by line index), [padding] inside. */
    @JvmStatic
    fun show(text: String, modifier: Modifier?, lineKinds: Map<*, *>, padding: PaddingValues, wrap: Boolean, composer: Composer, changed: Int, defaults: Int) =
        withComposer(composer) {
            val colors = LocalAppColors.current
            Column((modifier ?: Modifier).fillMaxWidth().clip(AppShapes.medium).background(colors.codeBackground).padding(padding)) {
                text.lines().forEachIndexed { index, line ->
                    val color = when (lineKinds[index]) {
                        DiffLineKind.Added -> colors.addedText
                        DiffLineKind.Removed -> colors.removedText
                        DiffLineKind.Muted -> colors.muted
                        else -> colors.text
                    }
                    Text(line, color = color, fontFamily = FontFamily.Monospace, fontSize = 13.sp, softWrap = wrap)
                }
            }
        }
}

object PrimaryButtons {
    /** The first commit's accent pill (WidgetHelpers.primaryButton) under the name these callers use. */
    @JvmStatic
    fun primaryButton(text: String, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, icon: Any?, height: Float, composer: Composer, changed: Int, defaults: Int) =
        WidgetHelpers.primaryButton(text, onClick, modifier, enabled, icon as ImageVector?, height, composer, changed, defaults)
}

/** A list's iterator (kind 16), the source of its indexed lines. */
class ListIteratorSource(private val list: List<*>, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = list.iterator()
}

/** Kotlin's indexing iterable (withIndex) under its obfuscated name: the values of [source] with their indices. */
class IndexingIterable(private val source: () -> Any?) : Iterable<IndexedEntry> {
    override fun iterator(): Iterator<IndexedEntry> = IndexingIterator(source() as Iterator<*>)
}

/** Its iterator: [source] the values' own. */
class IndexingIterator(@JvmField val source: Iterator<*>) : Iterator<IndexedEntry> {
    private var index = 0
    override fun hasNext(): Boolean = source.hasNext()
    override fun next(): IndexedEntry = IndexedEntry(index++, source.next())
}

/** An indexed value: [index] its index, [value] the value. */
class IndexedEntry(@JvmField val index: Int, @JvmField val value: Any?)

/** A sheet's title semantics (kind 29, the approval sheet's title; kind 0, the reason sheet's): a heading. */
class HeadingSemantics(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).heading()
        return Unit
    }
}

/** ApprovalUi.approvalHeader's restart. */
class ApprovalHeaderRestart(private val approval: Approval, private val modifier: Modifier?, private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ApprovalUi.approvalHeader(approval, modifier, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

/** When an approval was answered, as the header says it: local "HH:mm" (WorkspaceUtils.formatTime), empty without one. */
object Timestamps {
    @JvmStatic fun format(at: String?): String = if (at == null) "" else WorkspaceUtils.formatTime(at)
}

/** A question's "Answer in your words" row's outline (kind 12): a dashed rounded line in [color], drawn behind the row. */
class DashedOutline(private val color: Long, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        with(scope as DrawScope) {
            val dash = floatArrayOf(6.dp.toPx(), 4.dp.toPx())
            val width = 1.dp.toPx()
            drawRoundRect(
                colorOf(color), topLeft = Offset(width / 2, width / 2), size = Size(size.width - width, size.height - width),
                cornerRadius = CornerRadius(20.dp.toPx()), style = Stroke(width, pathEffect = PathEffect.dashPathEffect(dash)),
            )
        }
        return Unit
    }
}

/** ApprovalUi.freeTextAnswerSection's restart (kind 15). */
class FreeTextAnswerRestart(private val onClick: c32, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ApprovalUi.freeTextAnswerSection(onClick, composer, BitUtil.updateChangedFlags(changed or 1))
}
