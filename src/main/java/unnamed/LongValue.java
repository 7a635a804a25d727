/*
 * Immutable LongHolder that carries a single long set at construction.
 */
package unnamed;

public final class LongValue implements LongHolder {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
