package unnamed

import com.privinix.mobile.terminal.GhosttyNative
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The terminal engine of one terminal view: a libghostty-vt terminal (its [nativeHandle]) that the
 * host's output is written into, the size of its grid, and what is typed into it, handed to
 * [onInput] as bytes for the host. The view reads its cells under [bufferLock].
 */
class TerminalSession(scrollback: Int) {
    @JvmField val bufferLock = ReentrantReadWriteLock()
    @JvmField var nativeHandle: Long = GhosttyNative.create(80, 24, scrollback)
    @JvmField val gridColsFlow = MutableStateFlow(80)
    @JvmField val gridRowsFlow = MutableStateFlow(24)

    /** A size the host fixes (an agent's pane at its desktop size): the grid keeps it whatever the view's size. */
    @JvmField var pendingSize: Pair<Int, Int>? = null
    @JvmField var cellWidth = 0
    @JvmField var cellHeight = 0

    /** Told the grid's new size when the view resizes it, for the host. */
    @JvmField var resizeCallback: (Int, Int) -> Unit = { _, _ -> }

    /** Takes what is typed, as the bytes the host's terminal reads. */
    @JvmField var onInput: (ByteArray) -> Unit = {}

    /** The host's output: parsed into the grid. */
    fun write(data: ByteArray) = bufferLock.write {
        if (nativeHandle != 0L) GhosttyNative.write(nativeHandle, data)
    }

    fun sendText(text: String) = onInput(text.toByteArray(Charsets.UTF_8))

    /**
     * A key press (an Android key code, the modifiers KeyCodes.modifiers gives): true when the
     * terminal's key encoder sent it; false leaves a printable key to [sendText].
     */
    fun sendKey(keyCode: Int, modifiers: Int, shiftConsumed: Int, unshiftedChar: Int, action: Int, text: String?): Boolean {
        val bytes = bufferLock.read { if (nativeHandle == 0L) null else GhosttyNative.encodeKey(nativeHandle, keyCode, modifiers, text) }
            ?: return false
        onInput(bytes)
        return true
    }

    /** Fixes the grid at [size] (null: the view's size rules again). */
    fun resize(size: Pair<Int, Int>?) {
        pendingSize = size
        if (size != null) setGrid(size.first, size.second)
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
}
