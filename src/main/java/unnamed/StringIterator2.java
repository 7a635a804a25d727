/*
 * Wraps a settable iterator, casting each element to String and refusing removal.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator2 implements Iterator {
    public Iterator iterator;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // A non-String element throws ClassCastException here.
        return (String) this.iterator.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
