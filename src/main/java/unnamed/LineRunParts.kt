package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.privinix.mobile.ui.nav.FileRoute
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.LineRun
import com.privinix.mobile.protocol.StationRun
import java.time.Instant

/*
 * What the Build tab's run page (LineCards.showLineDetail: its body StationRowComposable, header,
 * station timeline, merge summary, action bar and output sheet) calls and the first commit lacks:
 * the page's view of the run (LineView), its cards' contents, taps and restart lambdas under the
 * names LineCards gives them, and the small components and forwarders they draw through.
 */

/**
 * A run as the run page shows it: the [run], what became of its [workspace] (Open while the host
 * still has it), a high-risk note to show before Merge ([risk], none here: the host reports none) and
 * the lines the running station's card lists ([choices]: its latest output).
 */
class LineView @JvmOverloads constructor(
    @JvmField val run: LineRun,
    @JvmField val workspace: SheetState = SheetState.Open,
    @JvmField val risk: String? = null,
    @JvmField val choices: List<String> = emptyList(),
) {
    /** The workspace's state under the name the page's body (StationRowComposable) reads. */
    @JvmField val sheetState: SheetState = workspace
}

/** LineCards' merge summary and station list under the names their restarts (ActionInvoker2) call. */
object LineViews {
    @JvmStatic fun showLine(view: LineView, now: Instant, step: RunActions, composer: Composer, changed: Int) =
        LineCards.showMergeSummary(view, now, step, composer, changed)

    @JvmStatic fun showLineDetails(view: LineView, now: Instant, step: RunActions, composer: Composer, changed: Int) =
        LineCards.showStationList(view, now, step, composer, changed)
}

/** The theme's palette and type scale as the run page reads them with its composer. */
object ThemeLocalsKt {
    @JvmStatic fun colors(composer: Composer): AppColors = ContextKt.theme(composer).colors
    @JvmStatic fun typography(composer: Composer): AppTypography = ContextKt.theme(composer).typography
}

/** The run page's bar buttons: the first commit's pills (WidgetHelpers.primaryButton and secondaryButton) under the names it calls them by. */
object ActionButtons {
    @JvmStatic fun primary(text: String, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, icon: ImageVector?, height: Float,
        composer: Composer, changed: Int, defaults: Int) = WidgetHelpers.primaryButton(text, onClick, modifier, enabled, icon, height, composer, changed, defaults)

    @JvmStatic fun secondary(text: String, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, icon: ImageVector?, height: Float,
        composer: Composer, changed: Int, defaults: Int) = WidgetHelpers.secondaryButton(text, onClick, modifier, enabled, icon, height, composer, changed, defaults)
}

/** Modifier.height(IntrinsicSize.Min): the timeline row's rail follows its body's height. */
object IntrinsicSizing {
    @JvmStatic fun minHeight(modifier: Modifier): Modifier = modifier.height(IntrinsicSize.Min)
}

/** The header's Stop icon, built once from its path. */
object StopIcon {
    @JvmField var cached: ImageVector? = null
}

/** A link's click without a ripple (ClickableState's plain role). */
class NonRippleClickable(value: Int) : ClickableState(value)

/** kotlin's lineSequence under the name the station card reads a station's output lines by (kind 2). */
class StringSequence(text: CharSequence, kind: Byte) : Sequence<String> by text.lineSequence()

/** kotlin's TransformingSequence: [source] mapped by [transform]. */
class MapSequence(source: Sequence<*>, transform: Function1<Any?, Any?>, kind: Byte) : Sequence<Any?> by source.map(transform)

/** kotlin's FilteringSequence: the items of [source] whose [predicate] is [sendWhen]. */
class FilterSequence(source: Sequence<*>, sendWhen: Boolean, predicate: Function1<Any?, Any?>) :
    Sequence<Any?> by source.filter({ item -> predicate(item) == sendWhen })

object Sequences {
    @JvmStatic fun take(sequence: Sequence<*>, count: Int): Sequence<*> = sequence.take(count)
}

/** The run page's remembered blocks: 16 the title's semantics (a heading), 18 an output line trimmed, 19 a line that isn't blank. */
class RunPageBlock(private val kind: Byte) : Callback {
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        16 -> (value as SemanticsPropertyReceiver).heading()
        18 -> (value as String).trim()
        else -> (value as String).isNotBlank()
    }
}

/** The run page's taps that do nothing: 16 the output sheet's default close, 17 a tap on the sheet itself. */
class NoOpTap(private val kind: Byte) : Action {
    override fun invoke(): Any? = Unit
}

/** Send back (kind 0, to the station before Merge) and Redo (kind 1, the current station) with the note. */
class SendBackAction(private val step: RunActions, private val index: Int, private val note: String?, private val kind: Byte) : Action {
    override fun invoke(): Any? {
        return step.onSendBack.invoke(index, note)
    }
}

/** Merge (kind 1) and Continue (kind 2) with the note. */
class MergeContinueAction(private val step: RunActions, private val note: String?, private val kind: Byte) : Action {
    override fun invoke(): Any? {
        return if (kind.toInt() == 1) step.onMerge.invoke(note) else step.onContinue.invoke(note)
    }
}

/** After a failure: send the line back to its current station with the note (kind 24). */
class RetryFailedAction(private val step: RunActions, private val line: LineRun, private val note: String?, private val kind: Byte) : Action {
    override fun invoke(): Any? {
        return step.onSendBack.invoke(line.current, note)
    }
}

/** The content of a station's action card (showActionButton): its title and line, and the button's label. */
class ActionCardContent(private val palette: AppPalette, private val button: String?, private val title: String?, private val line: String?, private val kind: Byte) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = withComposer(composer as Composer) {
        val type = ThemeLocalsKt.typography(currentComposer)
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title.orEmpty(), color = colorOf(palette.textPrimary), style = type.label)
                if (!line.isNullOrBlank()) Text(line, color = colorOf(palette.textSecondary), style = type.caption, maxLines = 2)
            }
            Text(button.orEmpty(), Modifier.padding(start = 12.dp), color = colorOf(palette.accent), style = type.label)
        }
    }
}

/** The running station's card (showRunningActions): its latest output lines; a tap opens its agent (onSelect). */
class RunningStationContent(private val choices: List<*>, private val palette: AppPalette, private val onSelect: () -> Any?, private val kind: Byte) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = withComposer(composer as Composer) {
        val type = ThemeLocalsKt.typography(currentComposer)
        Column(Modifier.fillMaxWidth().clickable { onSelect() }) {
            for (choice in choices) Text(choice.toString(), color = colorOf(palette.textSecondary), style = type.mono, maxLines = 1)
        }
    }
}

/**
 * The merge summary's card (kind 27): each station's summary, its Read opening the station's output and its Diff the run's
 * changes. Kind 7: the build home's floor card's content (FloorScreens.renderCard), floorCardContent.
 */
class SpacerLambda2 private constructor(private val a: Any?, private val b: Any?, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    constructor(line: LineRun, step: RunActions, kind: Byte) : this(line as Any?, step, kind)
    constructor(colors: GlassColors, counts: Counts, kind: Byte) : this(colors as Any?, counts, kind)
    constructor(summary: LineSummary, colors: GlassColors, kind: Byte) : this(summary as Any?, colors, kind)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (kind.toInt() == 7) return floorCardContent(a as GlassColors, b as Counts, c)
        if (kind.toInt() == 8) return runCardContent(a as LineSummary, b as GlassColors, c)
        val line = a as LineRun
        val step = b as RunActions
        line.stations.forEachIndexed { index, station ->
            c.startReplaceGroup(index)
            LineCards.showStationSummary(station, { step.onRead.invoke(index); Unit }, { step.onDiff.invoke(); Unit }, true, c, 0)
            c.endReplaceGroup()
        }
        return Unit
    }
}

/** The note field's leading mark (kind 1): a dot in the accent colour. */
class NoteFieldDot(private val palette: AppPalette, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = withComposer(composer) {
        Box(Modifier.size(8.dp).background(colorOf(palette.accent), CircleShape))
    }
}

/**
 * Kind 0: the running station's note field's Send (onNote with the note; held back while the note is
 * blank or the page is read-only). Kind 5: showStationSummary's restart.
 */
class NoteSendOrSummaryRestart private constructor(
    private val kind: Byte, private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    constructor(note: String?, recovered: Boolean, palette: AppPalette, step: RunActions) : this(0, note, recovered, palette, step, 0)
    constructor(station: StationRun, onClick: () -> Any?, onSecond: () -> Any?, recovered: Boolean, changed: Int, kind: Byte) :
        this(kind, station, onClick, onSecond, recovered, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        if (kind.toInt() == 5) {
            LineCards.showStationSummary(a as StationRun, b as () -> Any?, c as () -> Any?, d as Boolean, composer, BitUtil.updateChangedFlags(changed or 1))
            return
        }
        val note = a as String?
        val step = d as RunActions
        withComposer(composer) {
            TextButton({ step.onNote.invoke(note) }, enabled = !(b as Boolean) && !note.isNullOrBlank()) {
                Text("Send", color = colorOf((c as AppPalette).accent))
            }
        }
    }
}

/** showWorkspaceNotice's (kind 18) and showMergeWaiting's (kind 19) restarts, StatusSummaryUi.openLink's (kind 2, the agents widget's link pill); kind 13 is RuleScreens.ConfirmDialog's field over its channel. */
class ApprovalAction(private val value: Any?, private val changed: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    constructor(channel: androidx.compose.foundation.text.input.TextFieldState, kind: Byte) : this(channel, 0, kind)

    override fun invoke(composer: Composer, flags: Int) {
        if (kind.toInt() == 13) return withComposer(composer) {
            androidx.compose.foundation.text.BasicTextField(value as androidx.compose.foundation.text.input.TextFieldState, Modifier.fillMaxWidth(),
                textStyle = LocalAppTypography.current.mono.copy(color = LocalAppColors.current.textPrimary),
                lineLimits = androidx.compose.foundation.text.input.TextFieldLineLimits.SingleLine)
        }
        val updated = BitUtil.updateChangedFlags(changed or 1)
        if (kind.toInt() == 2) StatusSummaryUi.openLink(value as LinkItem, composer, updated)
        else if (kind.toInt() == 18) LineCards.showWorkspaceNotice(value as SheetState, composer, updated)
        else LineCards.showMergeWaiting(value as LineRun, composer, updated)
    }
}

/** showActionButton's restart (kind 1) and ApprovalUi.answerField's (kind 2). */
class ActionButtonOrFieldRestart(private val title: String?, private val line: String?, private val action: () -> Any?, private val button: String?,
    private val changed: Int, private val defaults: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    private var field: TextFieldStateBox? = null
    private var modifier: Modifier? = null
    private var trailing: ((Any?, Any?) -> Any?)? = null

    constructor(textState: TextFieldStateBox, placeholder: String, modifier: Modifier?, trailing: ((Any?, Any?) -> Any?)?, changed: Int, defaults: Int) :
        this(placeholder, null, {}, null, changed, defaults, 2) {
        this.field = textState; this.modifier = modifier; this.trailing = trailing
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) =
        if (kind.toInt() == 2) ApprovalUi.answerField(field, title, modifier, trailing, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
        else LineCards.showActionButton(BitUtil.updateChangedFlags(changed or 1), defaults, action as () -> Unit, composer, title, line, button)
}

/** showRunningActions' restart (kind 16); the file viewer's wrap button's icon (kind 0, its palette and state). */
class RunningActionsOrWrapIcon(private val kind: Byte, private val changed: Int, private val choices: List<*>, private val onSelect: () -> Any?) :
    Function2<Composer, Int, Unit> {
    private var colors: PrivinixColors? = null
    private var wrapped: MutableState<*>? = null

    constructor(colors: PrivinixColors, wrapped: MutableState<*>, kind: Byte) : this(kind, 0, emptyList<Any?>(), {}) {
        this.colors = colors
        this.wrapped = wrapped
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) = colors?.let { wrapIcon(it, wrapped!!, composer) }
        ?: LineCards.showRunningActions(choices, onSelect as () -> Unit, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** showOutputSheet's restart (kind 10); the file viewer's (kind 9, its route and callbacks). */
class SheetOrViewerRestart(private val title: String?, private val body: String?, private val onClick: () -> Any?, private val changed: Int, private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    private var route: FileRoute? = null
    private var onShowChanges: c32? = null

    constructor(route: FileRoute, onBack: c32, onShowChanges: c32, changed: Int, kind: Byte) : this(null, null, onBack, changed, kind) {
        this.route = route
        this.onShowChanges = onShowChanges
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) = route?.let {
        PrivinixUiHelpers.fileViewerScreen(it, onClick as c32, onShowChanges!!, composer, BitUtil.updateChangedFlags(changed or 1))
    } ?: LineCards.showOutputSheet(title, body, onClick as () -> Unit, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** showActionBar's restart. */
class ActionBarRestart(private val line: LineRun, private val note: String?, private val onNote: Callback?, private val step: RunActions,
    private val recovered: Boolean, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) =
        LineCards.showActionBar(line, note, onNote, step, recovered, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** showHeader's restart. */
class LineHeaderRestart(private val line: LineRun, private val now: Instant, private val step: RunActions, private val showBack: Boolean,
    private val waiting: Boolean, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) =
        LineCards.showHeader(line, now, step, showBack, waiting, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** showStationRow's restart. */
class StationRowRestart(private val view: LineView, private val index: Int, private val station: StationRun, private val now: Instant,
    private val step: RunActions, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) =
        LineCards.showStationRow(view, index, station, now, step, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** showTimelineRow's restart (kind 2). */
class TimelineRowRestart(private val chip: StationChip, private val isLast: Boolean, private val nextActive: Boolean,
    private val body: androidx.compose.runtime.internal.ComposableLambda, private val changed: Int, private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) =
        LineCards.showTimelineRow(chip, isLast, nextActive, body, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** The run page's body's padding (Arrangements.defaultPadding, which StationRowComposable reads): none. */
object RunPageLayout {
    @JvmField val defaultPadding: PaddingValues = PaddingValues(0.dp)
}

/**
 * The station timeline's status mark (ButtonsKt.statusIcon): its art is missing, so a plain disc
 * [size] across in its phase's colour, the phase as its spoken text.
 */
internal fun stationStatusIcon(chip: StationChip, modifier: Modifier?, size: Float, composer: Composer) = withComposer(composer) {
    val colors = LocalAppColors.current
    val color = when (chip.phase) {
        Phase.Done -> colors.accent
        Phase.Running -> colors.accent.copy(alpha = 0.5f)
        Phase.Waiting -> colors.attention
        Phase.Failed -> colors.error
        Phase.Stopped -> colors.textMuted
        Phase.Pending -> colors.surfaceHighlight
    }
    Box((modifier ?: Modifier).size(Dp(size)).background(color, CircleShape).semantics { contentDescription = chip.name + ": " + chip.phase.name })
}

/** An agent's badge (ButtonsKt.harnessBadge): its art is missing, so a disc [size] across with the agent's initial. */
internal fun agentBadge(harness: AgentHarness, size: Float, composer: Composer) = withComposer(composer) {
    val colors = LocalAppColors.current
    Box(Modifier.size(Dp(size)).background(colors.surfaceHighlight, CircleShape), contentAlignment = Alignment.Center) {
        Text(harness.displayName.take(1), color = colors.textPrimary, style = LocalAppTypography.current.label)
    }
}

/** A note field (ButtonsKt.noteField): [value] changed through [onChange], labelled [label], [readOnly] and [enabled] as given, with optional leading and trailing content. */
internal fun noteTextField(value: String?, onChange: Function1<Any?, Any?>?, label: String, modifier: Modifier?, readOnly: Boolean, enabled: Boolean,
    leading: Any?, trailing: Any?, composer: Composer) = withComposer(composer) {
    @Suppress("UNCHECKED_CAST")
    OutlinedTextField(
        value.orEmpty(), { text -> onChange?.invoke(text) }, modifier ?: Modifier, enabled = enabled, readOnly = readOnly,
        label = { Text(label) },
        leadingIcon = (leading as Function2<Composer, Int, Any?>?)?.let { content -> { content(currentComposer, 0) } },
        trailingIcon = (trailing as Function2<Composer, Int, Any?>?)?.let { content -> { content(currentComposer, 0) } },
    )
}
