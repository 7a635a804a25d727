/*
 * Growable short array: data is the storage, size counts the used slots, and toArray copies only
 * those.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuffer extends PrimitiveBuffer {
    public short[] data;
    public int size;

    public ShortArrayBuffer(short[] values) {
        this.data = values;
        this.size = values.length;
        // Storage shorter than 10 grows to 10, e.g. three values give capacity 10.
        ensureCapacity(10);
    }

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.data, this.size);
    }

    @Override
    public final void ensureCapacity(int i) {
        short[] current = this.data;
        if (current.length < i) {
            // Grows to the larger of the request and double the current length: length 10 asked
            // for 11 becomes 20, and asked for 25 becomes 25.
            int length = current.length * 2;
            if (i < length) {
                i = length;
            }
            this.data = Arrays.copyOf(current, i);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final void add(short s) {
        PrimitiveBuffer.ensureExtraCapacity(this);
        short[] current = this.data;
        int i = this.size;
        this.size = i + 1;
        current[i] = s;
    }
}
