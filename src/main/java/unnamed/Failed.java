/*
 * Outcome holding an error message, compared, hashed and printed by that message alone.
 */
package unnamed;

public final class Failed implements Outcome {
    public final String error;

    public Failed(String error) {
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        // equals and hashCode both dereference error, so it is expected to be non-null.
        return this.error.equals(((Failed) obj).error);
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return StringParts.concat3("Failed(error=", this.error, ")");
    }
}
