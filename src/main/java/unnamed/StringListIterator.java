/*
 * A read-only ListIterator over a public delegate that this class never assigns, so the caller
 * must set it before use. Navigation and index calls pass straight to the delegate, next and
 * previous cast each element to String, and add, set and remove always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    public ListIterator delegate;

    public void add(Object element) {
        // A non-String element fails this cast with ClassCastException before the
        // unsupported-operation exception is reached.
        element = (String)element;
        throw new UnsupportedOperationException();
    }

    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    public boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    public Object next() {
        return (String)this.delegate.next();
    }

    public int nextIndex() {
        return this.delegate.nextIndex();
    }

    public Object previous() {
        return (String)this.delegate.previous();
    }

    public int previousIndex() {
        return this.delegate.previousIndex();
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    public void set(Object element) {
        element = (String)element;
        throw new UnsupportedOperationException();
    }
}
