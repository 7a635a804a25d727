/*
 * A STAND-IN for libghostty-vt, the native terminal emulator that the app's terminal engine
 * (unnamed.TerminalSession) drives through this class's handles. The native library can't be had
 * here, so this is a small emulator in Kotlin under the same calls: a grid of cells with a cursor, a
 * scrollback, UTF-8 input, and the common control and escape sequences (CR, LF, BS, TAB, BEL; CSI cursor
 * moves and positions, erase in display and line, SGR colours and bold; OSC window titles; RIS).
 * Other sequences are read and dropped. It is not Ghostty.
 */
package com.privinix.mobile.terminal

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object GhosttyNative {
    /** One cell: its character, its SGR foreground (-1 default, 0..255 palette) and bold. */
    class Cell(@JvmField var char: Char = ' ', @JvmField var foreground: Int = -1, @JvmField var bold: Boolean = false)

    private class Screen(var cols: Int, var rows: Int, val scrollback: Int) {
        var grid = Array(rows) { Array(cols) { Cell() } }
        val history = ArrayList<Array<Cell>>()
        var x = 0
        var y = 0
        var wrapPending = false
        var foreground = -1
        var bold = false
        var title = ""
        var scrolledBack = 0
        var cursorShape = 0
        var selection: IntArray? = null
        private var state = 0 // 0 ground, 1 after ESC, 2 in CSI, 3 in OSC
        private val params = StringBuilder()
        private val decoder = Charsets.UTF_8.newDecoder()
            .onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE)
        private var carry = ByteArray(0)

        var bells = 0

        /** Parses the output; the bells it rang are counted. */
        fun write(data: ByteArray): Int {
            bells = 0
            val input = ByteBuffer.wrap(carry + data)
            val chars = CharBuffer.allocate(input.remaining() + 1)
            decoder.decode(input, chars, false)
            carry = ByteArray(input.remaining()).also { input.get(it) }
            chars.flip()
            while (chars.hasRemaining()) feed(chars.get())
            return bells
        }

        private fun feed(c: Char) {
            when (state) {
                1 -> when (c) {
                    '[' -> { params.setLength(0); state = 2 }
                    ']' -> { params.setLength(0); state = 3 }
                    'c' -> { reset(); state = 0 }
                    else -> state = 0
                }
                2 -> if (c in '@'..'~') { csi(c); state = 0 } else params.append(c)
                3 -> when (c) {
                    '\u0007' -> { osc(); state = 0 }
                    '\u001b' -> { osc(); state = 1 }
                    else -> params.append(c)
                }
                else -> when (c) {
                    '\u001b' -> state = 1
                    '\r' -> { x = 0; wrapPending = false }
                    '\n', '\u000b', '\u000c' -> lineFeed()
                    '\b' -> { if (x > 0) x--; wrapPending = false }
                    '\u0007' -> bells++
                    '\t' -> x = minOf(cols - 1, (x / 8 + 1) * 8)
                    else -> if (c >= ' ') print(c)
                }
            }
        }

        private fun print(c: Char) {
            if (wrapPending) { x = 0; lineFeed(); wrapPending = false }
            grid[y][x].apply { char = c; foreground = this@Screen.foreground; bold = this@Screen.bold }
            if (x == cols - 1) wrapPending = true else x++
        }

        private fun lineFeed() {
            if (y < rows - 1) { y++; return }
            history.add(grid[0])
            if (history.size > scrollback) history.removeAt(0)
            grid = Array(rows) { if (it < rows - 1) grid[it + 1] else Array(cols) { Cell() } }
        }

        private fun csi(final: Char) {
            val args = params.toString().removePrefix("?").split(';').map { it.toIntOrNull() ?: 0 }
            val n = maxOf(1, args[0])
            wrapPending = false
            when (final) {
                'A' -> y = maxOf(0, y - n)
                'B' -> y = minOf(rows - 1, y + n)
                'C' -> x = minOf(cols - 1, x + n)
                'D' -> x = maxOf(0, x - n)
                'G' -> x = (n - 1).coerceIn(0, cols - 1)
                'H', 'f' -> { y = (n - 1).coerceIn(0, rows - 1); x = (maxOf(1, args.getOrElse(1) { 1 }) - 1).coerceIn(0, cols - 1) }
                'J' -> when (args[0]) {
                    0 -> { clear(y, x, cols); for (row in y + 1 until rows) clear(row, 0, cols) }
                    1 -> { for (row in 0 until y) clear(row, 0, cols); clear(y, 0, x + 1) }
                    else -> for (row in 0 until rows) clear(row, 0, cols)
                }
                'K' -> when (args[0]) {
                    0 -> clear(y, x, cols)
                    1 -> clear(y, 0, x + 1)
                    else -> clear(y, 0, cols)
                }
                'm' -> sgr(args)
            }
        }

        private fun sgr(args: List<Int>) {
            var i = 0
            while (i < args.size) {
                when (val code = args[i]) {
                    0 -> { foreground = -1; bold = false }
                    1 -> bold = true
                    22 -> bold = false
                    in 30..37 -> foreground = code - 30
                    39 -> foreground = -1
                    in 90..97 -> foreground = code - 90 + 8
                    38 -> if (args.getOrNull(i + 1) == 5) { foreground = args.getOrElse(i + 2) { -1 }; i += 2 }
                }
                i++
            }
        }

        private fun osc() {
            val text = params.toString()
            if (text.startsWith("0;") || text.startsWith("2;")) title = text.substring(2)
        }

        private fun clear(row: Int, from: Int, to: Int) {
            for (col in from until minOf(to, cols)) grid[row][col] = Cell()
        }

        fun reset() {
            grid = Array(rows) { Array(cols) { Cell() } }
            x = 0; y = 0; foreground = -1; bold = false; wrapPending = false
        }

        fun resize(newCols: Int, newRows: Int) {
            val old = grid
            // Rows beyond the new height leave from the top, into the scrollback, as the cursor row stays.
            val drop = maxOf(0, y - (newRows - 1))
            for (row in 0 until drop) history.add(old[row])
            grid = Array(newRows) { row -> Array(newCols) { col -> old.getOrNull(row + drop)?.getOrNull(col) ?: Cell() } }
            cols = newCols; rows = newRows
            y = (y - drop).coerceIn(0, rows - 1); x = x.coerceIn(0, cols - 1); wrapPending = false
        }

        /** The rows in view: the scrollback's last [scrolledBack] rows, then the screen's. */
        fun viewRows(): List<Array<Cell>> = (history.takeLast(scrolledBack) + grid).take(rows)
    }

    private val screens = ConcurrentHashMap<Long, Screen>()
    private val handles = AtomicLong(0)

    private fun screen(handle: Long) = screens[handle] ?: error("no terminal $handle")

    @JvmStatic
    fun create(cols: Int, rows: Int, scrollback: Int): Long =
        handles.incrementAndGet().also { screens[it] = Screen(cols, rows, scrollback) }

    @JvmStatic
    fun free(handle: Long) {
        screens.remove(handle)
    }

    /** Writes output into the terminal; answers how many times it rang the bell. */
    @JvmStatic
    fun write(handle: Long, data: ByteArray): Int = screen(handle).write(data)

    @JvmStatic
    fun resize(handle: Long, cols: Int, rows: Int, cellWidth: Int, cellHeight: Int) {
        if (cols > 0 && rows > 0) screen(handle).resize(cols, rows)
    }

    /** Scrolls the view down toward the newest rows (positive) or back through the scrollback (negative). */
    @JvmStatic
    fun scroll(handle: Long, mode: Int, lines: Int) {
        val screen = screen(handle)
        screen.scrolledBack = (screen.scrolledBack - lines).coerceIn(0, screen.history.size)
    }

    @JvmStatic
    fun setDefaultCursor(handle: Long, shape: Int, blink: Boolean) {
        screen(handle).cursorShape = shape
    }

    /** Selects the whole screen and scrollback: {start col, start row, end col, end row}. */
    @JvmStatic
    fun selectAll(handle: Long) {
        val screen = screen(handle)
        screen.selection = intArrayOf(0, 0, screen.cols - 1, screen.history.size + screen.rows - 1)
    }

    @JvmStatic
    fun selection(handle: Long): IntArray? = screen(handle).selection

    /** Selects from one cell to another (rows counted from the top of the scrollback), in reading order; null clears it. */
    @JvmStatic
    fun select(handle: Long, range: IntArray?) {
        val screen = screen(handle)
        screen.selection = range?.let { (c1, r1, c2, r2) ->
            if (r1 < r2 || r1 == r2 && c1 <= c2) intArrayOf(c1, r1, c2, r2) else intArrayOf(c2, r2, c1, r1)
        }
    }

    /** The word at a cell (rows counted from the top of the scrollback): {start col, row, end col, row}, or null on a blank. */
    @JvmStatic
    fun wordAt(handle: Long, col: Int, row: Int): IntArray? {
        val line = screen(handle).let { it.history + it.grid }.getOrNull(row) ?: return null
        if (col !in line.indices || line[col].char.isWhitespace()) return null
        var start = col
        var end = col
        while (start > 0 && !line[start - 1].char.isWhitespace()) start--
        while (end < line.size - 1 && !line[end + 1].char.isWhitespace()) end++
        return intArrayOf(start, row, end, row)
    }

    /** The selected text, its lines' trailing blanks cut; null with no selection. */
    @JvmStatic
    fun selectedText(handle: Long): String? {
        val screen = screen(handle)
        val (c1, r1, c2, r2) = screen.selection ?: return null
        val lines = screen.history + screen.grid
        return (r1..r2).mapNotNull { row -> lines.getOrNull(row) }.mapIndexed { i, line ->
            val from = if (i == 0) c1 else 0
            val to = if (r1 + i == r2) c2 else line.size - 1
            String(CharArray(maxOf(0, minOf(to, line.size - 1) - from + 1)) { line[from + it].char }).trimEnd()
        }.joinToString("\n")
    }

    /** The rows in the scrollback, and how many of them the view is scrolled back by. */
    @JvmStatic
    fun historySize(handle: Long): Int = screen(handle).history.size

    @JvmStatic
    fun scrolledBack(handle: Long): Int = screen(handle).scrolledBack

    /** The link under a cell; this emulator keeps no OSC 8 links, so none. */
    @JvmStatic
    fun hyperlinkAt(handle: Long, row: Int, col: Int): ByteArray? = null

    private val keys = mapOf(
        111 to "\u001b", 61 to "\t", 66 to "\r", 160 to "\r", 67 to "\u007f", 19 to "\u001b[A", 20 to "\u001b[B",
        21 to "\u001b[D", 22 to "\u001b[C", 122 to "\u001b[H", 123 to "\u001b[F", 92 to "\u001b[5~", 93 to "\u001b[6~",
        124 to "\u001b[2~", 112 to "\u001b[3~", 131 to "\u001bOP", 132 to "\u001bOQ", 133 to "\u001bOR", 134 to "\u001bOS",
        135 to "\u001b[15~", 136 to "\u001b[17~", 137 to "\u001b[18~", 138 to "\u001b[19~", 139 to "\u001b[20~",
        140 to "\u001b[21~", 141 to "\u001b[23~", 142 to "\u001b[24~",
    )

    /**
     * The bytes a key press sends (Android key codes; modifiers 1 shift, 2 ctrl, 4 alt): the
     * terminal keys' sequences, ctrl with a letter as its control character, alt as an ESC before;
     * null for a key it leaves to the text that comes with it.
     */
    @JvmStatic
    fun encodeKey(handle: Long, keyCode: Int, modifiers: Int, text: String?): ByteArray? {
        val plain = keys[keyCode] ?: when {
            modifiers and 2 != 0 && keyCode in 29..54 -> (keyCode - 28).toChar().toString()
            else -> return null
        }
        return ((if (modifiers and 4 != 0) "\u001b" else "") + plain).toByteArray(Charsets.UTF_8)
    }

    @JvmStatic
    fun cols(handle: Long): Int = screen(handle).cols

    @JvmStatic
    fun rows(handle: Long): Int = screen(handle).rows

    /** The cells in view, row by row. */
    @JvmStatic
    fun viewCells(handle: Long): List<Array<Cell>> = screen(handle).viewRows()

    /** The cursor: {column, row, shape}. */
    @JvmStatic
    fun cursor(handle: Long): IntArray = screen(handle).let { intArrayOf(it.x, it.y, it.cursorShape) }

    @JvmStatic
    fun title(handle: Long): String = screen(handle).title

    /** Every line of the scrollback and the screen, with trailing blanks cut. */
    @JvmStatic
    fun text(handle: Long): String = screen(handle).let { it.history + it.grid }
        .joinToString("\n") { row -> String(CharArray(row.size) { row[it].char }).trimEnd() }.trimEnd()
}
