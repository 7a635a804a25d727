package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.privinix.mobile.protocol.DiffFile
import com.privinix.mobile.protocol.Rationale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// What DiffViewKt.FileDiff (the cached, folded file under its hunk headers) calls and the first commit lacks: the
// parsed file and its cache, the rows it folds a hunk's lines into, the list's entries, its sink, its effects and
// restart, and the list's content (FileDiffContent), drawn through DiffViewKt's own rows.

/** A diff file parsed for FileDiff: its hunks, the widest line number and the longest line (in characters). */
class ParsedDiff(@JvmField val hunks: ArrayList<Hunk>, @JvmField val maxLineNumber: Int, @JvmField val maxLineLength: Int)

/** A parsed hunk; [meta] is its header with its lines (the parser's SourceRef). */
class Hunk(@JvmField val meta: HunkMeta)

/**
 * A hunk's header line, old and new ranges, section text and lines, as FileDiff and DiffViewKt.HunkHeader read it; the
 * parser's SourceRef (UnifiedDiff.flushHunk), which StatusPanelContent hands HunkHeader, is one.
 */
open class HunkMeta(
    @JvmField val header: String,
    @JvmField val oldStart: Int,
    @JvmField val oldCount: Int,
    @JvmField val newStart: Int,
    @JvmField val newCount: Int,
    @JvmField val section: String?,
    @JvmField val lines: List<*>,
)

/** A parsed file as FileDiff caches it. */
class CachedDiff(@JvmField val content: ParsedDiff) {
    /** A line's code as the split rows draw it (DiffViewKt.SplitLinePair): its text, as the unified rows draw theirs. */
    fun highlight(line: DiffLine): EditorRef = EditorRef(AnnotatedString(line.text))
}

/** A line's code, ready to draw. */
class EditorRef(@JvmField val text: AnnotatedString)

/** A text indent whose lines after the first start [restLine] (packed sp) in: a wrapped line of code under its code. */
class HangingIndent(@Suppress("UNUSED_PARAMETER") mask: Int, restLine: Long) {
    @JvmField val indent = androidx.compose.ui.text.style.TextIndent(restLine = textUnitOf(restLine))
}

object IntrinsicModifiers {
    /** Modifier.height(IntrinsicSize.Min): a split row as tall as its taller side. */
    @JvmStatic fun minIntrinsicHeight(modifier: Modifier): Modifier = modifier.height(androidx.compose.foundation.layout.IntrinsicSize.Min)
}

/** The parsed files by path and content key, the least recently read dropped past 64. */
class CachedDiffCache : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?) = size > 64
}

class DiffCaches {
    companion object {
        @JvmField val INSTANCE = CachedDiffCache()

        /** Parses [file]'s patch into a [CachedDiff] and keeps it under [key]. */
        @JvmStatic fun load(file: DiffFile, key: String): CachedDiff {
            val hunks = ArrayList<Hunk>()
            var maxNumber = 0
            var maxLength = 0
            for (hunk in UnifiedDiff.parsePatch(file.patch.orEmpty()).hunks) {
                hunk as SourceRef
                hunks.add(Hunk(hunk))
                for (line in hunk.lines) {
                    line as DiffLine
                    maxNumber = maxOf(maxNumber, line.oldLine ?: 0, line.newLine ?: 0)
                    maxLength = maxOf(maxLength, line.text.length)
                }
            }
            val cached = CachedDiff(ParsedDiff(hunks, maxNumber, maxLength))
            synchronized(INSTANCE) { INSTANCE[key] = cached }
            return cached
        }
    }
}

/** The row sets FileDiff folds a hunk into. */
class RowDefaults
object DiffRows {
    @JvmField val defaults = RowDefaults()

    /** The line of the single row at [index], or null past the end or on a fold: the first commit's UnifiedDiff.lineAt. */
    @JvmStatic fun lineAt(index: Int, slots: ArrayList<*>): DiffLine? = UnifiedDiff.lineAt(index, slots)
}

/**
 * A unified row: one line (UnifiedDiff's HunkItem, which FileDiff names SingleRow; the parser's lines are its
 * HunkLines), or a fold of unchanged lines starting at the hunk's line index [start].
 */
open class RowSlot
class SingleRow(line: DiffLine) : HunkItem(line as HunkLine)
class FoldedRows(@JvmField val lines: List<*>, @JvmField val start: Int) : RowSlot()

/** A split row: an old and a new line side by side, a fold, or a full-width note. */
open class SplitRow
class PairedChange(@JvmField val left: DiffLine?, @JvmField val right: DiffLine?) : SplitRow()
class FoldedPair(@JvmField val lines: List<*>, @JvmField val start: Int) : SplitRow()
class MetaRow(@JvmField val line: DiffLine) : SplitRow()

/** An entry of the file's list, under its key. */
open class LineEntry(@JvmField val key: String)
class UnifiedEntry(key: String, @JvmField val line: DiffLine) : LineEntry(key)
class NoteEntry(key: String, @JvmField val line: DiffLine) : LineEntry(key)
class FoldEntry(@JvmField val hunkIndex: Int, @JvmField val start: Int, @JvmField val size: Int, key: String) : LineEntry(key)
class PairedEntry(key: String, @JvmField val pair: PairedChange) : LineEntry(key)
class RationaleItem(key: String, @JvmField val group: RationaleGroup) : LineEntry(key)

/** A hunk's entries, under its header. */
class HunkRows(@JvmField val hunkIndex: Int, @JvmField val meta: HunkMeta, @JvmField val entries: List<*>)

/** The file's rationale from [start] to [end] (both null for the file-level group). */
class RationaleGroup(@JvmField val start: Int?, @JvmField val end: Int?, @JvmField val rationales: List<*>)
class RationaleIndex(@JvmField val fileGroup: RationaleGroup?, @JvmField val byStartLine: Map<*, *>)

/** A pair of ints (an expanded fold: its hunk and start line). */
data class IntPair(@JvmField val first: Int, @JvmField val second: Int)

class EmptySets {
    companion object {
        @JvmField val INSTANCE: Set<Any?> = emptySet()
    }
}

object AppLinksKt {
    /** A hash map's capacity for [size] entries, as the stdlib's mapCapacity. */
    @JvmStatic fun mapCapacity(size: Int): Int = if (size < 3) size + 1 else if (size < (1 shl 30)) (size / 0.75f + 1f).toInt() else Int.MAX_VALUE
}

/** A line range picked in a hunk (the first line kept, the last one moving). */
class LineRange(@JvmField val hunkIndex: Int, @JvmField val firstLine: Int, @JvmField val lastLine: Int)

/** A state cell FileDiff's sink holds. */
class SnapshotState : MutableState<Any?> by mutableStateOf<Any?>(null)

/** The file list's scroll position. */
class ListState(@JvmField val state: LazyListState = LazyListState())

/** What FileDiff reports to its caller: the list's place and the line range picked. */
class Sink {
    @JvmField val listState = ListState()
    @JvmField val visibleRange = SnapshotState()
}

/** The ask actions FileDiff hands its rows, as a line's ask card (DiffViewKt.CommentItem) runs them: Fix it, Reply, Resolve. */
class AskActions(
    @JvmField val onFix: (LineAsk) -> Any?,
    @JvmField val onReply: (LineAsk) -> Any?,
    @JvmField val onResolve: (LineAsk) -> Any?,
)

/** The file's horizontal scroll, one for every row, remembered per path. */
class DiffSummary(initial: Int) {
    @JvmField val scroll = ScrollState(initial)
    /** The scroll position, as the glass Decide pane reads it (DecisionComposablesKt.updateScrollState). */
    @JvmField val value: androidx.core.util.Supplier<Int> = androidx.core.util.Supplier { scroll.value }
}

/** A font family as the theme names it for code. */
class FontFamilySpec(@JvmField val family: FontFamily)

object CodeStyles {
    /** The code or number style of FileDiff: [fontSize] and [lineHeight] packed sp, [align] TextAlign's value (0: none). */
    @JvmStatic fun code(fontSize: Long, family: FontFamilySpec, align: Int, lineHeight: Long) = TextStyle(
        fontSize = Float.fromBits(fontSize.toInt()).sp, fontFamily = family.family,
        textAlign = if (align == 0) TextAlign.Unspecified else TextAlign.values()[align - 1],
        lineHeight = Float.fromBits(lineHeight.toInt()).sp,
    )

    /** The TextStyle constructor as DiffViewKt's labels call it, the family as the theme names it. */
    @JvmStatic fun create(color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?, family: FontFamilySpec,
        letterSpacing: Long, textAlign: Int, textDirection: Int, lineHeight: Long, mask: Int) =
        TextStyleSpec.create(color, fontSize, fontWeight, family.family, letterSpacing, textAlign, textDirection, lineHeight, mask)
}

object TextMeasures {
    /** A code character's width at [fontSize] (packed sp), in dp, as the text measurer gives it. */
    @JvmStatic fun charWidth(fontSize: Long, composer: Composer, changed: Int): Float = withComposer(composer) {
        val measurer = rememberTextMeasurer()
        val density = LocalDensity.current
        val size = Float.fromBits(fontSize.toInt()).sp
        val width = measurer.measure(AnnotatedString("0"), TextStyle(fontSize = size, fontFamily = LocalAppColors.codeFont.family)).size.width
        with(density) { width.toDp().value }
    }
}

object StateProducers {
    /** Compose's produceState under [key], [producer] a compiled suspend lambda (the scope and a continuation). */
    @JvmStatic fun produceState(initial: Any?, key: Any?, producer: BinaryFunction, composer: Composer, changed: Int): State<Any?> =
        withComposer(composer) {
            produceState(initial, key) { suspendCoroutineUninterceptedOrReturn<Any?> { producer.invoke(this, it) } }
        }
}

object ConstraintBox {
    /** The box's largest width, in dp (DiffContent's narrow-screen test). */
    @JvmStatic fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    /** foundation's BoxWithConstraints, [content] the compiled lambda of its scope. */
    @JvmStatic fun content(modifier: Modifier, alignment: Alignment?, content: Any?, composer: Composer, changed: Int) = withComposer(composer) {
        BoxWithConstraints(modifier, alignment ?: Alignment.TopStart) {
            @Suppress("UNCHECKED_CAST")
            if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
            else (content as Function3<BoxWithConstraintsScope, Composer, Int, Unit>)(this, currentComposer, 0)
        }
    }
}

object SplitIndicator {
    /** The system back clears the picked range while there is one. */
    @JvmStatic fun register(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        withComposer(composer) { BackHandler(enabled) { onBack.invoke() } }
}

object RationaleViews {
    /** A rationale in one line, as the first commit words it for the phone (Rationale.explanation: its why, else its task). */
    @JvmStatic fun summary(rationale: Rationale): String = rationale.explanation()

    /** The rationale of a group of lines in a sheet: why each change was made, and what asked for it. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun sheet(group: RationaleGroup, path: String, onDismiss: Function0<*>, composer: Composer, changed: Int) = withComposer(composer) {
        val colors = LocalAppColors.current
        ModalBottomSheet(onDismissRequest = { onDismiss.invoke() }, containerColor = colors.surface) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(if (group.start == null) path else path + ":" + group.start, color = colors.textSecondary)
                for (item in group.rationales) {
                    item as Rationale
                    Text(item.why, color = colors.textPrimary)
                    item.prompt?.let { Text(it, color = colors.textMuted) }
                }
            }
        }
    }
}

/** DiffViewKt.RationaleCard's semantics (kind 0): the card read as one, its first why and how many more. */
class RationaleLambda(@Suppress("UNUSED_PARAMETER") kind: Byte, private val more: Int, private val group: RationaleGroup, private val first: Rationale) :
    Callback {
    override fun invoke(receiver: Any?): Any? {
        val lines = if (group.start == null) "" else if (group.end == null || group.end == group.start) ", line " + group.start
            else ", lines " + group.start + " to " + group.end
        (receiver as androidx.compose.ui.semantics.SemanticsPropertyReceiver).contentDescription =
            "Why" + lines + ": " + RationaleViews.summary(first) + if (more > 0) ", and $more more" else ""
        return Unit
    }
}

/** DiffViewKt.RationaleCard's restart (kind 24). */
class RationaleWrapper(@Suppress("UNUSED_PARAMETER") kind: Byte, private val changed: Int, private val group: RationaleGroup, private val onOpen: Function0<*>) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        DiffViewKt.RationaleCard(group, onOpen, composer, BitUtil.updateChangedFlags(changed or 1))
}

object Shapes2 {
    /** The icon of a fold of unchanged lines (DiffViewKt.UnchangedLinesRow): opening it shows them. */
    @JvmStatic fun expandIcon(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.KeyboardArrowDown
}

/** FileDiff's back press (kind 0): the picked range is cleared. */
class DecodeLambda(private val sink: Sink, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        sink.visibleRange.value = null
        return Unit
    }
}

/** FileDiff's effect on its rows (kind 11): the rows draw in the tab's own scroll, so there is no list place to move. */
class RowsEffect(private val sink: Sink, private val rows: List<*>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    BinaryFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** FileDiff's effect on the picked range (kind 2): a range left from another file is dropped from the sink. */
class RangeEffect(private val sink: Sink, private val range: LineRange?, private val rows: List<*>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    BinaryFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (sink.visibleRange.value != range) sink.visibleRange.value = range
        return Unit
    }
}

/** FileDiff's restart (kinds 0 to 3: after each of its exits): the file again. */
class FileDiffLambda(
    private val file: DiffFile, private val zoom: Float, private val wordMark: Boolean, private val modifier: Modifier,
    private val sink: Sink, private val source: SourceRef?, private val asks: List<*>, private val actions: AskActions?,
    private val filePath: String, private val agent: AgentHarness?, private val summary: DiffSummary?, private val density: Float,
    private val callback: Callback?, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = DiffViewKt.FileDiff(
        file, zoom, wordMark, modifier, sink, source, asks, actions, filePath, agent, summary, density, callback, composer,
        BitUtil.updateChangedFlags(changed or 1),
    )
}

/** DiffViewKt.SideLabels' restart (kind 23). */
class SideLabelsLambda(@Suppress("UNUSED_PARAMETER") kind: Byte, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = DiffViewKt.SideLabels(BitUtil.updateChangedFlags(changed or 1), composer)
}

/** DiffViewKt.LineNumberCell's restart. */
class LineNumberLambda(
    private val line: DiffLine?, private val code: EditorRef?, private val metrics: DiffMetrics, private val oldSide: Boolean,
    private val modifier: Modifier, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        DiffViewKt.LineNumberCell(line, code, metrics, oldSide, modifier, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** DiffViewKt.SplitLinePair's restart (kind 4). */
class SplitPairLambda(
    @Suppress("UNUSED_PARAMETER") kind: Byte, private val changed: Int, private val pair: PairedChange, private val cached: CachedDiff,
    private val metrics: DiffMetrics, private val modifier: Modifier,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        DiffViewKt.SplitLinePair(pair, cached, metrics, modifier, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** DiffViewKt.LoadingIndicator's restart (kind 2). */
class LoadingLambda(private val modifier: Modifier, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = DiffViewKt.LoadingIndicator(modifier, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** DiffViewKt.UnchangedLinesRow's restart. */
class UnchangedLambda(private val lineCount: Int, private val changed: Int, private val onExpand: Function0<*>) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        DiffViewKt.UnchangedLinesRow(lineCount, onExpand, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** A fold row's background (kind 0): the palette's raised surface. */
class HunkRowLambda(private val colors: AppColors, @Suppress("UNUSED_PARAMETER") kind: Byte) : Callback {
    override fun invoke(scope: Any?): Any? {
        (scope as DrawScope).drawRect(colors.surfaceHighlight, Offset.Zero, scope.size)
        return Unit
    }
}

/**
 * FileDiff's box content under the name DiffViewKt builds it by: the first commit's DiffContent (the same captures),
 * which widens a split file on a narrow screen and draws DiffBody under the diff palette.
 */
class FileDiffContent(
    wordMark: Boolean, summary: DiffSummary?, density: Float, callback: Callback?, sink: Sink, filePath: String, agent: AgentHarness?,
    file: DiffFile, index: RationaleIndex, openRationale: MutableState<Any?>, rows: List<*>, source: SourceRef?, range: LineRange?,
    loaded: CachedDiff, metrics: DiffMetrics, scrollState: DiffSummary, expandedFolds: MutableState<Any?>, context: android.content.Context,
    actions: AskActions?, asksByEndLine: Map<*, *>,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    private val content = DiffContent(
        wordMark, summary, density, callback, sink, filePath, agent, file, index, openRationale, rows, source, range, loaded, metrics,
        scrollState, expandedFolds, context, actions, asksByEndLine,
    )

    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        content.invoke(scope, composer, changed)
    }
}

/**
 * FileDiff's list (DiffContent's body, DiffBody, which the first commit lacks): each hunk under DiffViewKt.HunkHeader, its lines
 * by UnifiedLine in the file's one horizontal scroll, its notes by MetaLine, a fold of unchanged lines by UnchangedLinesRow
 * (tapped, it opens: its hunk and start join the expanded folds), a group's rationale by RationaleCard (tapped, its sheet
 * opens); in split form (wordMark) each old and new line side by side by SplitLinePair, under SideLabels. The rows draw in
 * the tab's own scroll, so the widened width is not needed.
 */
class DiffBody(
    @Suppress("UNUSED_PARAMETER") widened: Boolean, private val summary: DiffSummary?, @Suppress("UNUSED_PARAMETER") width: Float,
    private val density: Float, private val callback: Callback?, private val sink: Sink, private val filePath: String,
    private val agent: AgentHarness?, private val file: DiffFile, private val index: RationaleIndex,
    private val openRationale: MutableState<Any?>, private val wordMark: Boolean, private val rows: List<*>, private val source: SourceRef?,
    private val range: LineRange?, private val loaded: CachedDiff, private val metrics: DiffMetrics, private val scrollState: DiffSummary,
    private val expandedFolds: MutableState<Any?>, private val context: android.content.Context, private val actions: AskActions?,
    private val asksByEndLine: Map<*, *>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = withComposer(composer) {
        Column(Modifier.fillMaxWidth()) {
            if (wordMark) DiffViewKt.SideLabels(0, currentComposer)
            for (hunk in rows) {
                hunk as HunkRows
                DiffViewKt.HunkHeader(hunk.meta as SourceRef, hunk.hunkIndex, rows.size, filePath, null, null, currentComposer, 0)
                for (entry in hunk.entries) {
                    when (entry) {
                        is UnifiedEntry -> DiffViewKt.UnifiedLine(entry.line, AnnotatedString(entry.line.text), metrics, scrollState.scroll, Modifier, currentComposer, 0)
                        is NoteEntry -> DiffViewKt.MetaLine(entry.line, currentComposer, 0)
                        is PairedEntry -> DiffViewKt.SplitLinePair(entry.pair, loaded, metrics, Modifier, currentComposer, 0)
                        is RationaleItem -> DiffViewKt.RationaleCard(entry.group, { openRationale.value = entry.group }, currentComposer, 0)
                        is FoldEntry -> DiffViewKt.UnchangedLinesRow(entry.size, {
                            @Suppress("UNCHECKED_CAST")
                            expandedFolds.value = (expandedFolds.value as Set<Any?>) + IntPair(entry.hunkIndex, entry.start)
                        }, currentComposer, 0)
                    }
                }
            }
        }
    }
}
