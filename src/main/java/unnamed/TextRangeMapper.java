/*
 * A one-argument callback with two behaviours, chosen by which constructor built it. Kind 0 holds
 * a target path and a text range. For the paragraph it is given, it adds that range's selection
 * outline, offset by the paragraph's top, to the target path. Kind 1 holds a terminal session and
 * a cell position, and returns the link at that cell of a row buffer. It looks first for an
 * explicit hyperlink, read natively under the session's read lock. Failing that, it looks for a
 * URL pattern match on the soft-wrapped line around the cell. It returns null when neither
 * applies.
 */
package unnamed;

import android.graphics.Path;

import com.privinix.mobile.terminal.GhosttyNative;

import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Matcher;

public final class TextRangeMapper implements Action2 {
    /**
     * startOffset and endOffset hold a text range for kind 0, but a row and a column for kind 1.
     */
    public final byte kind;
    public final int startOffset;
    public final int endOffset;
    public final Object target;
    /**
     * Kind 1 constructor: the first argument is the row and the second the column that the lookup
     * inspects.
     */
    public TextRangeMapper(int startOffset, int endOffset, TerminalSession terminal) {
        this.kind = 1;

        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.target = terminal;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                GraphicsPath selectionPath = (GraphicsPath) this.target;
                int i = startOffset;
                int i2 = endOffset;

                ParagraphInfo paragraphInfo = (ParagraphInfo) object;
                TextParagraph paragraph = paragraphInfo.paragraph;
                // Global offsets are mapped to paragraph-local indices, and the range must satisfy
                // 0 <= start <= end <= text length. For example, start 2 and end 5 in a
                // 4-character paragraph fails with the range message.
                int d = paragraphInfo.toLocalIndex(i);
                int d2 = paragraphInfo.toLocalIndex(i2);
                CharSequence charSequence = paragraph.text;
                if (d < 0 || d > d2 || d2 > charSequence.length()) {
                    int length = charSequence.length();
                    StringBuilder b = ExceptionKt.buildRangeMessage(
                            "start(", ") or end(", d, d2, ") is out of range [0..");
                    b.append(length);
                    b.append("], or start > end!");
                    Failures.failArgument(b.toString());
                }

                Path path = new Path();
                LayoutWrapper layoutWrapper = paragraph.layout;

                layoutWrapper.layout.getSelectionPath(
                        d, d2, path);

                // Layout top padding is applied only to a non-empty path, moving the outline down
                // by that padding.
                if (layoutWrapper.topPadding != 0 && !path.isEmpty()) {
                    path.offset(0f, layoutWrapper.topPadding);
                }

                GraphicsPath selectionPathT = new GraphicsPath(path);

                float dd = paragraphInfo.top;

                float xd = 0.0f;
                int ddi = Float.floatToRawIntBits(dd);
                int xdi = Float.floatToRawIntBits(xd);

                // Packs x = 0 into the high 32 bits and y = the paragraph top into the low 32 bits
                // of one long. With top 10f the value is just the raw bits of 10f.
                long xx = ((long) xdi & 0xFFFFFFFFL) << 32 |
                        ((long) ddi & 0xFFFFFFFFL);

                selectionPathT.translate(xx);
                // The shifted path is appended to the shared target path, so repeated calls
                // accumulate outlines in that one path.
                GraphicsPath.addPath(selectionPath, selectionPathT);

                return Unit.INSTANCE;
            }

            default: {
                RowBuffer unThing = (RowBuffer) object;
                int x = startOffset;
                int y = endOffset;

                TerminalSession session = (TerminalSession) this.target;
                unThing.getClass();
                // Positions outside the buffer give null. x is compared against rows and y against
                // columns.
                if (x < unThing.rows && y < unThing.columns) {
                    // Cells flagged 0x2000 carry an explicit hyperlink
                    if ((unThing.flagsAt(y, x) & 0x2000) != 0) {
                        // The native handle is read and queried under the render read lock. A zero
                        // handle skips the native call and yields null.
                        ReentrantReadWriteLock.ReadLock lock = session.renderLock.readLock();
                        lock.lock();
                        byte[] bytes;
                        try {
                            long j = session.handle;
                            if (j == 0) {
                                bytes = null;
                            } else {
                                bytes = GhosttyNative.hyperlinkAt(j, y, x);
                            }
                        } finally {
                            lock.unlock();
                        }
                        // Null or empty bytes give null, and this branch never falls back to
                        // pattern matching.
                        if (bytes != null) {
                            String s = new String(bytes, TextCharsets.DEFAULT);
                            if (s.length() > 0) {
                                return s;
                            }
                        }
                        return null;
                    } else {
                        List list = TerminalView.secretPatterns;
                        // Widen to the whole soft-wrapped line around row x
                        int targetRow = x;
                        while (targetRow > 0 && unThing.wrapped[targetRow - 1])
                            --targetRow;

                        int lastRow = x;
                        // wrapped[r] marks that row r continues into row r+1. So the line extends
                        // back while the previous row is wrapped and forward while the current one
                        // is. With rows 3 and 4 wrapped and x = 4, it spans rows 3 to 5.
                        while (lastRow < unThing.rows - 1 && unThing.wrapped[lastRow])
                            ++lastRow;

                        StringBuilder sb = new StringBuilder();
                        int localStartOffset = -1;
                        if (targetRow <= lastRow) {
                            while (true) {
                                int row = targetRow;
                                int width = unThing.columns;
                                for (int column = 0; column < width; ++column) {
                                    int w = unThing.flagsAt(column, row);
                                    // Bits 11-12 of the cell flags form a two-bit field. Cells
                                    // where it equals 2 are left out of the joined text.
                                    int charFlag = (w >> 11) & 0x3;
                                    if (charFlag != 2) {
                                        // Records where the target cell's text starts in the
                                        // joined line. It stays -1 if that cell is skipped, and
                                        // the result is then null.
                                        if (row == x && column == y) {
                                            localStartOffset = sb.length();
                                        }

                                        String cellString = unThing.textAt(column, row);
                                        CharSequence chars;
                                        // An empty cell contributes one space, so blank cells keep
                                        // their place in the line.
                                        if (cellString.length() == 0) {
                                            chars = " ";
                                        } else {
                                            chars = cellString;
                                        }

                                        sb.append(chars);
                                    }
                                }

                                if (targetRow == lastRow) {
                                    break;
                                }
                                ++targetRow;
                            }
                        }

                        if (localStartOffset >= 0) {
                            String sbs = sb.toString();
                            // Each URL pattern match on the joined line is checked, and the first
                            // whose inclusive range covers the cell's offset wins.
                            ActionSequence sequence = PatternRule.findAll(
                                    TerminalView.urlPattern,
                                    sbs
                            );

                            MatchIterator2 iterator = new MatchIterator2(sequence);

                            while (iterator.hasNext()) {
                                PatternMatchState state = (PatternMatchState) iterator.next();
                                Matcher matcher = state.matcher;
                                IndexRange range = state.range();

                                int s = range.first;
                                int e = range.last;

                                // For example, a match covering 5..20 is chosen for offset 12 but
                                // not for offset 21.
                                if (localStartOffset <= e && s <= localStartOffset) {
                                    String match = matcher.group();
                                    match.getClass();

                                    // Trailing punctuation, closing brackets and quotes are
                                    // stripped from the match.
                                    String str = StringUtils2.trimEnd(
                                            match,
                                            '.', ',', ';', ':', '!', '?',
                                            ')', ']', '}',
                                            '\'', '"');

                                    String other = matcher.group();
                                    other.getClass();

                                    // One ')' is restored when the raw match ended in ')' and the
                                    // trimmed text has more '(' than ')'. So x.org/a_(b) keeps its
                                    // ')' while x.org/a) loses it.
                                    if (other.endsWith(")")) {
                                        int count = 0;
                                        for (int j = 0; j < str.length(); ++j) {
                                            char c = str.charAt(j);
                                            if (c == '(') {
                                                ++count;
                                            }
                                        }

                                        int countt = 0;
                                        for (int w = 0; w < str.length(); ++w) {
                                            char c = str.charAt(w);
                                            if (c == ')') {
                                                ++countt;
                                            }
                                        }

                                        if (count > countt) {
                                            str = str + ")";
                                        }
                                    }

                                    if (StringMatchers.startsWith(str, "www.", false)) {
                                        return "https://" + str;
                                    }

                                    return str;
                                }
                            }

                            // No covering match gives null.
                            return null;
                        } else {
                            return null;
                        }
                    }
                } else {
                    return null;
                }
            }
        }
    }

    /**
     * Kind 0 constructor; its argument order puts the target path first, unlike the kind 1
     * constructor.
     */
    public TextRangeMapper(GraphicsPath selectionPath, int startOffset, int endOffset) {
        this.kind = 0;
        this.target = selectionPath;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}
