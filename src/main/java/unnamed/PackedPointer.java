/*
 * Wraps one packed long and supplies static helpers that build and read such values. Bit 0 is a
 * flag, bits 1 to 31 an index, and the high 32 bits hold two 16-bit whole-number coordinates. pack
 * builds this layout from an id and a second long holding two floats. hasFlag and index read the
 * low word, and unpack turns the high word back into two float bit patterns in one long.
 */
package unnamed;

public final class PackedPointer {
    public final long packedValue;

    public PackedPointer(long j) {
        this.packedValue = j;
    }

    public static final PackedPointer of(long value) {
        return new PackedPointer(value);
    }

    // Packs a 31-bit id with a flag bit in the low word and two float coordinates as shorts in the high word.
    public static long pack(long x, long w) {
        // Each float is truncated toward zero by the int cast, and values outside -32768..32767
        // wrap when narrowed to short. The flag bit is always set, so hasFlag is true for every
        // packed result.
        short high = (short) (int) Float.intBitsToFloat((int) (w >> 32));
        return (x & 0x7fffffffL) << 1 | 1L
                | (long) ((short) (int) Float.intBitsToFloat((int) (w & 0xffffffffL)) & 0xffff | high << 16) << 32;
    }

    public static final boolean hasFlag(long j) {
        return (j & 1) != 0;
    }

    public static final long unpack(long packed) {
        // Reverses the coordinate half of pack and drops the index and flag: the low short becomes
        // a float in the low word, the high short a float in the high word. E.g. floats 3.7 and
        // -2.0 pack to shorts 3 and -2 and come back as 3.0 and -2.0.
        int i = (int) (packed >>> 32);
        long high = Float.floatToRawIntBits((short) (i >>> 16));
        return Float.floatToRawIntBits((short) (i & 0xffff)) & 0xffffffffL | high << 32;
    }

    public static final long index(long x) {
        // E.g. pack(5, w) has low word 11 (binary 1011); shifting out the flag bit gives 5.
        return (x >> 1) & 2147483647L;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedPointer) && this.packedValue == ((PackedPointer) obj).packedValue;
    }

    public final long getPackedValue() {
        return this.packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventData(packedValue=" + this.packedValue + ")";
    }
}
