/*
 * Marker type whose instances all compare equal to each other, hash to 3 and print as Center.
 */
package unnamed;

public final class CenterAlignment {
    public final boolean equals(Object obj) {
        if (!(obj instanceof CenterAlignment)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(3);
    }

    public final String toString() {
        return "Center";
    }
}
