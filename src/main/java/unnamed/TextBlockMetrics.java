/*
 * Computes two summary numbers over a list of rows once, in the constructor: maxWidth, the largest
 * segment width in any row, and maxLength, the largest segment text length. Each row is an
 * IdentityIndex whose source holds its segments. Both scans walk the rows the same way: the first
 * row's best value seeds the result, and each later row replaces it only when larger. An empty row
 * list, or a row with no segments, counts as 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class TextBlockMetrics {
    /**
     * Kept as passed; the metrics are not recomputed if this list changes later.
     */
    public final ArrayList rows;
    /**
     * The largest max(width, fallbackWidth) over all segments, with nulls counted as 0; for
     * example, segments (5, null) and (null, 8) in one row plus an empty second row give 8.
     */
    public final int maxWidth;
    /**
     * The largest text length over all segments of all rows, or 0 when there are none.
     */
    public final int maxLength;

    public TextBlockMetrics(ArrayList rows) {
        this.rows = rows;
        Iterator rowIterator = rows.iterator();
        Integer longest = null;
        Integer widest;
        if (!rowIterator.hasNext()) {
            widest = null;
        } else {
            Iterator segmentIterator = ((IdentityIndex) rowIterator.next()).source.segments.iterator();
            Integer rowWidest;
            if (!segmentIterator.hasNext()) {
                rowWidest = null;
            } else {
                Segment segment = (Segment) segmentIterator.next();
                Integer width = segment.width;
                // A segment contributes the larger of its width and fallbackWidth, with a missing
                // value counting as 0.
                int widthValue = width != null ? width.intValue() : 0;
                Integer fallbackWidth = segment.fallbackWidth;
                rowWidest = Math.max(widthValue, fallbackWidth != null ? fallbackWidth.intValue() : 0);
                while (segmentIterator.hasNext()) {
                    Segment nextSegment = (Segment) segmentIterator.next();
                    Integer nextWidth = nextSegment.width;
                    int nextWidthValue = nextWidth != null ? nextWidth.intValue() : 0;
                    Integer nextFallbackWidth = nextSegment.fallbackWidth;
                    Integer candidate = Math.max(nextWidthValue, nextFallbackWidth != null ? nextFallbackWidth.intValue() : 0);
                    if (rowWidest.compareTo(candidate) < 0) {
                        rowWidest = candidate;
                    }
                }
            }
            // A row with no segments yields null here, which becomes 0.
            widest = rowWidest != null ? rowWidest.intValue() : 0;
            while (rowIterator.hasNext()) {
                Iterator otherSegmentIterator = ((IdentityIndex) rowIterator.next()).source.segments.iterator();
                Integer otherRowWidest;
                if (!otherSegmentIterator.hasNext()) {
                    otherRowWidest = null;
                } else {
                    Segment segment = (Segment) otherSegmentIterator.next();
                    Integer width = segment.width;
                    int widthValue = width != null ? width.intValue() : 0;
                    Integer fallbackWidth = segment.fallbackWidth;
                    otherRowWidest = Math.max(widthValue, fallbackWidth != null ? fallbackWidth.intValue() : 0);
                    while (otherSegmentIterator.hasNext()) {
                        Segment nextSegment = (Segment) otherSegmentIterator.next();
                        Integer nextWidth = nextSegment.width;
                        int nextWidthValue = nextWidth != null ? nextWidth.intValue() : 0;
                        Integer nextFallbackWidth = nextSegment.fallbackWidth;
                        Integer candidate = Math.max(nextWidthValue, nextFallbackWidth != null ? nextFallbackWidth.intValue() : 0);
                        if (otherRowWidest.compareTo(candidate) < 0) {
                            otherRowWidest = candidate;
                        }
                    }
                }
                Integer rowValue = otherRowWidest != null ? otherRowWidest.intValue() : 0;
                // Later rows replace the running maximum only when they are larger.
                if (widest.compareTo(rowValue) < 0) {
                    widest = rowValue;
                }
            }
        }
        // widest is null only when rows is empty.
        this.maxWidth = widest != null ? widest.intValue() : 0;
        Iterator lengthRowIterator = this.rows.iterator();
        if (lengthRowIterator.hasNext()) {
            Iterator segmentIterator = ((IdentityIndex) lengthRowIterator.next()).source.segments.iterator();
            Integer rowLongest;
            if (!segmentIterator.hasNext()) {
                rowLongest = null;
            } else {
                // Lengths are read from text directly, so each segment's text must be non-null.
                rowLongest = ((Segment) segmentIterator.next()).text.length();
                while (segmentIterator.hasNext()) {
                    Integer candidate = ((Segment) segmentIterator.next()).text.length();
                    if (rowLongest.compareTo(candidate) < 0) {
                        rowLongest = candidate;
                    }
                }
            }
            // The first row's longest text seeds the running maximum, as in the width scan.
            longest = rowLongest != null ? rowLongest.intValue() : 0;
            while (lengthRowIterator.hasNext()) {
                Iterator otherSegmentIterator = ((IdentityIndex) lengthRowIterator.next()).source.segments.iterator();
                Integer otherRowLongest;
                if (!otherSegmentIterator.hasNext()) {
                    otherRowLongest = null;
                } else {
                    otherRowLongest = ((Segment) otherSegmentIterator.next()).text.length();
                    while (otherSegmentIterator.hasNext()) {
                        Integer candidate = ((Segment) otherSegmentIterator.next()).text.length();
                        if (otherRowLongest.compareTo(candidate) < 0) {
                            otherRowLongest = candidate;
                        }
                    }
                }
                Integer rowValue = otherRowLongest != null ? otherRowLongest.intValue() : 0;
                if (longest.compareTo(rowValue) < 0) {
                    longest = rowValue;
                }
            }
        }
        // With no rows, longest is never set and stays null, giving 0.
        this.maxLength = longest != null ? longest.intValue() : 0;
    }
}
