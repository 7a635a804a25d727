/*
 * A RenderNode2 that also exposes a current value through getValue.
 */
package unnamed;

public interface ValueProvider2 extends RenderNode2 {
    Object getValue();
}
