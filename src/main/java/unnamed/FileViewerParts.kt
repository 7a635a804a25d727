package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.ScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.FileContent
import com.privinix.mobile.protocol.fileRead
import com.privinix.mobile.ui.nav.FileRoute
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * What the first commit's file viewer (PrivinixUiHelpers.fileViewerScreen, the File route's screen, with its codeView,
 * loadingSkeleton and chip) calls and the first commit lacks, under the names it calls them by.
 */

/** The app theme's locals and code font under the name the file viewer reads them by. */
object PrivinixTheme {
    @JvmField val localColors = LocalAppColors.appColors
    @JvmField val localTypography = LocalAppTypography
    @JvmField val monoFontFamily: FontFamily = FontFamily.Monospace
    /** The ship result screen's title font (Fonts.display). */
    @JvmField val displayFontFamily: FontFamily = Fonts.display
}

/** The palette under the name the file viewer casts it to (its long colours: AppPalette's); ArcColors extends it. */
open class PrivinixColors(
    dark: Boolean, background: Long, surface: Long, surfaceHighlight: Long, divider: Long, outline: Long,
    outlineStrong: Long, textPrimary: Long, textSecondary: Long, textMuted: Long, primary: Long, onPrimary: Long,
    accent: Long, secondary: Long, onSecondary: Long, tertiary: Long, onTertiary: Long, error: Long, onError: Long,
    success: Long, addedBackground: Long, addedText: Long, removedBackground: Long, removedText: Long,
    codeBackground: Long, info: Long, warning: Long, link: Long, selection: Long, cursor: Long, scrim: Long,
    shadow: Long, highlight: Long,
) : DesignColors(dark, background, surface, surfaceHighlight, divider, outline, outlineStrong, textPrimary,
    textSecondary, textMuted, primary, onPrimary, accent, secondary, onSecondary, tertiary, onTertiary, error, onError,
    success, addedBackground, addedText, removedBackground, removedText, codeBackground, info, warning, link,
    selection, cursor, scrim, shadow, highlight)

/** produceState(initial, key1, key2, producer), the producer a compiled suspend lambda over the ProduceStateScope. */
object ProducedStates {
    @JvmStatic fun produceState(initial: Any?, key1: Any?, key2: Any?, producer: (Any?, Any?) -> Any?, composer: Composer, changed: Int): State<Any?> =
        withComposer(composer) {
            produceState(initial, key1, key2) {
                val scope = this
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> producer.invoke(scope, continuation) }
            }
        }
}

/** A path split at its last '/': the folder (empty for none) and the file's name. */
object FilePaths {
    @JvmStatic fun split(path: String): ValuePair = ValuePair(path.substringBeforeLast('/', ""), path.substringAfterLast('/'))
}

/** A file's type mark by its path (FileIcons.FileIcon). */
object FileTypeIcon {
    @JvmStatic fun draw(path: String, modifier: Modifier?, size: Float, composer: Composer, changed: Int) =
        FileIcons.FileIcon(path, modifier ?: Modifier, size, composer, changed)
}

/** The remembered states' first values (kinds 8: the lines not wrapped, 9: the code's scale, 1). */
class ViewerStateInit(private val kind: Byte) : c32 {
    override fun invoke(): Any? = if (kind.toInt() == 8) mutableStateOf(false) else mutableFloatStateOf(1f)
}

/** The file's read (file.read) through the host's cache: [loaded] gets it, or [error] why it can't be read. */
class FileLoadTask(
    private val graph: AppGraph,
    private val route: FileRoute,
    private val loaded: MutableState<Any?>,
    private val error: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : (Any?, Any?) -> Any? {
    private val body: suspend (CoroutineScope) -> Unit = {
        graph.hostRepository.fetchWithCache(
            route.hostId, "file|" + route.workspaceId + "|" + route.path, FileContent.serializer(),
        ) { link -> link.fileRead(route.workspaceId, route.path) }
            .onSuccess { loaded.value = it }
            .onFailure { error.value = ErrorMessages.format("Couldn't open file", it) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as (Any?, Any?) -> Any?).invoke(scope, continuation)
}

/** The read file's lines coloured (kind 6), away from the main thread; nothing while nothing is read. */
class HighlightTask(
    private val value: CachedValue<*>?,
    private val route: FileRoute,
    private val colors: PrivinixColors,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("unused") private val kind: Byte,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val body: suspend (ProduceStateScope<Any?>) -> Unit = { scope ->
        val read = value
        scope.value = if (read == null) null else
            withContext(Dispatchers.Default) { highlight(read.value as FileContent, route.path, colors as AppColors) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as (Any?, Any?) -> Any?).invoke(scope, continuation)
}

/**
 * The code's list (codeView's): a row a line, its number in the gutter ([gutterWidth] dp, on [highlight]), its
 * coloured text after; the lines scroll sideways together (each at least [contentWidth] dp wide, up to what a layout can
 * measure) unless they wrap ([wrapped]).
 */
class CodeListContent(
    private val gutterWidth: Float,
    private val contentWidth: Float,
    private val highlight: Long,
    private val colors: PrivinixColors,
    private val code: HighlightedCode,
    private val scrollState: ScrollState,
    private val gutterStyle: TextStyle,
    private val codeStyle: TextStyle,
    private val wrapped: Boolean,
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        (receiver as LazyListScope).itemsIndexed(code.lines) { index, line ->
            Row(Modifier.fillMaxWidth()) {
                Text("${index + 1}", Modifier.width(gutterWidth.dp).background(colorOf(highlight)).padding(end = 10.dp),
                    color = colorOf(colors.textMuted), style = gutterStyle.copy(textAlign = TextAlign.End))
                val lineModifier = if (wrapped) Modifier.weight(1f) else Modifier.weight(1f).horizontalScroll(scrollState)
                Box(lineModifier.padding(start = 8.dp)) {
                    // A line as wide as the code (contentWidth), but no wider than a layout can measure (a file of one long line).
                    Text(line, if (wrapped) Modifier else Modifier.widthIn(min = minOf(contentWidth, 8192f).dp),
                        color = colorOf(colors.textPrimary), style = codeStyle, softWrap = wrapped)
                }
            }
        }
        return Unit
    }
}

/** The code's pinch (kind 0): each change of scale handed to [onZoom]. */
class CodePinch(private val onZoom: (Any?) -> Any?, @Suppress("unused") private val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTransformGestures { _, _, zoom, _ -> if (zoom != 1f) onZoom.invoke(zoom) }
    }
}

/** The code's scale changed by a pinch (kind 1), kept between half and twice the size. */
class CodeZoom(private val scale: MutableFloatState, @Suppress("unused") private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(zoom: Any?): Any? {
        scale.floatValue = (scale.floatValue * (zoom as Float)).coerceIn(0.5f, 2f)
        return Unit
    }
}

/** The header's icons (kinds 9: Back, 10: Share, 8: Changes), in the text colour. */
class FileHeaderIcon(private val colors: PrivinixColors, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = withComposer(composer) {
        val (icon, description) = when (kind.toInt()) {
            9 -> AppIcons.backIcon() to "Back"
            10 -> Icons.Filled.Share to "Share"
            else -> Icons.Filled.Edit to "Changes"
        }
        Icon(icon, description, tint = colorOf(colors.textPrimary))
    }
}

/** The wrap button's icon: the accent while the lines wrap. */
internal fun wrapIcon(colors: PrivinixColors, wrapped: MutableState<*>, composer: Composer) = withComposer(composer) {
    Icon(Icons.Filled.List, "Wrap lines", tint = colorOf(if (wrapped.value == true) colors.accent else colors.textMuted))
}

/** The wrap button's tap (kind 17): the lines wrap, or no longer. */
class WrapToggle(private val wrapped: MutableState<Any?>, @Suppress("unused") private val kind: Byte) : c32 {
    override fun invoke(): Any? {
        wrapped.value = wrapped.value != true
        return Unit
    }
}

/** The title's semantics (kind 3): the file's name and folder read as one heading. */
class FileTitleSemantics(@Suppress("unused") private val fileName: String, @Suppress("unused") private val directory: String, @Suppress("unused") private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).heading()
        return Unit
    }
}

/** Share (kind 13): the file's path handed to the system's share sheet. */
class ShareFileAction(private val context: Context, private val route: FileRoute, @Suppress("unused") private val kind: Byte) : c32 {
    override fun invoke(): Any? {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, route.path)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}

/** codeView's restart. */
class CodeViewRestart(private val code: HighlightedCode, private val fontScale: Float, private val wrapped: Boolean, private val onZoom: (Any?) -> Any?,
    private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        PrivinixUiHelpers.codeView(code, fontScale, wrapped, onZoom, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** chip's restart (kind 0). */
class FileChipRestart(private val text: String, private val tint: ColorBox?, private val showIcon: Boolean, private val changed: Int,
    private val defaults: Int, @Suppress("unused") private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        PrivinixUiHelpers.chip(text, tint, showIcon, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}
