/*
 * Live values collection over an IconMapBuilder. Size, contains, isEmpty and clear go straight to
 * the builder, iteration uses an ArrayElementIterator of kind 2, and adding is refused. Removal
 * asks builder.h for the slot holding a value and deletes it with builder.k.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends v0 {
    public final IconMapBuilder builder;

    public MapValuesView(IconMapBuilder builder) {
        this.builder = builder;
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection elements) {
        elements.getClass();
        // Null-checks elements before refusing, so a null argument gives NullPointerException
        // instead of UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public int c() {
        return this.builder.f0;
    }

    @Override
    public void clear() {
        this.builder.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.builder.containsValue(element);
    }

    @Override
    public boolean isEmpty() {
        return this.builder.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return new ArrayElementIterator(this.builder, (byte) 2);
    }

    @Override
    public boolean remove(Object element) {
        // builder.c runs on every removal path, even when nothing ends up being removed.
        this.builder.c();
        int i = this.builder.h(element);
        // A negative index means no slot holds the value. Otherwise only the single slot that h
        // returns is removed.
        if (i < 0) {
            return false;
        }
        this.builder.k(i);
        return true;
    }

    @Override
    public boolean removeAll(Collection elements) {
        elements.getClass();
        this.builder.c();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection elements) {
        elements.getClass();
        this.builder.c();
        return super.retainAll(elements);
    }
}
