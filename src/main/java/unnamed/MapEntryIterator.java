/*
 * Iterates an ArrayBackedMap's entries in two phases. First come the list-backed entries by index,
 * then the overflow map's entries through an iterator created on first use. remove deletes the
 * last returned entry from whichever store it came from. After a list removal it steps the index
 * back by one, so the next call to next returns the entry that moved into the freed position.
 * remove is allowed once after each next.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    public boolean canRemove;
    public int index;
    public Iterator entryIterator;
    public final ArrayBackedMap owner;

    public MapEntryIterator(ArrayBackedMap map) {
        this.owner = map;
        // Starts at -1 so that the first next returns list position 0.
        this.index = -1;
    }

    public final Iterator entries() {
        Iterator it = this.entryIterator;
        if (it == null) {
            it = this.owner.overflow.entrySet().iterator();
            this.entryIterator = it;
        }
        return it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index + 1 < this.owner.entryList.size() || !this.owner.overflow.isEmpty() && entries().hasNext();
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.canRemove) {
            Assertions.failState("remove() was called before next()");
            return;
        }
        this.canRemove = false;
        int marker = ArrayBackedMap.MARKER;
        this.owner.ensureMutable();
        if (this.index < this.owner.entryList.size()) {
            ArrayBackedMap map = this.owner;
            int current = this.index;
            this.index = current - 1;
            map.removeAt(current);
            return;
        }
        entries().remove();
    }

    @Override // java.util.Iterator
    public final Object next() {
        this.canRemove = true;
        int i = this.index + 1;
        this.index = i;
        return i < this.owner.entryList.size() ? (Map.Entry) this.owner.entryList.get(this.index) : (Map.Entry) entries().next();
    }
}
