/*
 * Wraps a byte that is compared and printed as an unsigned value from 0 to 255.
 */
package unnamed;

public final class UnsignedByte implements Comparable {

    public final byte value;

    public UnsignedByte(byte b) {
        this.value = b;
    }

    @Override
    public final int compareTo(Object other) {
        byte b1 = ((UnsignedByte) other).value;

        // Masking with 0xFF maps -1 to 255, so byte -1 sorts above 127 instead of below 0.
        int thisValue = this.value & 0xFF;
        int otherValue = b1 & 0xFF;

        return ObjectUtils.compare(thisValue, otherValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UnsignedByte) {
            byte b = ((UnsignedByte) obj).value;
            if (this.value == b) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // equals compares the raw byte, so hashing the raw byte gives equal values equal hashes.
        return Byte.hashCode(value);
    }

    @Override
    public final String toString() {
        return String.valueOf(value & 0xFF);
    }
}
