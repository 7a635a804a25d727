/*
 * Callback contract that turns a DensityScope and one argument into a result.
 */
package unnamed;

public interface ActionHandler2 extends Callback3 {
    Object execute(DensityScope densityScope, Object obj);
}
