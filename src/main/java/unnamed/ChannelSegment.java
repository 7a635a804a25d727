/*
 * Holds one segment of a channel's cell storage and settles a cell when a waiting sender or
 * receiver is cancelled. Each slot owns two entries in cells: the element at slot*2 and the cell
 * state at slot*2+1. casCellAt, getCellAt and setCellAt address the state entry, while setStateAt
 * writes the element entry. processCell reads a slot's state, swaps a waiter for a RESUMED or
 * INTERRUPTED marker and clears the element. It then goes through releaseSlot, which may advance
 * the channel's counter and always calls cleanPrev. State changes use atomic compare-and-set, so a
 * caller that loses a race re-reads the state and tries again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends Segment {
    public final Channel channel;
    /**
     * Twice SEGMENT_SIZE entries: slot s maps to 2s for its element and 2s+1 for its state.
     */
    public final AtomicReferenceArray cells;

    public ChannelSegment(long id, ChannelSegment previous, Channel channel, int pointers) {
        super(id, previous, pointers);
        this.channel = channel;
        this.cells = new AtomicReferenceArray(SegmentConstants.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getSlotCount() {
        return SegmentConstants.SEGMENT_SIZE;
    }

    /**
     * Tries to move the state of slot index from expected to value. After a failed compareAndSet
     * it re-reads the state and retries while it still equals expected, so it returns false only
     * once the state holds something else.
     */
    public final boolean casCellAt(int index, Object expected, Object value) {
        int cell = (index * 2) + 1;
        AtomicReferenceArray cells;
        do {
            cells = this.cells;
            if (cells.compareAndSet(cell, expected, value)) {
                return true;
            }
        } while (cells.get(cell) == expected);
        return false;
    }

    public final Object getCellAt(int index) {
        return this.cells.get((index * 2) + 1);
    }

    /**
     * index covers twice the slot count: values below SEGMENT_SIZE name slot index directly, and
     * higher ones name slot index - SEGMENT_SIZE. The half decides which marker is written,
     * whether the channel counter advances, and whether the undelivered-element callback runs.
     */
    @Override
    public final void processCell(final int index, final CoroutineContext coroutineContext) {
        int size = SegmentConstants.SEGMENT_SIZE;
        final boolean inSecondHalf = index >= size;
        int slot = inSecondHalf ? index - size : index;
        // The element is read before the loop so the callback still receives it after setStateAt
        // clears the entry.
        final Object element = this.cells.get(slot * 2);
        // Repeats until the state is settled: a lost CAS, or a CLAIMED or BROKEN state, falls
        // through to another read.
        while (true) {
            final Object state = getCellAt(slot);
            boolean isSendWaiter = state instanceof SendWaiter;
            final Channel channel = this.channel;
            if (isSendWaiter || (state instanceof ReceiveWaiter)) {
                // In the first half this writes INTERRUPTED and advances the counter. In the
                // second half it writes RESUMED, does not advance, and passes the element to
                // onUndeliveredElement when one is set.
                if (casCellAt(slot, state, inSecondHalf ? SegmentConstants.RESUMED : SegmentConstants.INTERRUPTED)) {
                    setStateAt(slot, null);
                    releaseSlot(slot, !inSecondHalf);
                    if (inSecondHalf) {
                        final Callback callback = channel.onUndeliveredElement;
                        if (callback != null) {
                            Logger.callUndeliveredElement(callback, element, coroutineContext);
                            return;
                        }
                        return;
                    }
                    return;
                }
            } else if (state == SegmentConstants.RESUMED || state == SegmentConstants.INTERRUPTED) {
                // Already marked by an earlier call, so only the element entry is cleared, with no
                // advance; the callback still runs for the second half.
                setStateAt(slot, null);
                if (inSecondHalf) {
                    final Callback callback = channel.onUndeliveredElement;
                    if (callback != null) {
                        Logger.callUndeliveredElement(callback, element, coroutineContext);
                        return;
                    }
                    return;
                }
                return;
            } else if (state != SegmentConstants.CLAIMED && state != SegmentConstants.BROKEN) {
                if (state != SegmentConstants.IN_BUFFER && state != SegmentConstants.EMPTY && state != SegmentConstants.CLOSED) {
                    StateErrors.fail(state, "unexpected state: ");
                    return;
                }
                return;
            }
        }
    }

    /**
     * Converts slot index into a channel-wide position, id * SEGMENT_SIZE + index, before calling
     * advance. With a SEGMENT_SIZE of 32, segment 2 slot 5 gives 69. cleanPrev runs whether or not
     * advance is requested.
     */
    public final void releaseSlot(int index, boolean advance) {
        if (advance) {
            Channel channel = this.channel;
            long size = SegmentConstants.SEGMENT_SIZE;
            channel.advance((this.id * size) + index);
        }
        cleanPrev();
    }

    public final void setCellAt(int index, Object value) {
        this.cells.set((index * 2) + 1, value);
    }

    public final void setStateAt(int index, Object value) {
        this.cells.set(index * 2, value);
    }
}
