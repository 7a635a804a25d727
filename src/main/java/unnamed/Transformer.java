/*
 * A single-method interface that maps a value to a result, given a DensityScope.
 */
package unnamed;

public interface Transformer extends RenderNode2 {
    Object transform(DensityScope value, Object obj);
}
