/*
 * A mutable list view over an ArrayList. Each indexed operation first passes the caller's index
 * through CollectionUtils before touching the delegate: toInsertIndex for add, and toIndex for
 * get, set and removeAt. Size and clear go straight to the delegate. Iterators are
 * OffsetListIterator instances built over this view rather than over the delegate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class OffsetListView extends MutableListBase {

    public final ArrayList delegate;

    public OffsetListView(ArrayList arraylist) {
        super(0);
        delegate = arraylist;
    }

    @Override
    public final void add(int i, Object obj) {
        var index = CollectionUtils.toInsertIndex(this, i);
        this.delegate.add(index, obj);
    }

    @Override
    public final int getSize() {
        return delegate.size();
    }

    @Override
    public final void clear() {
        delegate.clear();
    }

    @Override
    public final Object removeAt(int i) {
        var index = CollectionUtils.toIndex(this, i);
        return this.delegate.remove(index);
    }

    @Override
    public final Object get(int i) {
        return delegate.get(CollectionUtils.toIndex(this, i));
    }

    @Override
    public final Iterator iterator() {
        // Both iterator() and the no-argument listIterator() start at position 0.
        return new OffsetListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new OffsetListIterator(this, 0);
    }

    @Override
    public final Object set(int i, Object obj) {
        return delegate.set(CollectionUtils.toIndex(this, i), obj);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new OffsetListIterator(this, i);
    }
}
