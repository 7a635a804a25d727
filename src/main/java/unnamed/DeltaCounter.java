/*
 * Mutable int counter with value semantics: equals compares only count, hashCode is
 * Integer.hashCode(count), and toString prints it as, e.g., DeltaCounter(count=3).
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return Strings.concat("DeltaCounter(count=", this.count, ")");
    }
}
