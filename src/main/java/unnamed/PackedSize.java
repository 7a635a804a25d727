/*
 * Packs a width and height as two raw float bit patterns in one long, with the width in the high
 * 32 bits, and offers static helpers to read, replace, compare, test and print them. The boxed
 * form only wraps the long and compares and hashes it directly.
 */
package unnamed;

public final class PackedSize {
    public final long packedValue;
    /**
     * Same value as packedValue; both fields are set from the one constructor argument.
     */
    public final long packed;

    public PackedSize(long j) {
        this.packedValue = j;
        this.packed = j;
    }

    // The sides of a packed size: width in the high 32 bits, height in the low ones.
    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xffffffffL));
    }

    public static float widthOf(long size) {
        return width(size);
    }

    public static float heightOf(long size) {
        return height(size);
    }

    public static float minDimension(long size) {
        return getMinDimension(size);
    }

    public static long withHeight(float height, long size) {
        return copy(height, size);
    }

    /**
     * All four equality helpers compare raw bits, so a side of 0.0 and one of -0.0 make sizes
     * differ.
     */
    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean equalsPacked(long a, long b) {
        return a == b;
    }

    // Keeps the width (high 32 bits) and replaces the height (low 32 bits).
    public static long copy(float f, long j) {
        // The mask applies to the height bits before the OR, so a negative height's sign extension
        // cannot overwrite the width. For example, width 10 and height 5 copied with 7 gives width
        // 10 and height 7.
        return (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32))) << 32
                | Float.floatToRawIntBits(f) & 0xffffffffL;
    }

    public static final boolean equals_impl(long j, long j2) {
        return j == j2;
    }

    public static final float getMinDimension(long j) {
        // Masking off each sign bit takes absolute values, so width -3 and height 2 give 2.
        return Math.min(Float.intBitsToFloat((int) ((j >> 32) & 0x7fffffffL)), Float.intBitsToFloat((int) (j & 0x7fffffffL)));
    }

    public static final boolean isEmpty(long j) {
        // A size is empty when it is the value asString prints as Size.Unspecified, or when either
        // side is zero or negative; the non-short-circuit | evaluates all three tests.
        return j == 9205357640488583168L | Float.intBitsToFloat((int) (j >> 32)) <= 0.0f
                | Float.intBitsToFloat((int) (j & 0xffffffffL)) <= 0.0f;
    }

    public static String asString(long j) {
        if (j != 9205357640488583168L) {
            return TextUtil.joinParts("Size(", BlurHelpers.format(Float.intBitsToFloat((int) (j >> 32))), ", ",
                    BlurHelpers.format(Float.intBitsToFloat((int) (j & 0xffffffffL))), ")");
        }
        return "Size.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PackedSize) || this.packedValue != ((PackedSize) obj).packedValue) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return asString(this.packedValue);
    }
}
