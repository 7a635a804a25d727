/*
 * Holds one shared zero-length long array for reuse as an empty value.
 */
package unnamed;

public abstract class LongArrays {
    public static final long[] EMPTY;

    static {
        new LongStore(0);
        EMPTY = new long[0];
    }
}
