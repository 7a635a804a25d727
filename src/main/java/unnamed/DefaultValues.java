/*
 * Holds one shared Value created from the integer 0.
 */
package unnamed;

public abstract class DefaultValues {
    public static final Value ZERO = ValueFactory.of(0);
}
