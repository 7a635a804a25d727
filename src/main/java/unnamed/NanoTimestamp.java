/*
 * Converts a pair of seconds and nanoseconds to an EpochInstant. It normalizes the nanosecond part
 * into 0..999999999 and carries whole seconds into the seconds. Seconds outside the EpochInstant
 * range throw InstantRangeException, while a carried total past the fixed bounds clamps to MAX or
 * MIN.
 */
package unnamed;

public final class NanoTimestamp implements InstantConvertible {
    public final long epochSecond;
    public final int nanos;

    /**
     * The parameters take nanos first and seconds second, the reverse of the field order.
     */
    public NanoTimestamp(int nanos, long epochSecond) {
        this.epochSecond = epochSecond;
        this.nanos = nanos;
    }

    @Override
    public final EpochInstant toInstant() {
        EpochInstant min = EpochInstant.MIN;
        long seconds = this.epochSecond;
        if (seconds >= min.epochSeconds) {
            EpochInstant max = EpochInstant.MAX;
            if (seconds <= max.epochSeconds) {
                long nanosValue = this.nanos;
                // Floor division of the nanoseconds into whole seconds.
                long carry = nanosValue / 1000000000L;
                // The correction applies only to negative nanos: nanos = -1 gives carry -1 instead
                // of 0.
                if ((nanosValue ^ 1000000000L) < 0L && carry * 1000000000L != nanosValue) {
                    carry += -1L;
                }
                long total = seconds + carry;
                // Overflow shows as the sum's sign differing from that of seconds while carry
                // shares the sign of seconds. A positive seconds then returns MAX; otherwise
                // control falls through to MIN.
                if ((seconds ^ total) < 0L && (carry ^ seconds) >= 0L) {
                    // The addition overflowed.
                    if (seconds > 0L) {
                        return max;
                    }
                } else if (total >= -31557014167219200L) {
                    if (total > 31556889864403199L) {
                        return max;
                    }
                    long remainder = nanosValue % 1000000000L;
                    // Floor modulo: nanos = -1 leaves remainder -1, and adding 1000000000 gives
                    // 999999999, paired with seconds - 1.
                    return new EpochInstant((int) (remainder + (((remainder ^ 1000000000L) & (-remainder | remainder)) >> 63 & 1000000000L)), total);
                }
                return min;
            }
        }
        throw new InstantRangeException("The parsed date is outside the range representable by Instant (Unix epoch second " + seconds + ")");
    }
}
