/*
 * Series subtype that adds nothing; it passes a name and two descriptors up.
 */
package unnamed;

public final class DualAxisSeries extends Series {
    public DualAxisSeries(String str, SeriesDescriptor seriesDescriptor, SeriesDescriptor seriesDescriptor2) {
        super(str, seriesDescriptor, seriesDescriptor2);
    }
}
