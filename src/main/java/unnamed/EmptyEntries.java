/*
 * Immutable pair of two boolean flags with value equality, hashing and a readable toString.
 */
package unnamed;

public final class EmptyEntries {
    public final boolean tests;
    public final boolean ship;

    public EmptyEntries(boolean tests, boolean ship) {
        this.tests = tests;
        this.ship = ship;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyEntries)) {
            return false;
        }
        if (this.tests != ((EmptyEntries)other).tests) {
            return false;
        }
        if (this.ship != ((EmptyEntries)other).ship) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: tests=true and ship=false give 1231 * 31 + 1237 = 39398, since Boolean.hashCode
        // returns 1231 for true and 1237 for false.
        return (Boolean.hashCode(this.tests) * 31) + Boolean.hashCode(this.ship);
    }

    @Override
    public String toString() {
        return "EmptyEntries(tests=" + this.tests + ", ship=" + this.ship + ")";
    }
}
