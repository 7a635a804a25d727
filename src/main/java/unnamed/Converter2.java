/*
 * Contract for a measurable element: it gives a size on one axis from the other axis, measures
 * under packed constraints and exposes layout data.
 */
package unnamed;

public interface Converter2 {
    int minHeightFor(int width);

    int maxHeightFor(int width);

    int minWidthFor(int height);

    MeasuredItem measure(long constraints);

    int maxWidthFor(int height);

    Object layoutData();
}
