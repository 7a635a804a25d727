// The terminal view's helpers, under the names TerminalView and its listeners give them.
package unnamed

import android.content.DialogInterface
import android.graphics.Canvas
import android.graphics.Paint
import android.view.KeyEvent
import android.view.ScaleGestureDetector
import android.view.inputmethod.BaseInputConnection
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.privinix.mobile.terminal.GhosttyNative

/**
 * The terminal view's renderer: TextRenderer, with the names the view draws by. The frame's default
 * colours ([backgroundColor], [foregroundColor]) are the ones TextRenderer resolves cells against.
 */
class GridRenderer : TextRenderer() {
    @JvmField var backgroundColor = defaultBackground
    @JvmField var foregroundColor = defaultForeground
    @JvmField val fillPaint: Paint = backgroundPaint
    @JvmField val glyphRenderer: EmojiRenderer = emojiRenderer
    /** The row height, as the selection toolbar places itself by it. */
    @JvmField var cellHeight = rowHeight.toFloat()

    fun drawCells(canvas: Canvas, buffer: RowBuffer) {
        defaultBackground = backgroundColor
        defaultForeground = foregroundColor
        cellHeight = rowHeight.toFloat()
        drawRows(canvas, buffer)
    }

    fun columnX(column: Int): Float = columnToX(column)

    fun applyTextStyle(color: Int, styleFlags: Int) = applyStyle(color, styleFlags)

    fun drawFittedText(canvas: Canvas, text: String, codePoint: Int, left: Float, width: Float) =
        drawScaledText(canvas, text, codePoint, left, width)
}

/** Draws emoji (pictographs, wider than a cell's text) fitted into their cells. */
class EmojiRenderer(private val kind: Byte) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Fits the emoji into the box, centred; false when it has no width to draw. */
    fun drawEmoji(canvas: Canvas, codePoint: Int, left: Float, width: Float, height: Float, color: Int): Boolean {
        val text = String(Character.toChars(codePoint))
        paint.color = color
        paint.textSize = height * 0.8f
        val natural = paint.measureText(text)
        if (natural <= 0f) return false
        if (natural > width) paint.textSize *= width / natural
        val metrics = paint.fontMetrics
        val x = left + (width - paint.measureText(text)) / 2f
        canvas.drawText(text, x, (height - (metrics.descent - metrics.ascent)) / 2f - metrics.ascent, paint)
        return true
    }

    fun drawGlyph(canvas: Canvas, codePoint: Int, left: Float, width: Float, height: Int, color: Int): Boolean =
        drawEmoji(canvas, codePoint, left, width, height.toFloat(), color)

    companion object {
        /** Pictographs and the other symbols drawn as emoji. */
        @JvmStatic
        fun isEmoji(codePoint: Int): Boolean =
            codePoint in 0x1F000..0x1FAFF || codePoint in 0x2600..0x27BF || codePoint in 0x1F1E6..0x1F1FF
    }
}

object GlyphSupport {
    /** The glyphs the renderer draws itself rather than as font text: EmojiRenderer's. */
    @JvmStatic
    fun isCustomGlyph(codePoint: Int): Boolean = EmojiRenderer.isEmoji(codePoint)
}

/** Kotlin's Ref.IntRef under the renderer's name. */
class IntHolder {
    @JvmField var value = 0
}

/** A failed result (kotlin's Result.Failure), as the callers build and test for it. */
class ResultFailure(@JvmField val exception: Throwable)

object SecretDetector {
    /** Whether the text looks as though it holds a key, token or password (TerminalView's patterns). */
    @JvmStatic
    fun containsSecret(text: String): Boolean =
        TerminalView.secretPatterns.any { (it as Regex).containsMatchIn(text) }
}

/** A state that the terminal view reads as it changes (the session's title). */
interface ObservableValue<T> : MutableState<T> {
    companion object {
        fun <T> of(initial: T): ObservableValue<T> = object : ObservableValue<T>, MutableState<T> by mutableStateOf(initial) {}
    }
}

/** The terminal view's deferred layout steps (ResizeTask: kind 0 resizes the session, others lay out at once). */
class DelayedAction2(view: TerminalView, kind: Byte) : ResizeTask(view, kind)

/** The terminal view's selection toolbar (copy, paste, select all): SelectionActionModeCallback. */
class AccessibilityHelper(view: TerminalView) : SelectionActionModeCallback(view)

/** Pinch to zoom: the text grows or shrinks with the pinch, and the size reached is handed on when it ends. */
class PinchZoomListener(private val view: TerminalView) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        TerminalView.applyFontSize(view, view.fontSize * detector.scaleFactor)
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        view.onFontSizeChange.invoke(view.fontSize)
    }
}

/** Lambdas without captures, by kind: 12 is the terminal view's default font-size listener, which keeps nothing. */
class FontSizeListenerImpl(private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}

/** "Paste" in the multi-line paste dialog: the text goes to the terminal. */
class PasteConfirmListener(private val session: TerminalSession, private val text: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        session.checkPaste(text, true)
    }
}

/**
 * The soft keyboard's connection to the terminal view: committed text goes to the terminal as
 * typed (a line break as Enter), text being composed shows at the cursor until it is committed,
 * deleting sends Backspace, and key events go through the view's key handling.
 */
class TerminalInputConnection(private val view: TerminalView) : BaseInputConnection(view, false) {
    override fun commitText(text: CharSequence, newCursorPosition: Int): Boolean {
        view.preeditText = ""
        view.controller?.sendText(text.toString().replace('\n', '\r'))
        view.invalidate()
        return true
    }

    override fun setComposingText(text: CharSequence, newCursorPosition: Int): Boolean {
        view.preeditText = text.toString()
        view.invalidate()
        return true
    }

    override fun finishComposingText(): Boolean {
        if (view.preeditText.isNotEmpty()) commitText(view.preeditText, 1)
        return true
    }

    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
        repeat(beforeLength) { view.controller?.sendKey(KeyEvent.KEYCODE_DEL, 0, 0, 0, 1, null) }
        return true
    }

    override fun sendKeyEvent(event: KeyEvent): Boolean = view.dispatchKeyEvent(event)
}

/** The link at a cell of the view: the terminal's hyperlink there, else a URL in the row's text that covers it. */
class LinkLookup(private val row: Int, private val column: Int, private val session: TerminalSession) : (Any?) -> String? {
    override fun invoke(screen: Any?): String? {
        val buffer = screen as RowBuffer
        if (row !in 0 until buffer.rows) return null
        GhosttyNative.hyperlinkAt(session.nativeHandle, row, column)?.let { return String(it, Charsets.UTF_8) }
        val text = (0 until buffer.columns).joinToString("") { buffer.cellText(it, row).ifEmpty { " " }.replace('\u0000', ' ') }
        return TerminalView.urlPattern.findAll(text).firstOrNull { column in it.range }?.value
    }
}
