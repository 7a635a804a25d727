package unnamed

import android.util.SparseArray
import com.privinix.mobile.terminal.GhosttyNative

/**
 * The terminal view's copy of what the terminal shows, taken from the native terminal by [refresh]
 * (under the session's locks) and then drawn from without them: the rows in view as [cells] (four
 * ints a cell: code point, foreground, background, attribute bits, as TextRenderer reads them), the
 * cursor, the selection per row, and where the view stands in the scrollback.
 */
class RowBuffer {
    @JvmField var rows = 0
    @JvmField var columns = 0
    @JvmField var cells = IntArray(0)
    /** Text of cells that one code point can't hold, by row * columns + column. */
    @JvmField val clusters = SparseArray<String>()
    /** Changes when a row's cells change (the renderer redraws a row whose version moved). */
    @JvmField var rowVersions = IntArray(0)
    /** The selected columns of each row in view, first and last (-1: none). */
    @JvmField var selectionStart = IntArray(0)
    @JvmField var selectionEnd = IntArray(0)
    /** The line each row in view shows, counted from the top of the scrollback. */
    @JvmField var lineIds = IntArray(0)

    /** The default colours (the session's TerminalColors); a cursor colour of 0 leaves the view's. */
    @JvmField var foregroundColor = -1
    @JvmField var backgroundColor = -16777216
    @JvmField var cursorColor = 0
    @JvmField var cursorX = 0
    @JvmField var cursorY = 0
    @JvmField var cursorShape = 1
    @JvmField var cursorShown = true
    @JvmField var cursorInView = true
    @JvmField var cursorBlinking = false
    @JvmField var cursorOnWideTail = false

    /** Terminal modes: 1 alternate screen, 2 mouse reporting, 4 alternate scroll; [modes] is the same. */
    @JvmField var flags = 0
    @JvmField var modes = 0
    /** Key reporting flags (2: key releases are reported). */
    @JvmField var keyFlags = 0
    @JvmField var totalLines = 0
    @JvmField var visibleLines = 0
    /** The line at the top of the view, counted from the top of the scrollback. */
    @JvmField var scrollOffset = 0

    fun cellAttributes(column: Int, row: Int): Int = cells[(row * columns + column) * 4 + 3]

    fun cellText(column: Int, row: Int): String =
        clusters.get(row * columns + column) ?: String(Character.toChars(cells[(row * columns + column) * 4]))

    /** Copies the native terminal's view into this buffer. */
    fun refresh(handle: Long) {
        val view = GhosttyNative.viewCells(handle)
        val cols = GhosttyNative.cols(handle)
        if (view.size != rows || cols != columns) {
            rows = view.size
            columns = cols
            cells = IntArray(rows * cols * 4)
            rowVersions = IntArray(rows) { -1 }
            selectionStart = IntArray(rows)
            selectionEnd = IntArray(rows)
            lineIds = IntArray(rows)
        }
        clusters.clear()
        val history = GhosttyNative.historySize(handle)
        scrollOffset = history - GhosttyNative.scrolledBack(handle)
        totalLines = history + rows
        visibleLines = rows
        val selection = GhosttyNative.selection(handle)
        view.forEachIndexed { row, line ->
            var hash = 1
            for (col in 0 until cols) {
                val cell = line.getOrNull(col)
                val at = (row * cols + col) * 4
                cells[at] = cell?.char?.code ?: 0
                cells[at + 1] = if (cell == null || cell.foreground < 0) foregroundColor else paletteColor(cell.foreground)
                cells[at + 2] = 0
                cells[at + 3] = if (cell?.bold == true) 1 else 0
                hash = 31 * (31 * (31 * hash + cells[at]) + cells[at + 1]) + cells[at + 3]
            }
            val lineId = scrollOffset + row
            lineIds[row] = lineId
            if (selection != null && lineId in selection[1]..selection[3]) {
                selectionStart[row] = if (lineId == selection[1]) selection[0] else 0
                selectionEnd[row] = if (lineId == selection[3]) selection[2] else cols - 1
            } else {
                selectionStart[row] = -1
            }
            rowVersions[row] = 31 * hash + selectionStart[row] * 1000 + selectionEnd[row]
        }
        val (x, y, shape) = GhosttyNative.cursor(handle)
        cursorX = x
        cursorShape = shape
        // The cursor's row in view: the screen's row below the scrollback rows shown above it.
        cursorY = y + (history - scrollOffset)
        cursorInView = cursorY in 0 until rows
    }

    companion object {
        /** The xterm palette: 16 named colours, a 6×6×6 cube, 24 greys. */
        @JvmStatic
        fun paletteColor(index: Int): Int {
            val named = intArrayOf(
                0x000000, 0xCD3131, 0x0DBC79, 0xE5E510, 0x2472C8, 0xBC3FBC, 0x11A8CD, 0xE5E5E5,
                0x666666, 0xF14C4C, 0x23D18B, 0xF5F543, 0x3B8EEA, 0xD670D6, 0x29B8DB, 0xFFFFFF,
            )
            val rgb = when {
                index < 16 -> named[index]
                index < 232 -> (index - 16).let { c ->
                    val level = { v: Int -> if (v == 0) 0 else 55 + v * 40 }
                    (level(c / 36) shl 16) or (level(c / 6 % 6) shl 8) or level(c % 6)
                }
                else -> (8 + (index - 232) * 10).let { g -> (g shl 16) or (g shl 8) or g }
            }
            return rgb or -0x1000000
        }
    }
}
