// The workspace's files tab (GitPanelUtils.FilesPanel and its rows): the model it reads, its list's
// pieces and small callbacks, and the holders it names, written from their callers.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.privinix.mobile.protocol.FileEntry
import com.privinix.mobile.protocol.FilesResult
import java.util.Locale
import java.util.TreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The files tab's model: the workspace's (its filesState). */
typealias FilesViewModel = WorkspaceViewModel

/** A folder of the tab's list and its files: EntryList (label = path, entries = files, count = changed). */
typealias DirectoryGroup = EntryList

val EntryList.path: String get() = label
val EntryList.files: List<*> get() = entries
val EntryList.changedCount: Int get() = count

/** The tab's lazy list body: DirectoryList (files and query state gives the flat list, else the folders). */
typealias FileListContent = DirectoryList

typealias AnnotatedStringBuilder = androidx.compose.ui.text.AnnotatedString.Builder

/** A file's state in the working tree, as its row's badge shows it. */
enum class GitStatus(val letter: String, val label: String) {
    Modified("M", "modified"), Added("A", "added"), Deleted("D", "deleted"), Renamed("R", "renamed"),
    Untracked("U", "untracked"), Conflicted("!", "conflicted");

    fun color(colors: AppColors): Color = when (this) {
        Modified, Renamed -> colors.changed
        Added, Untracked -> colors.success
        Deleted, Conflicted -> colors.error
    }
}

val AppColors.changed: Color get() = warning
val AppColors.headerBackground: Color get() = surfaceHighlight
val AppColors.fieldBackground: Color get() = surfaceHighlight

val FontWeight.Companion.medium: FontWeight get() = FontWeight.Medium
val FontWeight.Companion.normal: FontWeight get() = FontWeight.Normal
val FontWeight.Companion.semiBold: FontWeight get() = FontWeight.SemiBold

/** TextStyle.copy as compiled (TextStyleSpec.copy), with the colour as a Color. */
fun TextStyle.Companion.copyStyle(style: TextStyle, color: Color, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
    fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, lineHeight: Long, a: Any?, b: Any?, mask: Int) =
    copyStyle(style, color.packed(), fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight, mask)

fun TextStyle.Companion.copyStyle(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
    fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, lineHeight: Long, a: Any?, b: Any?, mask: Int) =
    copyStyle(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight, mask)

/** The SpanStyle constructor as compiled (TextStyleSpec.span), with its colours as Colors. */
fun SpanStyle(color: Color, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, transform: Any?, localeList: Any?, background: Color,
    decoration: Any?, shadow: Any?, mask: Int): SpanStyle =
    TextStyleSpec.span(color.packed(), fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily as androidx.compose.ui.text.font.FontFamily?,
        fontFeatureSettings, letterSpacing, baselineShift, transform, localeList, background.packed(), decoration, shadow, mask)

fun SpanStyle(color: Color, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, transform: Any?, localeList: Any?, background: Long,
    decoration: Any?, shadow: Any?, mask: Int): SpanStyle =
    SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
        transform, localeList, colorOf(background), decoration, shadow, mask)

/** KeyboardOptions as compiled: (capitalization, imeAction, mask). */
fun KeyboardOptions(capitalization: Int, imeAction: Int, mask: Int) = KeyboardOptionsSpec(capitalization, imeAction, mask).options

/** KeyboardActions as compiled with only its onSearch given (the search field's). */
fun KeyboardActions(@Suppress("UNUSED_PARAMETER") mask: Int, onSearch: OneArgFunction) =
    androidx.compose.foundation.text.KeyboardActions(onSearch = { onSearch(this) })

object EmptyListHolder {
    @JvmField val INSTANCE: List<Any?> = emptyList()
}

object EmptySetHolder {
    @JvmField val INSTANCE: Set<Any?> = emptySet()
}

object PathUtils {
    /** A path's folder (with its trailing slash, empty at the root) and its name. */
    @JvmStatic fun splitPath(path: String): Pair<String, String> {
        val slash = path.lastIndexOf('/')
        return if (slash < 0) Pair("", path) else Pair(path.substring(0, slash + 1), path.substring(slash + 1))
    }
}

object MapUtils {
    @JvmStatic fun toSortedMap(map: Map<*, *>, comparator: Comparator<Any?>): java.util.SortedMap<Any?, Any?> =
        TreeMap<Any?, Any?>(comparator).apply { putAll(map as Map<Any?, Any?>) }
}

class ComparatorAdapter(comparator: Comparator<Any?>) : Comparator<Any?> by comparator

/** 4 orders folders by path (the root first), 5 files by name, both ignoring case. */
class FileComparator(private val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind.toInt()) {
        4 -> String.CASE_INSENSITIVE_ORDER.compare(a as String, b as String)
        else -> String.CASE_INSENSITIVE_ORDER.compare(
            PathUtils.splitPath((a as FileEntry).path).second, PathUtils.splitPath((b as FileEntry).path).second)
    }
}

/** 24 starts the query as empty, 25 the changed-only filter as off. */
class InitialValueFactory(private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf<Any?>(if (kind.toInt() == 24) "" else false)
}

/** Sets the query (the search field's onQueryChange). */
class QueryLambda(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? { state.value = value; return Unit }
}

/**
 * Flips the changed-only filter; or (kinds 6 to 13, the notifications page's switches: questions,
 * failures, finished, program status, cache, computer load, bridge updates, approvals) hands the
 * switch's new value to [onChange] as a change of that kind in the settings.
 */
class ToggleLambda private constructor(private val state: MutableState<Any?>?, private val onChange: Function1<Any?, Any?>?, private val kind: Byte) :
    () -> Any?, (Any?) -> Any? {
    constructor(state: MutableState<Any?>, kind: Byte) : this(state, null, kind)
    constructor(onChange: Function1<Any?, Any?>, kind: Byte) : this(null, onChange, kind)

    override fun invoke(): Any? { state!!.value = !(state.value as Boolean); return Unit }

    override fun invoke(value: Any?): Any? {
        val on = value as Boolean
        onChange!!.invoke({ s: AppSettings ->
            when (kind.toInt()) {
                6 -> s.copy(notifyQuestions = on)
                7 -> s.copy(notifyFailures = on)
                8 -> s.copy(notifyCompletions = on)
                9 -> s.copy(notifyPrograms = on)
                10 -> s.copy(notifyCache = on)
                11 -> s.copy(notifyMachine = on)
                12 -> s.copy(notifyUpdates = on)
                else -> s.copy(notifyApprovals = on)
            }
        })
        return Unit
    }
}

/** The search field's clear button: an empty query. */
class ClearLambda(private val onQueryChange: OneArgFunction, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() { onQueryChange("") }
}

/** The keyboard's search action: the keyboard goes away. Kind 27 (DiffViewKt.HunkHeader's tap) captures nothing and does nothing. */
class FocusLambda(private val focusManager: FocusManager?, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Any? {
    constructor(kind: Byte) : this(null, kind)
    override fun invoke(scope: Any?): Any? { focusManager?.clearFocus(false); return Unit }
}

/** The folder chevron's turn. */
class RotationLambda(private val rotation: State<Float>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? { (scope as GraphicsLayerScope).rotationZ = rotation.value; return Unit }
}

/** 5 names the search field, 8 the list's summary line, 12 hides a file's type tag from the reader. */
class SemanticsBlock(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val semantics = receiver as SemanticsPropertyReceiver
        when (kind.toInt()) {
            5 -> semantics.contentDescription = "Find file"
            12 -> semantics.contentDescription = ""
            14 -> semantics.heading()
        }
        return Unit
    }
}

/** A file row's one description: its name, its folder and its state. */
class FileRowSemantics(
    private val name: String, private val directory: String, private val status: GitStatus?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val folder = directory.trimEnd('/')
        (receiver as SemanticsPropertyReceiver).contentDescription =
            listOfNotNull(name, folder.ifEmpty { null }?.let { "in $it" }, status?.label).joinToString(", ")
        return Unit
    }
}

/** A folder header's description (its path, "./" at the root, and its file count) and its open state. */
class DirectorySemantics(private val path: String, private val group: EntryList, private val collapsed: Boolean) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val semantics = receiver as SemanticsPropertyReceiver
        semantics.contentDescription = "Folder " + path.ifEmpty { "./" } + ", " + group.entries.size + " files"
        semantics.stateDescription = if (collapsed) "Collapsed" else "Expanded"
        return Unit
    }
}

class ToggleSemantics(private val selected: Boolean) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? { (receiver as SemanticsPropertyReceiver).selected = selected; return Unit }
}

/** The tab's effect: the list loads again for the query and the changed-only filter shown. */
class FilesEffect(
    private val viewModel: WorkspaceViewModel, private val queryState: MutableState<Any?>, private val changedOnlyState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.loadFiles(queryState.value as String, changedOnlyState.value as Boolean)
}

/**
 * The workspace's file list into filesState (FileListFilter's steps): loading is marked, the list comes
 * through the host's cache ("files|" + workspace), then the files whose path holds the query (ignoring
 * case) are kept, and with changed only the ones with a status; a failure keeps the list with its message.
 */
suspend fun WorkspaceViewModel.loadFiles(query: String, changedOnly: Boolean) {
    val state = filesState
    state.update { LoadState.copyState(it, true, null) }
    val result = hostRepository.fetchWithCache(hostId, "files|$workspaceId", FilesResult.serializer(), FilesLambda(this, null, 1))
    result.onSuccess { cached ->
        val needle = query.trim().lowercase(Locale.ROOT)
        val files = cached.value.files
            .filter { needle.isEmpty() || it.path.lowercase(Locale.ROOT).contains(needle) }
            .filter { !changedOnly || it.status != null }
        state.value = LoadState(10, files, null, cached.fromCache)
    }
    result.exceptionOrNull()?.let { error ->
        state.update { LoadState.copyState(it, false, ErrorMessages.describe("Files unavailable", error)) }
    }
}

/** The flat list's row for a file (the query's matches, with their folders). */
class ItemContent(
    private val files: List<*>, private val onOpenFile: Function1<Any?, Any?>, private val queryState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /** Kind 2, the Spaces list's row (CaseDispatcher kind 9): a workspace of [items] (HomeItem), opened through [onOpen]. */
    constructor(items: List<*>, onOpen: BinaryFunction, selectedId: String?, kind: Byte) : this(items, { it }, mutableStateOf(null), kind) {
        spaceRow = SpaceRow(items, onOpen, selectedId)
    }

    private var spaceRow: SpaceRow? = null

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        spaceRow?.let { return it.draw(index as Int, composer as Composer) }
        val file = files[index as Int] as FileEntry
        GitPanelUtils.FileRow(file, queryState.value as String, true, false, FileEntryClick(onOpenFile, file),
            Modifier, composer as Composer, 0)
        return Unit
    }
}

/** A folder's header in the folders list: a tap folds or unfolds it (its label in the collapsed set). */
class DirectoryContent(private val group: EntryList, private val collapsed: Boolean, private val collapsedState: MutableState<Any?>) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        GitPanelUtils.DirectoryHeader(group, collapsed, {
            val folded = collapsedState.value as Set<Any?>
            collapsedState.value = if (group.label in folded) folded - group.label else folded + group.label
        }, composer as Composer, 0)
        return Unit
    }
}

/** Opens a file of the list: the tab's onOpenFile with its path. */
class FileEntryClick(private val onOpenFile: Function1<Any?, Any?>, private val file: FileEntry) : () -> Any? {
    override fun invoke(): Any? = onOpenFile(file.path)
}

/** 29 keys a file by its path; 0 to 4 are the glass Decide pane's. */
class ActionMapper(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(file: Any?): Any? = when (kind.toInt()) {
        // Kinds 0 and 3: the glass Decide pane's titles (DecisionComposablesKt.drawMessageCard, drawNeedsYouHeader) are headings.
        0, 3 -> (file as SemanticsPropertyReceiver).heading()
        // Kinds 1 and 2: the pane's hidden hints (drawScrollHint), whose semantics are cleared: nothing set.
        1, 2 -> Unit
        // Kind 4: a touch of the pane's Touches line (TouchesSection) by its label.
        4 -> (file as Attachment).label
        else -> (file as FileEntry).path
    }
}

/** 6 keys a folder's file by its path, 7 gives its content type. */
class ContentTypeKeys(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(file: Any?): Any? = if (kind.toInt() == 6) "f:" + (file as FileEntry).path else "file"
}

/** An index's key: the mapper on the list's item. */
open class ItemKeys(private val mapper: Function1<Any?, Any?>, private val items: List<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = mapper(items[index as Int])
}

class KeyedItems(private val mapper: Function1<Any?, Any?>, private val items: List<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = mapper(items[index as Int])
}

class ItemContentTypes(@Suppress("UNUSED_PARAMETER") items: List<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = "file"
}

/** The lazy list's scope as DirectoryList fills it; each item's content is invoked as the ComposableLambda it is. */
class ListScope(private val scope: LazyListScope) {
    fun items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, content: ComposableLambda) =
        scope.items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?) { index -> content.invoke(this, index, currentComposer, 0) }

    fun item(key: Any?, contentType: Any?, content: ComposableLambda) =
        scope.item(key, contentType) { content.invoke(this, currentComposer, 0) }
}

object PrimitiveHelpers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = LayoutBase.spacer(composer, modifier)

    /** LazyColumn(modifier, contentPadding) filled by [content] with the list's scope. */
    @JvmStatic fun lazyColumn(modifier: Modifier, state: Any?, contentPadding: PaddingValues, reverse: Any?, arrangement: Any?,
        alignment: Any?, userScrollEnabled: Boolean, fling: Any?, content: OneArgFunction, composer: Composer, changed: Int, mask: Int) =
        withComposer(composer) { LazyColumn(modifier, contentPadding = contentPadding) { content(ListScope(this)) } }
}

object PaddingHelpers {
    @JvmField val rectangleShape = LayoutBase.rectangleShape
    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        LayoutBase.paddingSymmetric(modifier, horizontal, vertical, mask)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = LayoutBase.padding(modifier, horizontal, vertical)
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        LayoutBase.padding(modifier, start, top, end, bottom)
    @JvmStatic fun paddingEachDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        LayoutBase.paddingEdges(modifier, start, top, end, bottom, mask)
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        withComposer(composer) { androidx.compose.runtime.internal.rememberComposableLambda(key, true, block) }
}

object OutlinedHelpers {
    /** A spacer [size] wide, then the end of the row's node ([endNode]) or of the replace group it is in. */
    @JvmStatic fun spacerAndEnd(modifier: Modifier, size: Float, composer: Composer, endNode: Boolean) {
        LayoutBase.spacer(composer, LayoutBase.width(modifier, size))
        if (endNode) composer.endNode() else composer.endReplaceGroup()
    }

    /** A replace group opened with a spacer [size] wide in it. */
    @JvmStatic fun startGroupWithSpacer(composer: Composer, key: Int, modifier: Modifier, size: Float, spacerComposer: Composer) {
        composer.startReplaceGroup(key)
        LayoutBase.spacer(spacerComposer, LayoutBase.width(modifier, size))
    }

    @JvmStatic fun closeMoveToLineTo(path: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) {
        path.close()
        path.moveTo(x, y)
        path.lineTo(x2, y2)
    }
}

object IconComposable {
    @JvmStatic fun icon(icon: androidx.compose.ui.graphics.vector.ImageVector, description: String?, modifier: Modifier?, tint: Color,
        composer: Composer, changed: Int, defaults: Int) = withComposer(composer) { Icon(icon, description, modifier ?: Modifier, tint) }
}

object ComposeExtensions {
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: ClickableState?, onClick: NoArgFunction,
        mask: Int): Modifier = clickableMasked(modifier, enabled, onClickLabel, role, { onClick() }, mask)
}

object StateHelpers {
    @JvmStatic fun collectAsState(flow: StateFlow<*>, composer: Composer): State<Any?> =
        withComposer(composer) { (flow as StateFlow<Any?>).collectAsState() }
    /** A flag state set to [value] (ToggleAction kind 10). */
    @JvmStatic fun setFlag(state: MutableState<Any?>, value: Boolean) { state.value = value }
}

object SaveableHelpers {
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, init: NoArgFunction, composer: Composer, changed: Int): Any =
        withComposer(composer) { rememberSaveable(*inputs) { init() as Any } }
    @JvmStatic fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
}

object FocusLocals {
    @JvmField val focusManager = LocalFocusManager
}

object FolderIcons {
    @JvmStatic fun folderIcon() = AppIcons.folder
    @JvmStatic fun folder() = AppIcons.folder
}

object EmptyStates {
    /** A full-size notice: its mark, a title and a line of text. */
    @JvmStatic fun emptyState(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, body: String, actionLabel: String?,
        onAction: Function0<*>?, composer: Composer, changed: Int, defaults: Int) = withComposer(composer) {
        val colors = LocalAppColors.current
        androidx.compose.foundation.layout.Column(
            androidx.compose.ui.Modifier.padding(32.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        ) {
            Icon(icon, null, tint = colors.textMuted)
            Text(title, color = colors.textPrimary, fontSize = 17.sp)
            if (body.isNotEmpty()) Text(body, color = colors.textSecondary, fontSize = 14.sp)
        }
    }
}

object TextFields {
    @JvmStatic fun basicTextField(value: String, onValueChange: OneArgFunction, modifier: Modifier?, enabledOrReadOnly: Boolean,
        textStyle: TextStyle?, keyboardOptions: androidx.compose.foundation.text.KeyboardOptions?,
        keyboardActions: androidx.compose.foundation.text.KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: Any?, onTextLayout: Any?, interactionSource: Any?, cursorBrush: androidx.compose.ui.graphics.Brush?,
        decorationBox: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        basicTextField(value, { onValueChange(it) }, modifier, enabledOrReadOnly, textStyle, keyboardOptions, keyboardActions,
            singleLine, maxLines, minLines, null, null, null, cursorBrush, null, composer, mask)

    /** basicTextField under the name WidgetHelpers.pathField calls, its keyboard options as compiled (KeyboardConfig). */
    @JvmStatic fun textField(value: String, onValueChange: OneArgFunction, modifier: Modifier?, enabledOrReadOnly: Boolean,
        textStyle: TextStyle?, keyboard: KeyboardOptionsSpec?, keyboardActions: androidx.compose.foundation.text.KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: Any?, onTextLayout: Any?, interactionSource: Any?,
        cursorBrush: androidx.compose.ui.graphics.Brush?, decorationBox: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        basicTextField(value, onValueChange, modifier, enabledOrReadOnly, textStyle, keyboard?.options, keyboardActions, singleLine,
            maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed, changed1, mask)

    /**
     * BasicTextField over a text field state as compiled: (state, modifier, enabled, textStyle, ..., lineLimits, cursorBrush,
     * ..., composer, changed, defaults); what the callers leave null keeps its default (the rule editor's name).
     */
    @JvmStatic fun stateTextField(state: androidx.compose.foundation.text.input.TextFieldState, modifier: Modifier?,
        @Suppress("UNUSED_PARAMETER") flag: Boolean, textStyle: TextStyle?, @Suppress("UNUSED_PARAMETER") a: Any?,
        @Suppress("UNUSED_PARAMETER") b: Any?, lineLimits: androidx.compose.foundation.text.input.TextFieldLineLimits?,
        cursorBrush: androidx.compose.ui.graphics.Brush?, @Suppress("UNUSED_PARAMETER") c: Any?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        TextFieldView.field(state, modifier, true, textStyle, null, null, lineLimits, cursorBrush, composer)
}

/** The clear button's mark. */
class ClearIconContent(private val colors: AppColors, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        withComposer(composer as Composer) { Icon(Icons.Filled.Close, "Clear", tint = colors.textMuted) }
}

/** A file's state as a small letter badge in its colour. */
@Composable
fun GitStatusBadge(status: GitStatus) {
    val colors = LocalAppColors.current
    val tone = status.color(colors)
    Text(
        status.letter,
        Modifier.clip(AppShapes.pill).background(tone.copy(alpha = 0.14f)).padding(horizontal = 6.dp, vertical = 1.dp),
        color = tone, fontSize = 11.sp,
    )
}

// The restart lambdas of the tab's composables.
class FilesPanelRestart(@Suppress("UNUSED_PARAMETER") kind: Byte, private val changed: Int, private val viewModel: WorkspaceViewModel,
    private val onOpenFile: OneArgFunction) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        GitPanelUtils.FilesPanel(viewModel, onOpenFile, composer, BitUtil.updateChangedFlags(changed or 1))
    }
}

/** FileRow's restart: the first commit's FileEntryTask, as a (Composer, Int) -> Unit. */
class FileRowRestart(entry: FileEntry, query: String, showDirectory: Boolean, indented: Boolean, onClick: NoArgFunction,
    modifier: Modifier, changed: Int) : (Composer, Int) -> Unit {
    private val task = FileEntryTask(entry, query, showDirectory, indented, onClick, modifier, changed)
    override fun invoke(composer: Composer, force: Int) { task.invoke(composer, force) }
}

/** 0 restarts a folder header (group, collapsed, onClick), 1 the changed-only toggle (icon, selected, onClick). */
class RowRestartLambda(private val first: Any, private val selected: Boolean, private val onClick: NoArgFunction,
    private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = BitUtil.updateChangedFlags(changed or 1)
        if (kind.toInt() == 0) GitPanelUtils.DirectoryHeader(first as EntryList, selected, onClick, composer, flags)
        else GitPanelUtils.FilterToggle(first as androidx.compose.ui.graphics.vector.ImageVector, selected, onClick, composer, flags)
    }
}

class SearchFieldRestart(private val query: String, private val onQueryChange: OneArgFunction, private val modifier: Modifier,
    private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        GitPanelUtils.SearchField(query, onQueryChange, modifier, composer, BitUtil.updateChangedFlags(changed or 1))
    }
}

class NodeFunction(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        GitPanelUtils.FileListPlaceholder(BitUtil.updateChangedFlags(changed or 1), composer)
    }
}

/** RowScope/ColumnScope weight as compiled: WeightModifier. */
typealias LayoutWeightElement = WeightModifier

/** FileIcons.FileIcon's restart lambda. */
class RecomposeLambda(private val path: String, private val modifier: Modifier, private val size: Float, private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        FileIcons.FileIcon(path, modifier, size, composer, BitUtil.updateChangedFlags(changed or 1))
    }
}
