/*
 * Represents a closed state carrying an optional Throwable, with value equality based on that
 * cause alone.
 */
package unnamed;

public final class ClosedWithCause extends ClosedBase {
    public final Throwable cause;

    public ClosedWithCause(final Throwable cause) {
        super();
        this.cause = cause;
    }

    /**
     * Equal only to another ClosedWithCause whose cause ObjectUtils.areEqual reports as equal to
     * this one; any other type is unequal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof ClosedWithCause) {
            final Throwable cause = ((ClosedWithCause)o).cause;
            if (ObjectUtils.areEqual(this.cause, cause)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final Throwable cause = this.cause;
        int hashCode;
        // A null cause hashes to 0 and any other cause uses its own hash, so equal causes give
        // equal hashes.
        if (cause != null) {
            hashCode = cause.hashCode();
        }
        else {
            hashCode = 0;
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
