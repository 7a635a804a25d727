/*
 * Holds state shared by iterators over an IconMapBuilder and by a view that reads shorts from a
 * ByteBuffer. The same fields mean different things in each mode.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

/**
 * Shared base: an iterator over the slots of an {@link IconMapBuilder}, or a table view over a
 * {@link ByteBuffer} held in {@code table}.
 */
public abstract class MapIterator {
    public Object table;
    public int lastReturned;
    public int expectedModCount;
    public int index;

    public MapIterator() {
        // The first no-argument construction creates the shared SharedCodec; the int constructor
        // skips this.
        if (SharedCodec.instance == null) {
            SharedCodec.instance = new SharedCodec((byte) 29);
        }
    }

    public MapIterator(int unused) {
    }

    public void checkForComodification() {
        if (((IconMapBuilder) this.table).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * In buffer mode, lastReturned is the base position and expectedModCount the bound. With a
     * bound of 6, offset 4 reads at base + 4, while offset 6 returns 0.
     */
    public int readShort(int offset) {
        return offset < this.expectedModCount
                ? ((ByteBuffer) this.table).getShort(this.lastReturned + offset)
                : 0;
    }

    public void skipUnused() {
        int i = this.index;
        IconMapBuilder map = (IconMapBuilder) this.table;
        while (true) {
            int i2 = map.size;
            // Negative hash entries mark unused slots and are stepped over; the scan stops at
            // size.
            if (i >= i2 || map.hashes[i] >= 0) {
                break;
            } else {
                i++;
            }
        }
        this.index = i;
    }

    public boolean hasNext() {
        return this.index < ((IconMapBuilder) this.table).size;
    }

    public void remove() {
        IconMapBuilder map = (IconMapBuilder) this.table;
        checkForComodification();
        int i2 = this.lastReturned;
        // With no current element, this only logs and returns. Clearing lastReturned after a
        // removal sends a second remove down this path.
        if (i2 == -1) {
            Logger2.log("Call next() before removing element from the iterator.");
            return;
        }
        map.checkMutable();
        map.removeAt(i2);
        this.lastReturned = -1;
        // Resyncing the count lets iteration continue after its own removal.
        this.expectedModCount = map.modCount;
    }
}
