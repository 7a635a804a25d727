/*
 * Draws a character grid onto an Android Canvas one row at a time, in passes: background runs, a
 * selection band, glyphs, then underline, strike and top-line decorations. Each cell is four ints
 * in grid.cells: code point, foreground, background and an attribute word whose bits choose style,
 * width, colors and decorations. Printable ASCII cells that share color and bold/italic bits are
 * gathered in textBuffer and drawn with one drawText call. Other cells are drawn one at a time,
 * through emojiRenderer or scaled into their box. On API 29 and later with a hardware canvas,
 * drawRows caches each row in a RenderNode and records again only rows whose key changed.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.graphics.Typeface;
import android.os.Build;
import android.util.SparseArray;

public class TextRenderer {

    public final Paint textPaint;
    public final Paint backgroundPaint;
    public final Paint strokePaint;
    public final EmojiRenderer emojiRenderer;
    public final Path strokePath;

    public Typeface regularTypeface;
    public Typeface boldTypeface;
    public Typeface italicTypeface;
    public Typeface boldItalicTypeface;
    public boolean boldEnabled;
    public boolean italicEnabled;

    /**
     * Column width in pixels. columnToX multiplies by it, and isMonospaceTypeface compares a
     * measured M against it.
     */
    public float cellWidth;
    public int rowHeight;
    public float baseline;
    public float strikeOffset;
    public float decorationY;

    public float lineThickness;

    public int defaultForeground;
    public int defaultBackground;

    /**
     * Scale factors from drawScaledText, keyed by code point alone and not by typeface or style.
     */
    public final SparseArray widthCache;
    public RenderNode[] rowNodes;
    /**
     * Runs parallel to rowNodes and holds the key each node was last recorded with, or -1 after a
     * resize.
     */
    public long[] rowKeys;
    /**
     * High half of every row key, so changing it makes every cached row record again on the next
     * drawRows.
     */
    public int styleKey;

    /**
     * Output of resolveColors, reused for every cell: [0] is the foreground and [1] the
     * background.
     */
    public final int[] colorScratch;
    public char[] textBuffer;

    public TextRenderer() {
        Typeface def = Typeface.MONOSPACE;
        this.regularTypeface = def;
        this.boldTypeface = def;
        this.italicTypeface = def;
        this.boldItalicTypeface = def;

        // 129 is ANTI_ALIAS_FLAG (1) plus SUBPIXEL_TEXT_FLAG (128).
        this.textPaint = new Paint(129);
        this.textPaint.setLinearText(false);

        Paint bPaint = new Paint();
        bPaint.setStyle(android.graphics.Paint.Style.FILL);
        // Background fills skip anti-aliasing, so the rectangles of adjacent columns meet with
        // hard edges.
        bPaint.setAntiAlias(false);
        this.backgroundPaint = bPaint;

        this.strokePaint = new Paint(1);
        this.strokePaint.setStyle(android.graphics.Paint.Style.STROKE);

        this.emojiRenderer = new EmojiRenderer((byte) 1);
        this.strokePath = new Path();

        this.cellWidth = 10.0f;
        this.rowHeight = 20;
        this.baseline = 15.0f;
        this.decorationY = 17.0f;
        this.lineThickness = 1.0f;
        this.defaultForeground = -16777216;
        this.defaultBackground = -1;

        this.widthCache = new SparseArray();
        this.rowNodes = new RenderNode[0];
        this.rowKeys = new long[0];
        this.colorScratch = new int[2];
        this.textBuffer = new char[512];
    }

    /**
     * Draws the pending run textBuffer[0, runLength) at its start column with its saved color and
     * flags. It then resets the run to start -1 and length 0, even when nothing was drawn.
     * Trailing spaces are cut: "ab  " draws two chars, and a run made only of spaces or NUL cells
     * draws nothing. Inner spaces stay, so later chars keep their columns.
     */
    public static final void flushTextRun(
            IntHolder runLength,
            TextRenderer r,
            IntHolder runColor,
            IntHolder runFlags,
            Canvas canvas,
            IntHolder runStartCol) {
        int len = runLength.value;
        if (len > 0) {
            int end = len;
            // trailing blanks are not drawn
            while (end > 0 && r.textBuffer[end - 1] == ' ') {
                end--;
            }
            if (end > 0) {
                // textPaint is shared by every draw, so the run's style is applied again right
                // before drawing.
                r.applyStyle(runColor.value, runFlags.value);
                canvas.drawText(
                        r.textBuffer, 0, end, r.columnToX(runStartCol.value), r.baseline, r.textPaint);
            }
        }
        runStartCol.value = -1;
        runLength.value = 0;
    }

    public static final boolean isMonospaceTypeface(TextRenderer r, Typeface typeface) {
        // The copy keeps the probe typeface off the shared textPaint. A match means the M advance
        // is within 0.01 px of cellWidth.
        Paint probe = new Paint(r.textPaint);
        probe.setTypeface(typeface);
        return Math.abs(probe.measureText("M") - r.cellWidth) < 0.01f;
    }

    /**
     * Bits 0x1 and 0x2 pick one of four typefaces. Fake bold and a -0.2 skew are added only when
     * boldEnabled or italicEnabled is set. All four paint properties are set on every call, so no
     * earlier cell's style carries over.
     */
    public final void applyStyle(int color, int styleFlags) {
        boolean bold = (styleFlags & 0x1) != 0;
        boolean italic = (styleFlags & 0x2) != 0;
        Typeface typeface = bold
                ? (italic ? this.boldItalicTypeface : this.boldTypeface)
                : (italic ? this.italicTypeface : this.regularTypeface);
        this.textPaint.setTypeface(typeface);
        this.textPaint.setFakeBoldText(bold && this.boldEnabled);
        this.textPaint.setTextSkewX(italic && this.italicEnabled ? -0.2f : 0.0f);
        this.textPaint.setColor(color);
    }

    /**
     * Every edge in drawRow comes from here, so the right edge of column n equals the left edge of
     * column n + 1.
     */
    public final float columnToX(int col) {
        return bg3.C0(col * this.cellWidth);
    }

    /**
     * Squeezes text horizontally when it measures more than 2% wider than boxWidth, and otherwise
     * centers it without starting left of boxLeft. Example: a box of 20 and a width of 25 give
     * scale 0.8. A width of 20.3 keeps scale 1 and starts at boxLeft, because the negative offset
     * is clamped to 0.
     */
    public final void drawScaledText(
            Canvas canvas, String text, int codePoint, float boxLeft, float boxWidth) {
        float scale;
        Float cached = (Float) this.widthCache.get(codePoint);
        if (cached == null) {
            float natural = this.textPaint.measureText(text);
            scale = (natural > boxWidth * 1.02f && natural > 0.0f) ? boxWidth / natural : 1.0f;
            // Longer texts, such as clusters, are measured on every call because the cache key is
            // only the code point.
            if (text.length() <= 2) {
                this.widthCache.put(codePoint, Float.valueOf(scale));
            }
        } else {
            scale = cached.floatValue();
        }
        if (scale < 1.0f) {
            this.textPaint.setTextScaleX(scale);
            canvas.drawText(text, boxLeft, this.baseline, this.textPaint);
            // Restores the scale so later draws with the shared paint are not squeezed.
            this.textPaint.setTextScaleX(1.0f);
        } else {
            float pen = boxLeft + Math.max(0.0f, (boxWidth - this.textPaint.measureText(text)) / 2.0f);
            canvas.drawText(text, pen, this.baseline, this.textPaint);
        }
    }

    public final void drawRows(Canvas canvas, RowBuffer grid) {
        int rows = grid.rows;
        // Below API 29, or on a software canvas, each row is drawn directly, shifted down by row
        // times rowHeight inside save and restore.
        if (Build.VERSION.SDK_INT < 29 || !canvas.isHardwareAccelerated()) {
            for (int r = 0; r < rows; r++) {
                canvas.save();
                canvas.translate(0.0f, r * this.rowHeight);
                drawRow(canvas, grid, r);
                canvas.restore();
            }
            return;
        }
        // A new row count drops every cached node, and all keys start at -1. A real key can also
        // be -1, but a fresh node has no display list, so it still records.
        if (this.rowNodes.length != rows) {
            this.rowNodes = new RenderNode[rows];
            long[] ll = new long[rows];
            for (int i = 0; i < rows; i++) {
                ll[i] = -1L;
            }
            this.rowKeys = ll;
        }
        // Node width is the row width rounded up, with a minimum of 1, so 81 columns at 9.5 px
        // give 770.
        int rowPx = (int) (float) Math.ceil(grid.columns * this.cellWidth);
        if (rowPx < 1) {
            rowPx = 1;
        }
        for (int row = 0; row < rows; row++) {
            // style generation in the high word, row version in the low word
            long key = (((long) this.styleKey) << 32) | (grid.rowVersions[row] & 4294967295L);
            RenderNode node = this.rowNodes[row];
            if (node == null) {
                node = new RenderNode("row" + row);
                this.rowNodes[row] = node;
            }
            // When the key is unchanged and a recording exists, only the position is set and the
            // old display list is drawn again.
            if (this.rowKeys[row] == key && node.hasDisplayList()) {
                node.setPosition(0, row * this.rowHeight, rowPx, (row + 1) * this.rowHeight);
            } else {
                node.setPosition(0, row * this.rowHeight, rowPx, (row + 1) * this.rowHeight);
                RecordingCanvas rc = node.beginRecording(rowPx, this.rowHeight);
                // endRecording runs even when drawRow throws, and the key is stored only after
                // success, so a failed row records again next time.
                try {
                    drawRow(rc, grid, row);
                } finally {
                    node.endRecording();
                }
                this.rowKeys[row] = key;
            }
            canvas.drawRenderNode(node);
        }
    }

    /**
     * Draws one row in row-local coordinates, from top 0 to rowHeight, reading its cells from
     * grid.cells starting at row * cols * 4.
     */
    public final void drawRow(Canvas canvas, RowBuffer grid, int row) {
        int cols = grid.columns;
        int[] idx = grid.cells;
        int base = row * cols * 4;
        float top = 0.0f;
        float bottom = this.rowHeight;
        int[] effectiveColors = this.colorScratch;
        int currentBg = 0;
        int runBg = 0;
        int bgRunStart = -1;
        // One extra step past the last column, with background 0, closes the final run. A
        // rectangle spans bgRunStart to col and is filled only for nonzero colors. Backgrounds A A
        // B 0 fill A over columns 0 to 2 and B over columns 2 to 3.
        for (int col = 0; col <= cols; col++) {
            if (col < cols) {
                int p = base + (col * 4);
                resolveColors(idx[p + 1], idx[p + 2], idx[p + 3], effectiveColors);
                currentBg = effectiveColors[1];
            } else {
                currentBg = 0;
            }
            if (currentBg != runBg || col == cols) {
                if (bgRunStart >= 0 && runBg != 0) {
                    this.backgroundPaint.setColor(runBg);
                    float left = columnToX(bgRunStart);
                    float right = columnToX(col);
                    canvas.drawRect(left, top, right, bottom, this.backgroundPaint);
                }
                runBg = currentBg;
                bgRunStart = col;
            }
        }
        int[] cursorRow = grid.selectionStart;
        // selectionStart gives a start column for each row, negative for none. The band runs
        // through selectionEnd inclusive, capped at the last column, and is drawn over the
        // backgrounds and under the text.
        int cx = (row >= 0 && row < cursorRow.length) ? cursorRow[row] : -1;
        if (cx >= 0) {
            int trailing = grid.selectionEnd[row];
            int last = cols - 1;
            if (trailing > last) {
                trailing = last;
            }
            this.backgroundPaint.setColor(1716293119);
            float left2 = columnToX(cx);
            float right2 = columnToX(trailing + 1);
            canvas.drawRect(left2, top, right2, bottom, this.backgroundPaint);
        }

        // A run holds at most cols chars, so a buffer of twice cols is large enough.
        if (this.textBuffer.length < cols) {
            this.textBuffer = new char[cols * 2];
        }
        // The holders let the static flushTextRun reset the run state that this loop builds.
        IntHolder runStartCol = new IntHolder();
        runStartCol.value = -1;
        IntHolder runLength = new IntHolder();
        IntHolder runColor = new IntHolder();
        IntHolder runFlags = new IntHolder();

        for (int col = 0; col < cols; col++) {
            int p2 = base + col * 4;
            int codePoint = idx[p2];
            int styleAttrs = idx[p2 + 3];
            // Bits 11-12 are a width code: 1 makes a two-column box, and 2 or 3 only end the
            // pending run and draw nothing.
            int widthFlag = (idx[p2 + 3] >> 11) & 0x3;
            if (widthFlag == 2 || widthFlag == 3) {
                flushTextRun(runLength, this, runColor, runFlags, canvas, runStartCol);
            } else {
                resolveColors(idx[p2 + 1], idx[p2 + 2], styleAttrs, effectiveColors);
                int fg = effectiveColors[0];
                boolean invisible = (styleAttrs & 0x20) != 0;
                int flags = styleAttrs & 0x3;
                boolean fontStyleDependent = (styleAttrs & 0x10000) != 0;
                // Fast path: NUL or printable ASCII, width code 0, visible, and without bit
                // 0x10000.
                boolean asciiFast = ((codePoint == 0 || (32 <= codePoint && codePoint < 127)))
                        && !fontStyleDependent
                        && widthFlag == 0
                        && !invisible;

                if (asciiFast) {
                    // A change of color or bold/italic ends the run. "ab" in one color followed by
                    // "c" in another gives two drawText calls, at columns 0 and 2.
                    if (runStartCol.value >= 0
                            && (fg != runColor.value || flags != runFlags.value)) {
                        flushTextRun(runLength, this, runColor, runFlags, canvas, runStartCol);
                    }
                    if (runStartCol.value < 0) {
                        runStartCol.value = col;
                        runColor.value = fg;
                        runFlags.value = flags;
                    }
                    char[] buffer = this.textBuffer;
                    int pos = runLength.value;
                    runLength.value = pos + 1;
                    // NUL is stored as a space so later chars in the run keep their columns.
                    buffer[pos] = codePoint == 0 ? ' ' : (char) codePoint;
                } else {
                    // Any slow-path cell closes the run, so no run spans it.
                    flushTextRun(runLength, this, runColor, runFlags, canvas, runStartCol);
                    if (!invisible && codePoint != 0) {
                        int widthCols = widthFlag == 1 ? 2 : 1;
                        float boxLeft = columnToX(col);
                        float boxWidth = columnToX(col + widthCols) - boxLeft;
                        // Cells with bit 0x10000 skip the emoji renderer, and a false return from
                        // drawEmoji falls through to drawing text.
                        if (!fontStyleDependent
                                && EmojiRenderer.isEmoji(codePoint)
                                && this.emojiRenderer.drawEmoji(canvas, codePoint, boxLeft, boxWidth, bottom, fg)) {
                            // drawn by the emoji renderer
                        } else {
                            // clusters is indexed by row * cols + col. Without an entry, the code
                            // point alone is drawn, as a surrogate pair above U+FFFF.
                            String text = (String) grid.clusters.get((row * cols) + col);
                            if (text == null) {
                                char[] cz = Character.toChars(codePoint);
                                text = new String(cz);
                            }
                            applyStyle(fg, flags);
                            drawScaledText(canvas, text, codePoint, boxLeft, boxWidth);
                        }
                    }
                }
            }
        }
        // Flushes a run that reached the end of the row.
        flushTextRun(runLength, this, runColor, runFlags, canvas, runStartCol);

        for (int col2 = 0; col2 < cols; col2++) {
            int p3 = base + col2 * 4;
            int attrs = idx[p3 + 3];
            // Decorations are drawn only for visible cells that have an underline style in bits
            // 8-10, bit 0x2000, or bit 0x40 or 0x80. Styles are 1 single, 2 double, 3 wave, and 4
            // and 5 broken lines. Bit 0x2000 with style 0, 6 or 7 gives short segments. All are
            // drawn in the cell's foreground color.
            int underlineStyle = (attrs >> 8) & 0x7;
            boolean hasUnderlineColor = (attrs & 0xc0) != 0;
            boolean overline = (attrs & 0x2000) != 0;
            if (underlineStyle != 0 || hasUnderlineColor || overline) {
                if ((idx[p3 + 3] & 0x20) == 0) {
                    resolveColors(idx[p3 + 1], idx[p3 + 2], idx[p3 + 3], effectiveColors);
                    int fg2 = effectiveColors[0];
                    float left3 = columnToX(col2);
                    float right3 = columnToX(col2 + (((idx[p3 + 3] >> 11) & 0x3) == 1 ? 2 : 1));
                    this.backgroundPaint.setColor(fg2);
                    float w2 = this.lineThickness;
                    if (underlineStyle != 1) {
                        if (underlineStyle != 2) {
                            if (underlineStyle != 3) {
                                if (underlineStyle == 4 || underlineStyle == 5) {
                                    float blankGap;
                                    if (underlineStyle == 4) {
                                        blankGap = w2 * 2.0f;
                                    } else {
                                        blankGap = (right3 - left3) / 2.0f;
                                    }
                                    float x3 = left3;
                                    while (x3 < right3) {
                                        float top3 = this.decorationY;
                                        // Style 4 has a gap of 2w and segments w long, so
                                        // thickness 1 gives 1 px every 2 px. Style 5 puts two
                                        // segments in each box, each 3/8 of its width, so a 10 px
                                        // box gives 3.75 px every 5 px.
                                        float x22 = blankGap / 2.0f + x3 + (underlineStyle == 4 ? 0.0f : blankGap / 4.0f);
                                        canvas.drawRect(x3, top3, x22 > right3 ? right3 : x22, top3 + w2, this.backgroundPaint);
                                        x3 += blankGap;
                                    }
                                } else if (overline) {
                                    // Segments are w long, repeat every 3w, and are clipped at the
                                    // box's right edge.
                                    float dash = w2 * 3.0f;
                                    float x = left3;
                                    while (x < right3) {
                                        float top2 = this.decorationY;
                                        float bottom2 = top2 + w2;
                                        float x2 = x + w2;
                                        canvas.drawRect(x, top2, x2 > right3 ? right3 : x2, bottom2, this.backgroundPaint);
                                        x += dash;
                                    }
                                }
                            } else {
                                this.strokePaint.setColor(fg2);
                                this.strokePaint.setStrokeWidth(w2);
                                this.strokePath.reset();
                                // The wave rises and then falls by 1.5 × max(1, w) around
                                // decorationY + w/2, with one full period per box.
                                float amp = Math.max(1.0f, w2);
                                float y2 = this.decorationY + (w2 / 2.0f);
                                this.strokePath.moveTo(left3, y2);
                                float col2width = (right3 - left3) / 2.0f;
                                this.strokePath.quadTo(left3 + (col2width / 2.0f), y2 - (amp * 1.5f), left3 + col2width, y2);
                                this.strokePath.quadTo(left3 + (col2width * 1.5f), y2 + (amp * 1.5f), right3, y2);
                                canvas.drawPath(this.strokePath, this.strokePaint);
                            }
                        } else {
                            float y1 = this.decorationY - w2;
                            // The upper line sits w above decorationY but no higher than baseline
                            // + 1, and the lower one sits 2w below its top. decorationY 17,
                            // baseline 15 and w 1 give lines at 16 and 18.
                            float minTop = this.baseline + 1.0f;
                            if (y1 < minTop) {
                                y1 = minTop;
                            }
                            canvas.drawRect(left3, y1, right3, y1 + w2, this.backgroundPaint);
                            canvas.drawRect(left3, y1 + (w2 * 2.0f), right3, y1 + (w2 * 3.0f), this.backgroundPaint);
                        }
                    } else {
                        float top4 = this.decorationY;
                        canvas.drawRect(left3, top4, right3, top4 + w2, this.backgroundPaint);
                    }
                    if ((idx[p3 + 3] & 0x40) != 0) {
                        // The strike line sits 0.28 × strikeOffset above the baseline.
                        float strikeY = this.baseline - (this.strikeOffset * 0.28f);
                        canvas.drawRect(left3, strikeY, right3, strikeY + w2, this.backgroundPaint);
                    }
                    if ((idx[p3 + 3] & 0x80) != 0) {
                        canvas.drawRect(left3, 0.0f, right3, w2, this.backgroundPaint);
                    }
                }
            }
        }
    }

    /**
     * Writes the drawn foreground to out[0] and the background to out[1]. Bit 0x4000 takes the
     * foreground from defaultBackground, bit 0x8000 sets the background to 0, meaning no fill, and
     * bit 0x10 swaps the two.
     */
    public final void resolveColors(int fg, int bg, int attrs, int[] out) {
        int f = (attrs & 0x4000) != 0 ? this.defaultBackground : fg;
        int b = (attrs & 0x8000) != 0 ? 0 : bg;
        // reverse video swaps foreground and background
        if ((attrs & 0x10) != 0) {
            // An empty background becomes defaultBackground before the swap, so the swapped-in
            // foreground is never 0.
            if (b == 0) {
                b = this.defaultBackground;
            }
            int swap = b;
            b = f;
            f = swap;
        }
        // This runs after the swap, so it also dims a foreground taken from the background: alpha
        // becomes 0x80 and RGB is kept.
        if ((attrs & 0x4) != 0) {
            f = (f & 0x00FFFFFF) | Integer.MIN_VALUE;
        }
        out[0] = f;
        out[1] = b;
    }
}
