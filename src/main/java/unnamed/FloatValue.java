/*
 * Immutable NumericValue that carries a single float, set once at construction.
 */
package unnamed;

public final class FloatValue extends NumericValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }
}
