/*
 * Holds a text source, an offset and two line numbers. fitSegment compares the halves of a packed
 * current offset against packed bounds and returns early where it can; otherwise it retries once
 * with coordinates shifted by the stored lines and the footer height.
 */
package unnamed;

public final class TextFlowCursor {
    /**
     * Typed Object but assigned a TextSource by the constructor; both methods cast it back.
     */
    public Object source;
    public long offset;
    public int startLine;
    public int endLine;

    public TextFlowCursor(TextSource source, long offset, int startLine, int endLine) {
        this.source = source;
        this.offset = offset;
        this.startLine = startLine;
        this.endLine = endLine;
    }

    public ErrorMessages resolveSlot(SegmentResult resolution,
                                  boolean perform,
                                  int downPen,
                                  int uprightPen,
                                  int height,
                                  int singleLineWidth) {
        // Returns null in every case; when resolution.finished is set, source is first
        // dereferenced, which throws if it is null.
        if (resolution.finished) {
            ((TextSource) source).getClass();
        }
        return null;
    }

    // Positions are packed longs: the high and low 32 bits hold the two coordinates.
    public SegmentResult fitSegment(boolean takeRemainingOnEnd,
                                int carry,
                                long curOffset,
                                SegmentBounds curPen,
                                int fontSize,
                                int firstRowHeight,
                                int footerHeight,
                                boolean chainedTail,
                                boolean lastChain) {
        TextSource source = (TextSource) this.source;
        int baseHeight = firstRowHeight + footerHeight;
        SegmentBounds bounds = curPen;
        if (bounds == null) {
            return new SegmentResult(true, true);
        }
        long packed = bounds.packed;
        source.getClass();
        // A fontSize of Integer.MAX_VALUE, or a current low half below the bounds' low half (3
        // against 5 gives -2), yields SegmentResult(true, true).
        if (fontSize >= Integer.MAX_VALUE
                || (int) (curOffset & 4294967295L) - (int) (packed & 4294967295L) < 0) {
            return new SegmentResult(true, true);
        }
        // Once the checks above pass, carry 0 always returns here with (false, false); the
        // recursive call below relies on this.
        if (carry == 0 || carry < Integer.MAX_VALUE && (int) (curOffset >> 32) - (int) (packed >> 32) >= 0) {
            return new SegmentResult(false, false);
        }
        if (chainedTail) {
            return new SegmentResult(true, true);
        }
        long fa = SegmentBounds.pack(OffsetMath.lineOf(offset),
                (int) (curOffset & 4294967295L) - endLine - footerHeight);
        long fb = SegmentBounds.pack((int) (packed >> 32) - startLine,
                (int) (packed & 4294967295L));
        // The nested call passes carry 0, so it never recurses further; only its finished flag is
        // kept.
        SegmentResult nf = fitSegment(takeRemainingOnEnd, 0, fa, new SegmentBounds(fb),
                fontSize + 1, baseHeight, 0, true, false);
        return new SegmentResult(true, nf.finished);
    }

    /**
     * Leaves source null, so fitSegment with non-null bounds throws at source.getClass() until
     * source is assigned.
     */
    public TextFlowCursor() {}
}
