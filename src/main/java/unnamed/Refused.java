/*
 * Wraps an HmpException as a pointer result.
 */
package unnamed;

import com.privinix.mobile.protocol.HmpException;

public final class Refused implements PointerResult {
    public final HmpException error;

    public Refused(HmpException e) {
        this.error = e;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Refused)) {
            return false;
        }
        Refused other = (Refused) obj;
        // Compares by identity, so two Refused values are equal only when they hold the same
        // exception object; hashCode agrees with this.
        return this.error == other.error;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Refused(error=" + this.error + ")";
    }
}
