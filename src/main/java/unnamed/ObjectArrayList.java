/*
 * An array-backed list of objects: elements live in data[0..size), and data.length is the
 * capacity, which grows on demand. Every mutator calls checkMutable before touching the array and
 * then increments modCount. Indexed reads and writes are bounds-checked by checkIndex.
 * withCapacity returns a mutable copy with a chosen capacity.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends d1 implements RandomAccess {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * A shared empty instance, built with mutable set to false around a zero-length array.
     */
    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(EMPTY_ARRAY, 0, false);
    public int size;
    public Object[] data;

    public ObjectArrayList(Object[] data, int size, boolean mutable) {
        this.mutable = mutable;
        this.data = data;
        this.size = size;
    }

    @Override
    public final void add(int index, Object element) {
        checkMutable();
        // index == size is allowed and appends at the end; any index outside 0..size is reported
        // through IndexErrors.
        if (index >= 0 && index <= size) {
            Object[] data = this.data;
            // With spare capacity, the tail shifts right by one in place; e.g. inserting at 1 into
            // [a, b, c] with capacity 4 moves b and c into slots 2 and 3.
            if (size < data.length) {
                System.arraycopy(data, index, data, index + 1, size - index);
            } else {
                // When the array is full, a larger one is allocated and the head and tail are
                // copied around the gap at index, so the elements are copied in one pass.
                Object[] grown = new Object[HashHelpers.growCapacity(data.length, 3, 2, 1, 10)];
                System.arraycopy(this.data, 0, grown, 0, index);
                System.arraycopy(this.data, index, grown, index + 1, size - index);
                this.data = grown;
            }
            this.data[index] = element;
            size++;
            modCount++;
            return;
        }
        IndexErrors.outOfBounds(StringConcat.join(index, size, "Index:", ", Size:"));
    }

    @Override
    public final boolean add(Object obj) {
        int currentSize = this.size;
        checkMutable();
        Object[] objArr = this.data;
        // Grows only when size equals capacity; an empty zero-length array grows too, since both
        // values are 0.
        if (currentSize == objArr.length) {
            int defaultCapacity = HashHelpers.growCapacity(objArr.length, 3, 2, 1, 10);
            this.data = Arrays.copyOf(this.data, defaultCapacity);
        }
        Object[] objArr2 = this.data;
        int i = this.size;
        this.size = i + 1;
        objArr2[i] = obj;
        this.modCount++;
        return true;
    }

    @Override
    public final CopyableList withCapacity(int i) {
        if (i < this.size) {
            Preconditions2.throwIfImmutable();
            return null;
        }
        Object[] objArr;
        // A requested capacity of 0 reuses the shared empty array instead of allocating one.
        if (i == 0) {
            objArr = EMPTY_ARRAY;
        } else {
            objArr = Arrays.copyOf(this.data, i);
        }
        // The result is always mutable, whatever this list's flag, and holds the first size
        // elements in the new array.
        return new ObjectArrayList(objArr, this.size, true);
    }

    public final void checkIndex(int index) {
        if (index >= 0 && index < size) {
            return;
        }
        IndexErrors.outOfBounds(StringConcat.join(index, size, "Index:", ", Size:"));
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.data[i];
    }

    @Override
    public final Object remove(int i) {
        checkMutable();
        checkIndex(i);
        Object[] objArr = this.data;
        Object obj = objArr[i];
        int i2 = this.size - 1;
        this.size = i2;
        // Removing the last element needs no shift; otherwise the elements after i move one slot
        // left, e.g. remove(0) on [a, b, c] copies b and c into slots 0 and 1.
        if (i < i2) {
            System.arraycopy(objArr, i + 1, objArr, i, i2 - i);
        }
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        checkMutable();
        checkIndex(i);
        Object[] objArr = this.data;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
