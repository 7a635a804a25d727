package unnamed;

import java.util.Iterator;
import java.util.List;

/** Walks a list by index, as the loops over enum entries use it; kind 0 is the only kind built. */
public final class IndexedIterator implements Iterator {
    public final List list;
    public final byte kind;
    public int index;

    public IndexedIterator(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        return list.get(index++);
    }
}
