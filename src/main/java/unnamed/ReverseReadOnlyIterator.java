package unnamed;

import java.util.ListIterator;

/**
 * Read-only list iterator that walks the backing list of a reversed view backwards.
 */
public final class ReverseReadOnlyIterator implements ListIterator, dv2 {
    public final sq4 list;

    public final ListIterator iterator;

    /**
     * The start position is translated by CollectionFunctions.P0 into a backing index, so next() returns elements
     * from the end of the backing list forward.
     */
    public ReverseReadOnlyIterator(sq4 list, int i) {
        this.list = list;
        this.iterator = list.X.listIterator(CollectionFunctions.P0(list, i));
    }

    /**
     * All mutators throw, keeping the reversed view read-only.
     */
    @Override
    public final void add(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasPrevious();
    }

    @Override
    public final boolean hasPrevious() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.iterator.previous();
    }

    @Override
    public final int nextIndex() {
        // Mirrors the backing index: with size 5 and backing previousIndex 4, the reversed next
        // index is 0.
        return this.list.size() - 1 - this.iterator.previousIndex();
    }

    @Override
    public final Object previous() {
        return this.iterator.next();
    }

    @Override
    public final int previousIndex() {
        return this.list.size() - 1 - this.iterator.nextIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void set(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
