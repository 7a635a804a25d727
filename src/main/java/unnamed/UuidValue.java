/*
 * Immutable 128-bit identifier stored as two longs. It is ordered by comparing the high half and
 * then the low half as unsigned values, and it prints in the 36-character grouped hexadecimal
 * form. NIL is the all-zero value.
 */
package unnamed;

import java.io.Serializable;

public final class UuidValue implements Comparable, Serializable {

    public static final UuidValue NIL = new UuidValue(0L, 0L);
    public final long mostSignificantBits;
    public final long leastSignificantBits;

    public UuidValue(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    public int compareTo(Object obj) {
        UuidValue uuid = (UuidValue) obj;
        long mostSignificantBits = this.mostSignificantBits;
        long otherMost = uuid.mostSignificantBits;
        if (mostSignificantBits != otherMost) {
            // Unsigned comparison makes a high half of -1 sort after 1, matching the byte order of
            // the hexadecimal text.
            return Long.compareUnsigned(mostSignificantBits, otherMost);
        }
        return Long.compareUnsigned(this.leastSignificantBits, uuid.leastSignificantBits);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UuidValue) || this.mostSignificantBits != ((UuidValue) obj).mostSignificantBits || this.leastSignificantBits != ((UuidValue) obj).leastSignificantBits) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        long most = this.mostSignificantBits;
        long least = this.leastSignificantBits;
        // XOR folds the halves together, so values with equal halves, such as NIL, hash to 0.
        return Long.hashCode(most ^ least);
    }

    public String toString() {
        long most = this.mostSignificantBits;
        long least = this.leastSignificantBits;
        // Separator bytes at offsets 8, 13, 18 and 23 split the 36 bytes into hex groups of 8, 4,
        // 4, 4 and 12 characters. Those groups start at 0, 9, 14, 19 and 24.
        byte[] buffer = new byte[36];
        UuidHex.writeHex(most, buffer, 0, 0, 4);
        buffer[8] = 45;
        UuidHex.writeHex(most, buffer, 9, 4, 6);
        buffer[13] = 45;
        UuidHex.writeHex(most, buffer, 14, 6, 8);
        buffer[18] = 45;
        UuidHex.writeHex(least, buffer, 19, 0, 2);
        buffer[23] = 45;
        UuidHex.writeHex(least, buffer, 24, 2, 8);
        return ByteStrings.decode(buffer);
    }
}
