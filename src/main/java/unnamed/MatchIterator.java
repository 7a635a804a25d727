/*
 * Lazily yields the index ranges of the input that lie between the matches found by the source's
 * matcher, ending with the remainder of the input. state is -1 when nothing is computed, 1 when
 * nextRange is ready and 0 when done. hasNext and next both compute on demand, and next resets
 * state so each range is handed out once.
 */
package unnamed;

import java.util.Iterator;

public final class MatchIterator implements Iterator, IteratorMarker {
    public final CharSequenceSource sequence;
    public int searchIndex;
    public int matchCount;
    public IndexRange nextRange;
    public int state;
    public int position;

    public MatchIterator(CharSequenceSource source) {

        super();
        this.sequence = source;
        this.state = -1;
        this.position = RangeUtils.coerceIn(0, 0, source.input.length());
        this.searchIndex = this.position;
    }

    public void calculateNext() {
        CharSequenceSource source = this.sequence;
        CharSequence text = source.input;
        int start = this.searchIndex;
        // A negative searchIndex means the final range was already produced, so iteration ends
        // here with state 0.
        if (start < 0) {
            this.state = 0;
            this.nextRange = null;
            return;
        }

        int limit = source.limit;
        // once the limit is reached or the input is used up, the rest of the input is the last range
        if (limit > 0 && ++this.matchCount >= limit || start > text.length()) {
            // The range includes length - 1, so a position already at the end yields an empty
            // final range, for example 3..2 for a three-character input.
            this.nextRange = new IndexRange(this.position, text.length() - 1, 1);
            this.searchIndex = -1;
        } else {
            ValuePair match = (ValuePair) source.matcher.invoke(text, this.searchIndex);
            if (match == null) {
                this.nextRange = new IndexRange(this.position, text.length() - 1, 1);
                this.searchIndex = -1;
            } else {
                int matchStart = ((Number) match.first).intValue();
                int matchLength = ((Number) match.second).intValue();
                // until excludes matchStart: for "a,b" with a comma matched at 1, this range is 0
                // until 1 and position becomes 2. The next call finds no match and returns 2..2 as
                // the last range.
                this.nextRange = RangeUtils.until(this.position, matchStart);
                this.position = matchStart + matchLength;
                // an empty match moves on by one so the search keeps going
                this.searchIndex = this.position + (matchLength == 0 ? 1 : 0);
            }
        }

        this.state = 1;
    }

    public boolean hasNext() {
        boolean available = true;
        if (this.state == -1) {
            this.calculateNext();
        }

        if (this.state != 1) {
            available = false;
        }

        return available;
    }

    public Object next() {
        if (this.state == -1) {
            this.calculateNext();
        }

        if (this.state != 0) {
            IndexRange range = this.nextRange;
            this.nextRange = null;
            this.state = -1;
            return range;
        } else {
            ErrorUtils.noSuchElement();
            return null;
        }
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
