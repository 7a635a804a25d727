/*
 * Growable int buffer: add appends after making room, ensureCapacity grows the backing array, and
 * toArray returns a trimmed copy.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayList extends PrimitiveBuffer {
    public int count;
    public int[] data;

    /**
     * The passed array is taken as full, so count equals its length. Capacity then grows to at
     * least 10; for example, length 3 doubles to 6 and is then copied up to 10.
     */
    public IntArrayList(int[] data) {
        this.data = data;
        this.count = data.length;
        ensureCapacity(10);
    }

    public final void add(int value) {
        PrimitiveBuffer.ensureRoom(this);
        int[] items = this.data;
        int index = this.count;
        this.count = index + 1;
        items[index] = value;
    }

    @Override
    public final void ensureCapacity(int capacity) {
        int[] current = this.data;
        if (current.length < capacity) {
            // Doubling alone fails for an empty array, since 0 × 2 is 0; the second copy then
            // sizes the array exactly to capacity.
            int[] doubled = Arrays.copyOf(current, current.length * 2);
            current = doubled;
            if (doubled.length < capacity) {
                current = Arrays.copyOf(doubled, capacity);
            }

            this.data = current;
        }
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Object toArray() {
        int[] items = this.data;
        int size = this.count;
        int[] copy = Arrays.copyOf(items, size);
        return copy;
    }
}
