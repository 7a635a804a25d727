/*
 * Layout spec that requires padding, width and weight. Its defaults are an unbounded max width,
 * border 2, corner radius 16, and a 48 by 48 touch size packed into a long.
 */
package unnamed;

public interface LayoutSpec2 {
    // getters
    long getPadding();

    long getWidth();

    // provided defaults
    default float getMaxWidth() { return Float.MAX_VALUE; }
    default float getBorderWidth() { return 2f; }
    default float getCornerRadius() { return 16f; }
    default long getMinTouchSize() { return GitPanelUtils.packFloats(48f, 48f); }

    float getWeight();
}
