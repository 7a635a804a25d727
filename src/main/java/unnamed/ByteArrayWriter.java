/*
 * Growable byte buffer where length marks the filled prefix of buffer, writes append at length,
 * and snapshot copies only that prefix.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayWriter extends PrimitiveBuffer {
    public byte[] buffer;
    public int length;

    public ByteArrayWriter(byte[] bArr) {
        this.buffer = bArr;
        this.length = bArr.length;
        // Counts every byte of the given array as already written, then grows the array to at
        // least 10.
        ensureCapacity(10);
    }

    @Override // unnamed.PrimitiveBuffer
    public final Object snapshot() {
        return new ByteSnapshot(Arrays.copyOf(this.buffer, this.length));
    }

    @Override // unnamed.PrimitiveBuffer
    public final int size() {
        return this.length;
    }

    public final void writeByte(byte b) {
        PrimitiveBuffer.ensureWritable(this);
        this.buffer[this.length++] = b;
    }

    @Override // unnamed.PrimitiveBuffer
    public final void ensureCapacity(int i) {
        byte[] bArr = this.buffer;
        if (bArr.length < i) {
            // Grows to double the old size or to the requested size, whichever is larger: a 3-byte
            // array asked for 10 becomes 10, and one asked for 5 becomes 6.
            int length = bArr.length * 2;
            this.buffer = Arrays.copyOf(bArr, i < length ? length : i);
        }
    }
}
