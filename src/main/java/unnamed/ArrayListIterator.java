/*
 * Implements a two-way list iterator over a backing list with a single cursor that sits between
 * the previous and next elements. next, previous, add and remove move the cursor, while set and
 * remove act on the element just before it.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ArrayListIterator implements ListIterator, IteratorMarker {
    public int cursor;
    public final List list;

    public void add(Object element) {
        this.list.add(this.cursor++, element);
    }

    public boolean hasNext() {
        return this.cursor < this.list.size();
    }

    public Object next() {
        int i = this.cursor;
        this.cursor++;
        return this.list.get(i);
    }

    /**
     * Steps the cursor back before removing, so the following call to next returns the element
     * that came after the removed one.
     */
    public void remove() {
        List list = this.list;
        int i = this.cursor - 1;
        this.cursor = i;
        list.remove(i);
    }

    public void set(Object element) {
        this.list.set(this.cursor - 1, element);
    }

    public ArrayListIterator(List list, int i) {
        this.list = list;
        this.cursor = i;
    }

    public boolean hasPrevious() {
        return this.cursor > 0;
    }

    public int nextIndex() {
        return this.cursor;
    }

    public Object previous() {
        int i = this.cursor - 1;
        this.cursor = i;
        return this.list.get(i);
    }

    public int previousIndex() {
        return this.cursor - 1;
    }
}
