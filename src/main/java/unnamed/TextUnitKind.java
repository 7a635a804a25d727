/*
 * Wraps a packed long that marks a text unit's kind and names that kind for display.
 */
package unnamed;

public final class TextUnitKind {
    public final long value;

    public TextUnitKind(long value) {
        this.value = value;
    }

    public static final boolean isSame(long first, long second) {
        return first == second;
    }

    /**
     * Matches exact values only. 0 gives Unspecified, 1L<<32 (4294967296) gives Sp, 2L<<32 gives
     * Em, and anything else, such as 1 or 3L<<32, gives Invalid.
     */
    public static String describe(long packed) {
        if (isSame(packed, 0L)) {
            return "Unspecified";
        }
        if (isSame(packed, 4294967296L)) {
            return "Sp";
        }
        if (isSame(packed, 8589934592L)) {
            return "Em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object o) {
        // equals and hashCode both depend only on value, so two wrappers holding the same long act
        // as the same map key.
        if (o instanceof TextUnitKind) {
            long other = ((TextUnitKind) o).value;
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return describe(value);
    }
}
