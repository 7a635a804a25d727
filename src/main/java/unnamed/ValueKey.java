/*
 * A key that equals another ValueKey exactly when their int values match, with a hash derived from
 * that value.
 */
package unnamed;

public final class ValueKey extends KeyBase {
    public final int value;

    public ValueKey(int value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        return (o instanceof ValueKey) && ((ValueKey) o).value == this.value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A value of 3 hashes to 93; large values overflow and wrap.
        return this.value * 31;
    }
}
