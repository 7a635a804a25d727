/*
 * Presents a bounded window of a shared byte array. The window is validated once at construction,
 * and every index is translated by the stored offset.
 */
package unnamed;

public final class ByteArraySlice extends ByteStringBase {
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bArr, int i, int i2) {
        super(bArr);
        // Checks that the span from offset to offset plus length fits inside the array before the
        // slice is used.
        Checks.checkRange(i, i + i2, bArr.length);
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final byte byteAt(int i) {
        // Checked access rejects negative indexes and indexes at or past length, with a distinct
        // message for each. For length 4, index 4 throws and index 3 reads bytes[offset + 3].
        if (0 > i || i >= this.length) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + i);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + i + ", " + this.length);
        }
        return this.bytes[this.offset + i];
    }

    @Override
    public final void copyTo(int i, byte[] bArr) {
        // Copies the first i bytes of the slice into the start of the target array.
        System.arraycopy(this.bytes, this.offset, bArr, 0, i);
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    /**
     * Unchecked counterpart, for callers that have already validated the index.
     */
    @Override
    public final byte internalByteAt(int i) {
        return this.bytes[this.offset + i];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
