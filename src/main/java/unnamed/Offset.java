/*
 * A 2D offset packed into one long, with x's raw float bits in the high 32 bits and y's in the low
 * 32. The static methods unpack and repack that layout directly, so callers can do vector
 * arithmetic on plain longs. The wrapper class adds bitwise equality, hashing and printing over
 * the same long.
 */
package unnamed;

public final class Offset {
  public final long packed;
  public Offset(long j) {
    this.packed = j;
  }

  // Bit 1 keeps x from the packed value (else 0); bit 2 keeps y from it (else f).
  public static long pack(long j, float f, int i) {
    float x;
    if ((i & 1) != 0) {
      x = Float.intBitsToFloat((int) (j >> 32));
    } else {
      x = 0.0f;
    }

    float y;
    if ((i & 2) != 0) {
      y = Float.intBitsToFloat((int) (j & 4294967295L));
    } else {
      y = f;
    }

    long l = (long) Float.floatToRawIntBits(x);
    // Masking y's bits to the low 32 keeps a negative y from sign-extending into the high half and
    // overwriting x.
    return (l << 32) | Float.floatToRawIntBits(y) & 4294967295L;
  }

  /**
   * Compares raw bits, so 0.0 and -0.0 count as different while identical NaN bit patterns count
   * as equal.
   */
  public static final boolean isSame(long j, long j2) {
    return j == j2;
  }

  public static final float getMagnitude(long j) {
    float x = Float.intBitsToFloat((int) (j >> 32));
    float y = Float.intBitsToFloat((int) (j & 4294967295L));
    // Euclidean length; e.g. x 3 and y 4 give sqrt(9 + 16) = 5.
    return (float) Math.sqrt((x * x) + (y * y));
  }

  public static final float getMagnitudeSquared(long j) {
    float x = Float.intBitsToFloat((int) (j >> 32));
    float y = Float.intBitsToFloat((int) (j & 4294967295L));
    return (x * x) + (y * y);
  }

  public static final long minus(long j, long j2) {
    float x = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
    float y = Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L));
    return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
  }

  public static final long plus(long j, long j2) {
    float x = Float.intBitsToFloat((int) (j >> 32)) + Float.intBitsToFloat((int) (j2 >> 32));
    float y = Float.intBitsToFloat((int) (j & 4294967295L)) + Float.intBitsToFloat((int) (j2 & 4294967295L));
    return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
  }

  /**
   * Both components are multiplied by the same factor; scale 2 on (1.5, -3) gives (3, -6).
   */
  public static final long times(float scale, long value) {
    float x = Float.intBitsToFloat((int) (value >> 32)) * scale;
    float y = Float.intBitsToFloat((int) (value & 4294967295L)) * scale;
    return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
  }

  public static String describe(long j) {
    // Clearing both sign bits before the comparison lets the constant match whatever the signs
    // are; only that pattern prints as Offset.Unspecified.
    if ((0x7fffffff7fffffffL & j) != 9205357640488583168L) {
      return DataHelpers.concat("Offset(", Surface2.format(Float.intBitsToFloat((int) (j >> 32))), ", ",
          Surface2.format(Float.intBitsToFloat((int) (j & 4294967295L))), ")");
    }
    return "Offset.Unspecified";
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof Offset) {
      long otherPacked = ((Offset) other).packed;
      return this.packed == otherPacked;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(this.packed);
  }

  @Override
  public String toString() {
    return describe(this.packed);
  }
}
