/*
 * Presents an int array as a List, boxing each element on get and holding the array itself, so
 * later writes to it show through. The searches accept only Integer arguments and compare their
 * int value, so a Long or a null is never found. Size and emptiness come straight from the array
 * length.
 */
package unnamed;

import java.util.RandomAccess;

public final class IntArrayList2 extends BaseList implements RandomAccess {

    public final int[] values;

    public IntArrayList2(int[] values) {
        super(0);
        this.values = values;
    }

    @Override
    public final boolean contains(Object obj) {
        return (obj instanceof Integer) && CollectionFactory.contains(this.values, ((Number) obj).intValue());
    }

    @Override
    public final Object get(int i) {
        return this.values[i];
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int value = ((Number) obj).intValue();
        // The first match wins: for {4, 7, 4}, indexOf(4) is 0.
        for (int i = 0; i < this.values.length; i++) {
            if (value == this.values[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        // Scans from the last index down, so for {4, 7, 4} the result is 2; an empty array skips
        // the loop and returns -1.
        if (obj instanceof Integer) {
            int value = ((Number) obj).intValue();
            int index = this.values.length - 1;
            if (index >= 0) {
                while (true) {
                    int previous = index - 1;
                    if (value == this.values[index]) {
                        return index;
                    }
                    if (previous < 0) {
                        break;
                    }
                    index = previous;
                }
            }
        }
        return -1;
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }
}
