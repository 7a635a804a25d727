/*
 * A byte buffer node in a circular doubly linked list; the live bytes lie between pos and limit.
 * Segments may share one array through sharedCopy. Only the owner may be written to, and writeTo
 * moves bytes into a sink, compacting it when it lacks room at the end.
 */
package unnamed;

public final class Segment {
    
    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public final boolean owner;
    public Segment next;
    public Segment prev;
    
    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }
    
    /**
     * pos and limit default to 0, so a new segment is empty.
     */
    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }
    
    /**
     * Removes this segment from the ring and returns its successor, or null if it was the only segment.
     */
    public final Segment pop() {
        // Reads next before unlinking; a segment that links to itself is the only one, so the
        // result is null.
        Segment result = this.next != this ? this.next : null;
        this.prev.next = this.next;
        this.next.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }
    
    /**
     * Inserts a segment into the ring right after this one.
     */
    public final void push(Segment segment) {
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
    }
    
    /**
     * The copy is not an owner, so it can never be a writeTo sink, and the original becomes shared
     * as well.
     */
    public final Segment sharedCopy() {
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, this.shared, false);
    }
    
    public final void writeTo(Segment sink, int byteCount) {
        if (sink.owner) {
            byte[] sinkData = sink.data;
            // Example: sink pos 4000, limit 8000, writing 1000. 9000 exceeds 8192, but 9000 - 4000
            // = 5000 fits, so the bytes shift to index 0 and the copy lands at 4000.
            if (sink.limit + byteCount > 8192) {
                if (sink.shared) {
                    Preconditions2.fail();
                    return;
                } else if ((sink.limit + byteCount) - sink.pos > 8192) {
                    Preconditions2.fail();
                    return;
                } else {
                    // Shift the sink's bytes to the front to make room
                    int length = sink.limit - sink.pos;
                    ArrayHelpers.copyInto(sinkData, sinkData, 0, sink.pos, sink.limit);
                    sink.limit = length;
                    sink.pos = 0;
                }
            }
            ArrayHelpers.copyInto(this.data, sinkData, sink.limit, this.pos, this.pos + byteCount);
            sink.limit += byteCount;
            // Advancing pos consumes the moved bytes from this segment; limit is left unchanged.
            this.pos += byteCount;
            return;
        }
        Logger2.illegalState("only owner can write");
    }
}
