/*
 * Wraps a single int so it can be compared, hashed and printed by value; fromValue and the
 * constructor both just store the int unchanged.
 */
package unnamed;

public final class AutoClearFocusBehavior {

    public final int value;

    public static final AutoClearFocusBehavior fromValue(int value) {
        return new AutoClearFocusBehavior(value);
    }

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Two instances are equal only when their stored ints match; null or any other type gives
     * false.
     */
    @Override
    public final boolean equals(Object object_arg) {

        if (object_arg instanceof AutoClearFocusBehavior) {
            int i = ((AutoClearFocusBehavior)object_arg).value;
            int i1 = this.value;
            return i1 == i;
        }
        return false;
    }

    /**
     * Hashes the int alone, so equal instances always hash alike.
     */
    @Override
    public final int hashCode() {

        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Strings.concat("AutoClearFocusBehavior(value=", this.value, ")");
    }
}
