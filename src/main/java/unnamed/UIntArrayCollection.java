/*
 * A read-only Collection view over an int array whose elements are exposed as UInt values.
 * Membership checks unwrap UInt.data and search the array through CollectionFactory, iteration
 * goes through an AgentIterator over the same array, and every mutator throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UIntArrayCollection implements Collection, IteratorMarker {
    public final int[] storage;

    public UIntArrayCollection(int[] storage2) {
        this.storage = storage2;
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final boolean contains(Object o) {
        // Objects that are not UInt are never reported as contained.
        return o instanceof UInt && CollectionFactory.containsElement(this.storage, ((UInt) o).data);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Throws NullPointerException for a null collection; an empty one returns true, and any
        // non-UInt element returns false.
        collection.getClass();
        if (!collection.isEmpty()) {
            for (Object element : collection) {
                if ((element instanceof UInt) && CollectionFactory.containsElement(this.storage, ((UInt) element).data)) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new AgentIterator(this.storage, (byte) 3);
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object[] toArray() {
        // Array conversion goes through Coroutines helpers that use this collection.
        return Coroutines.toObjectArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Null-checks the target array before Coroutines.toTypedArray fills or replaces it.
        array.getClass();
        return Coroutines.toTypedArray(this, array);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UIntArrayCollection) {
            int[] other = ((UIntArrayCollection) obj).storage;
            if (this.storage.equals(other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the array contents: {1, 2} hashes the same as any other array holding 1 then 2.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final String toString() {
        // For storage {1, 2} this yields "UIntArray(storage=[1, 2])".
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ')';
    }
}
