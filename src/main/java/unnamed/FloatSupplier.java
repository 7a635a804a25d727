/*
 * Single-method callback that produces a float value on demand.
 */
package unnamed;

public interface FloatSupplier {

    float invoke();
}
