/*
 * Points at one span of a text's span list and reads characters and segment bounds relative to it.
 * Every read goes through segmentAt, which maps the span index to a position in the segment list.
 * Anything outside either list is clamped to an empty span at the range start or one past the
 * range end. next returns a new cursor rather than changing this one, since both fields are final.
 */
package unnamed;

import java.util.ArrayList;

public class TextCursor {
  public final ApprovalRowState text;
  /**
   * Index into the span list of {@link #text}.
   */
  public final int index;

  public TextCursor(ApprovalRowState text, int index) {
    this.text = text;
    this.index = index;
  }

  /**
   * Returns a cursor at the next index.
   */
  public TextCursor next() {
    return new TextCursor(text, index + 1);
  }

  public final int getStart() {
    return segmentAt(0).start;
  }

  public final int getEnd() {
    return segmentAt(0).end;
  }

  public final int getLength() {
    Span segment = segmentAt(0);
    return segment.end - segment.start;
  }

  public final char charAt(int offset) {
    switch (offset) {
      case 0:
        // fast path to get current character
        return text.charAt(this.getStart());
      case -1:
        // fast path to get prev character
        return text.charAt(this.getStart() - 1);
      case 1:
        // fast path to get next character
        return text.charAt(this.getEnd());
      default:
        // Forward reads take the first character of the segment that many steps ahead. Backward
        // reads take the character before the start of segmentAt(offset + 1), so offset -2 reads
        // just before the previous segment.
        return text.charAt(offset > 0 ? segmentAt(offset).start : segmentAt(offset + 1).start - 1);
    }
  }

  public final Segment getBounds() {
    return segmentAt(0).segment;
  }

  public final Span segmentAt(int offset) {
    int boundsOffset = index;
    ApprovalRowState s = text;
    // Span indexes below zero or above the span count fall outside the text; an index equal to the
    // count is allowed and maps to the end of the segment list.
    if (boundsOffset < 0) {
      return new Span(null,
              s.range.start,
              s.range.start,
              0, 0);
    } else if (boundsOffset > ((ArrayList) s.spans).size()) {
      return new Span(null,
              s.range.end + 1,
              s.range.end + 1,
              0, 0);
    }

    // Each span stores the position of its first segment, and offset moves by whole segments, e.g.
    // a span with offset 4 and an argument of 2 reads segment 6.
    int segmentsOffset = boundsOffset < ((ArrayList) s.spans).size()
            ? ((Span) ((ArrayList) s.spans).get(boundsOffset)).offset
            : ((ArrayList) s.segments).size();
    segmentsOffset += offset;

    // Positions outside the segment list yield sentinel spans with a null segment, so getBounds
    // and peekBounds return null there.
    if (segmentsOffset < 0) {
      return new Span(null,
              s.range.start,
              s.range.start,
              0, 0);
    } else if (segmentsOffset >= ((ArrayList) s.segments).size()) {
      return new Span(null,
              s.range.end + 1,
              s.range.end + 1,
              0, 0);
    }

    return (Span) ((ArrayList) s.segments).get(segmentsOffset);
  }

  public Segment peekBounds() {
    return segmentAt(1).segment;
  }

  @Override
  public final String toString() {
    return "Iterator: " + index + ": " + getBounds();
  }
}
