package unnamed

import com.privinix.mobile.terminal.GhosttyNative
import java.lang.ref.Reference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlinx.coroutines.flow.MutableStateFlow

/** The terminal as the terminal panel hands it on (to the terminal view and the keys bar): what is typed into it. */
interface TerminalFont {
    fun sendText(text: String)

    fun sendKey(keyCode: Int, modifiers: Int, shiftConsumed: Int, unshiftedChar: Int, action: Int, text: String?): Boolean
}

/** Whether a paste went to the terminal, or waits for the user to confirm it (text of several lines). */
enum class PasteSafety { Sent, RejectedUnsafe }

/**
 * The terminal engine of one terminal view: a libghostty-vt terminal (its [nativeHandle]) that the
 * host's output is written into, the size of its grid, and what is typed into it, handed to
 * [onInput] as bytes for the host. The view copies its cells into [buffer] under [monitor] and
 * [bufferLock], and is told to redraw through [dirtyListeners] (output) and [stateListeners] (size).
 */
class TerminalSession(scrollback: Int) : TerminalFont {
    @JvmField val bufferLock = ReentrantReadWriteLock()
    @JvmField val stateLock = bufferLock
    @JvmField val monitor = Any()
    @JvmField val lock = monitor
    @JvmField var nativeHandle: Long = GhosttyNative.create(80, 24, scrollback)
    @JvmField val gridColsFlow = MutableStateFlow(80)
    @JvmField val gridRowsFlow = MutableStateFlow(24)
    @JvmField val buffer = RowBuffer()
    @JvmField val screen = buffer

    /** The view that draws this terminal now, and the listeners it registered. */
    @JvmField var ownerRef: Reference<TerminalView>? = null
    @JvmField val dirtyListeners = CopyOnWriteArrayList<SessionListener>()
    @JvmField val stateListeners = CopyOnWriteArrayList<SessionListener>()

    /** The cursor style last applied (with its blink), and the window title ([ValuePair.X]) as output sets it. */
    @JvmField var cursorStyleState: Pair<*, *>? = null
    @JvmField val titlePair = ValuePair(ObservableValue.of(""), null)

    /** Rings when the output rings the bell (BEL). */
    @JvmField var onBell: () -> Unit = {}

    /** Opens a link the user tapped. */
    @JvmField var linkHandler: (String) -> Unit = {}

    /** A size the host fixes (an agent's pane at its desktop size): the grid keeps it whatever the view's size. */
    @JvmField var pendingSize: Pair<Int, Int>? = null
    @JvmField var cellWidth = 0
    @JvmField var cellHeight = 0

    /** Told the grid's new size when the view resizes it, for the host. */
    @JvmField var resizeCallback: (Int, Int) -> Unit = { _, _ -> }

    /** Takes what is typed, as the bytes the host's terminal reads. */
    @JvmField var onInput: (ByteArray) -> Unit = {}

    /** The host's output: parsed into the grid, then the view redraws. */
    fun write(data: ByteArray) {
        val bells = bufferLock.write { if (nativeHandle != 0L) GhosttyNative.write(nativeHandle, data) else 0 }
        (titlePair.X as ObservableValue<String>).value = title
        if (bells > 0) onBell()
        requestRedraw()
    }

    override fun sendText(text: String) = onInput(text.toByteArray(Charsets.UTF_8))

    /**
     * A key press (an Android key code, the modifiers KeyCodes.modifiers gives): true when the
     * terminal's key encoder sent it; false leaves a printable key to [sendText].
     */
    override fun sendKey(keyCode: Int, modifiers: Int, shiftConsumed: Int, unshiftedChar: Int, action: Int, text: String?): Boolean {
        val bytes = bufferLock.read { if (nativeHandle == 0L) null else GhosttyNative.encodeKey(nativeHandle, keyCode, modifiers, text) }
            ?: return false
        onInput(bytes)
        return true
    }

    /**
     * Pasted text goes to the terminal, unless it holds a line break and the user has not
     * [confirmed] it: then it waits for the user (TerminalView asks).
     */
    fun checkPaste(text: String, confirmed: Boolean): PasteSafety {
        if (!confirmed && ('\n' in text || '\r' in text)) return PasteSafety.RejectedUnsafe
        sendText(text.replace("\r\n", "\r").replace('\n', '\r'))
        return PasteSafety.Sent
    }

    /** The view's colours become the terminal's defaults. */
    fun applyColors(colors: TerminalColors) {
        synchronized(monitor) {
            buffer.foregroundColor = colors.foreground
            buffer.backgroundColor = colors.background
            buffer.cursorColor = colors.cursor
        }
        requestRedraw()
    }

    /** Asks the views that draw this terminal to draw it again. */
    fun requestRedraw() = dirtyListeners.forEach { it.invoke() }

    /** Selects the word at a cell of the view (its row counted from the top of the view); false on a blank. */
    fun startSelectionAt(column: Int, row: Int): Boolean = bufferLock.read {
        if (nativeHandle == 0L) return false
        val word = GhosttyNative.wordAt(nativeHandle, column, row + buffer.scrollOffset) ?: return false
        GhosttyNative.select(nativeHandle, word)
        true
    }.also { if (it) requestRedraw() }

    /** Selects from one cell to another, their rows counted from the top of the scrollback. */
    fun extendSelection(fromColumn: Int, fromRow: Int, toColumn: Int, toRow: Int) {
        bufferLock.read { if (nativeHandle != 0L) GhosttyNative.select(nativeHandle, intArrayOf(fromColumn, fromRow, toColumn, toRow)) }
        requestRedraw()
    }

    /** The selection: {start column, start row, end column, end row}, rows from the top of the scrollback. */
    fun selectionBounds(): IntArray? = bufferLock.read { if (nativeHandle == 0L) null else GhosttyNative.selection(nativeHandle) }

    fun currentSelection(): IntArray? = selectionBounds()?.copyOf()

    fun selectedText(): String? = bufferLock.read { if (nativeHandle == 0L) null else GhosttyNative.selectedText(nativeHandle) }

    fun clearSelection() {
        bufferLock.read { if (nativeHandle != 0L) GhosttyNative.select(nativeHandle, null) }
        requestRedraw()
    }

    fun cancelSelection() = clearSelection()

    fun resetInteraction() = clearSelection()

    fun notifySelectionChanged() = requestRedraw()

    /** Fixes the grid at [size] (null: the view's size rules again); the view lays the grid out anew. */
    fun resize(size: Pair<Int, Int>?) {
        pendingSize = size
        if (size != null) setGrid(size.first, size.second)
        stateListeners.forEach { it.invoke() }
    }

    /** The view's grid size; the host is told through [resizeCallback] by the caller. */
    fun resizeGrid(cols: Int, rows: Int) = setGrid(cols, rows)

    private fun setGrid(cols: Int, rows: Int) {
        bufferLock.write { if (nativeHandle != 0L) GhosttyNative.resize(nativeHandle, cols, rows, cellWidth, cellHeight) }
        gridColsFlow.value = cols
        gridRowsFlow.value = rows
    }

    /** The scrollback and screen as text, a line each. */
    fun screenText(): String = bufferLock.read { if (nativeHandle == 0L) "" else GhosttyNative.text(nativeHandle) }

    val title: String get() = bufferLock.read { if (nativeHandle == 0L) "" else GhosttyNative.title(nativeHandle) }

    fun close() = bufferLock.write {
        GhosttyNative.free(nativeHandle)
        nativeHandle = 0L
    }

    companion object {
        /**
         * A mouse event at a point of the grid (pixels), for a program that asked for them:
         * [action] 0 press, 1 release; [button] 1 left, 4 and 5 the wheel up and down (SGR encoding).
         */
        @JvmStatic
        fun sendMouse(session: TerminalSession, action: Int, button: Int, x: Float, y: Float) {
            val column = (x / maxOf(1, session.cellWidth)).toInt() + 1
            val row = (y / maxOf(1, session.cellHeight)).toInt() + 1
            val code = when (button) { 1 -> 0; 4 -> 64; 5 -> 65; else -> button }
            session.sendText("\u001b[<$code;$column;$row${if (action == 1) 'm' else 'M'}")
        }
    }
}

/** The terminal view's listener on its session: kind 0 redraws it (output came), kind 1 lays its grid out anew (a fixed size came or went). */
class SessionListener(private val view: TerminalView, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 0) view.postInvalidateOnAnimation() else view.post { view.updateLayout(true) }
    }
}
