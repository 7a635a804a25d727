/*
 * Immutable holder of one int step, with equals and hashCode based on its value and a string form
 * such as Step(by=3).
 */
package unnamed;

public final class Step {
    public final int by;

    public Step(int by) {
        this.by = by;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Step) && this.by == ((Step) obj).by;
    }

    public final int hashCode() {
        return Integer.hashCode(this.by);
    }

    public final String toString() {
        return BuilderHelpers.concat("Step(by=", this.by, ")");
    }
}
