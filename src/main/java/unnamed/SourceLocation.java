/*
 * Holds a mutable int location where Integer.MIN_VALUE means no location. Any other value,
 * including zero or a negative number, counts as located.
 */
package unnamed;

public final class SourceLocation {
    public int location;

    public final boolean isLocated() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return super.toString() + "{ location = " + this.location + " }";
    }

    public SourceLocation(int location) {
        this.location = location;
    }
}
