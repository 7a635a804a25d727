/*
 * Exposes a DensityScope, a long value and the layout direction.
 */
package unnamed;

public interface DensityScope2 {
    DensityScope c();

    long f();

    LayoutDirection getLayoutDirection();
}
