/*
 * A Set backed by two parallel arrays, hashes and values, kept in step: slot k of hashes holds the
 * hash of values[k], and null is stored with hash 0. Lookups go through CountOverflow.indexOf; a
 * non-negative result is the slot of a match, and a negative result is the bitwise complement of
 * the slot where a new element belongs. add grows the arrays and removeAt may shrink them. The
 * mutating paths compare size before and after their work and throw
 * ConcurrentModificationException if it changed underneath them.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

public final class HashArraySet implements Collection, Set, MappedMarker, ReadOnlyCollection {
    /**
     * Number of live slots; entries at size and beyond in either array are not part of the set.
     */
    public int size;
    public int[] hashes = FocusKt.EMPTY_INTS;
    public Object[] values = FocusKt.EMPTY_OBJECTS;

    /**
     * The capacity argument is ignored; every set starts on the shared empty arrays assigned in
     * the field initializers.
     */
    public HashArraySet(int capacity) {
    }

    @Override
    public final boolean add(Object element) {
        int size = this.size;
        int c;
        int hash;
        if (element == null) {
            c = CountOverflow.indexOf(this, null, 0);
            hash = 0;
        } else {
            hash = element.hashCode();
            c = CountOverflow.indexOf(this, element, hash);
        }
        // A non-negative index means the element is already present, so a duplicate add changes
        // nothing and returns false.
        if (c >= 0) {
            return false;
        }
        int i = ~c;
        int[] iArr = this.hashes;
        if (size >= iArr.length) {
            // Growth: below 4 elements the arrays grow to 4, from 4 to 7 they grow to 8, and from
            // 8 up they grow by half, so a full set of 8 moves to 12 slots.
            int i2 = size >= 8 ? (size >> 1) + size : size >= 4 ? 8 : 4;
            Object[] objArr = this.values;
            int[] iArr2 = new int[i2];
            this.hashes = iArr2;
            this.values = new Object[i2];
            if (size != this.size) {
                throw new ConcurrentModificationException();
            }
            if (iArr2.length != 0) {
                ArrayFunctions.K0(iArr, iArr2, 0, iArr.length, 6);
                ArrayFunctions.L0(objArr, this.values, 0, objArr.length, 6);
            }
        }
        // When the insertion slot is before the end, the arrays are passed to H0 and J0 with
        // destination i + 1 and source range i to size before slot i is written.
        if (i < size) {
            int[] iArr3 = this.hashes;
            int i3 = i + 1;
            ArrayFunctions.H0(iArr3, iArr3, i3, i, size);
            Object[] objArr2 = this.values;
            ArrayFunctions.J0(objArr2, objArr2, i3, i, size);
        }
        int i4 = this.size;
        // The write happens only if size is unchanged and slot i fits the arrays; anything else
        // falls through to the ConcurrentModificationException.
        if (size == i4) {
            int[] iArr4 = this.hashes;
            if (i < iArr4.length) {
                iArr4[i] = hash;
                this.values[i] = element;
                this.size = i4 + 1;
                return true;
            }
        }
        throw new ConcurrentModificationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        elements.getClass();
        int i = this.size;
        int size = elements.size() + i;
        int i2 = this.size;
        int[] iArr = this.hashes;
        boolean z = false;
        // Capacity is raised to exactly the current size plus the incoming count, for example 3 +
        // 5 = 8, so the adds below need no further growth unless that count was understated.
        if (iArr.length < size) {
            Object[] objArr = this.values;
            int[] iArr2 = new int[size];
            this.hashes = iArr2;
            this.values = new Object[size];
            if (i2 > 0) {
                ArrayFunctions.K0(iArr, iArr2, 0, i2, 6);
                ArrayFunctions.L0(objArr, this.values, 0, this.size, 6);
            }
        }
        if (this.size != i2) {
            throw new ConcurrentModificationException();
        }
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            // The result is true if at least one element was new; duplicates, whether already
            // present or repeated in the argument, just return false from add.
            z |= add(it.next());
        }
        return z;
    }

    public final Object removeAt(int index) {
        int size = this.size;
        Object[] objArr = this.values;
        Object obj = objArr[index];
        // Removing the last remaining element drops back to the shared empty arrays instead of
        // leaving a one-slot gap.
        if (size <= 1) {
            clear();
        } else {
            int i = size - 1;
            int[] iArr = this.hashes;
            // The arrays are kept in place when capacity is 8 or less, or when size is at least a
            // third of capacity.
            if (iArr.length <= 8 || size >= iArr.length / 3) {
                if (index < i) {
                    int i2 = index + 1;
                    ArrayFunctions.H0(iArr, iArr, index, i2, size);
                    Object[] objArr2 = this.values;
                    ArrayFunctions.J0(objArr2, objArr2, index, i2, size);
                }
                this.values[i] = null;
            } else {
                // Otherwise the arrays shrink to half again the old size, or to 8: with 30 slots
                // and size 9, the new arrays hold 13.
                int i3 = size > 8 ? size + (size >> 1) : 8;
                int[] iArr2 = this.hashes;
                this.hashes = new int[i3];
                this.values = new Object[i3];
                if (index > 0) {
                    ArrayFunctions.K0(iArr2, this.hashes, 0, index, 6);
                    ArrayFunctions.L0(objArr, this.values, 0, index, 6);
                }
                if (index < i) {
                    int[] iArr3 = this.hashes;
                    int i4 = index + 1;
                    ArrayFunctions.H0(iArr2, iArr3, index, i4, size);
                    ArrayFunctions.J0(objArr, this.values, index, i4, size);
                }
            }
            if (size != this.size) {
                throw new ConcurrentModificationException();
            }
            // size is reduced only after the size check, so the element count and the array
            // contents change together.
            this.size = i;
        }
        return obj;
    }

    @Override
    public final void clear() {
        int i = this.size;
        if (i != 0) {
            this.hashes = FocusKt.EMPTY_INTS;
            this.values = FocusKt.EMPTY_OBJECTS;
            this.size = 0;
            i = 0;
        }
        if (i != 0) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean contains(Object element) {
        // null is searched under hash 0, the same hash add stores it with.
        return (element == null ? CountOverflow.indexOf(this, null, 0) : CountOverflow.indexOf(this, element, element.hashCode())) >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        elements.getClass();
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        if (this.size != ((Set) other).size()) {
            return false;
        }
        try {
            int i = this.size;
            for (int i2 = 0; i2 < i; i2++) {
                if (!((Set) other).contains(this.values[i2])) {
                    return false;
                }
            }
            return true;
        } catch (NullPointerException | ClassCastException unused) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int[] iArr = this.hashes;
        int i = 0;
        int i2 = this.size;
        for (int i3 = 0; i3 < i2; i3++) {
            // The sum of element hashes, with null counting as 0, matches the hashCode rule for
            // java.util.Set, so equal sets of other kinds hash alike.
            i += iArr[i3];
        }
        return i;
    }

    @Override
    public final boolean isEmpty() {
        return this.size <= 0;
    }

    @Override
    public final Iterator iterator() {
        return new HashArraySetIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        int c = element == null ? CountOverflow.indexOf(this, null, 0) : CountOverflow.indexOf(this, element, element.hashCode());
        if (c < 0) {
            return false;
        }
        removeAt(c);
        return true;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        elements.getClass();
        Iterator it = elements.iterator();
        boolean z = false;
        while (it.hasNext()) {
            z |= remove(it.next());
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        elements.getClass();
        boolean z = false;
        // The loop walks from the last slot down, so removeAt never shifts an element that has not
        // been visited yet.
        for (int i = this.size - 1; -1 < i; i--) {
            // An element is removed when t0 on the argument collection returns false for it.
            if (!CollectionFunctions.t0((Iterable) elements, this.values[i])) {
                removeAt(i);
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        Object[] J = Surface2.sizedArray(this.size, array);
        ArrayFunctions.J0(this.values, J, 0, 0, this.size);
        return J;
    }

    @Override
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        // The buffer is pre-sized at 14 characters per element.
        StringBuilder sb = new StringBuilder(this.size * 14);
        sb.append('{');
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            Object obj = this.values[i2];
            // A set that contains itself prints a placeholder instead of recursing into its own
            // toString.
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final Object[] toArray() {
        return ArrayFunctions.N0(this.values, 0, this.size);
    }
}
