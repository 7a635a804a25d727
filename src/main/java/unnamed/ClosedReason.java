/*
 * Connection state that carries a closing reason; equality, hashing and text form all come from
 * that reason string alone.
 */
package unnamed;

public final class ClosedReason implements ConnectionState {
    public final String reason;

    public ClosedReason(String reason) {
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ClosedReason) && this.reason.equals(((ClosedReason) obj).reason));
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        // For the reason "timeout" this gives Closed(reason=timeout).
        return Strings.concat("Closed(reason=", this.reason, ")");
    }
}
