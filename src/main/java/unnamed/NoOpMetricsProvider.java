/*
 * Provider that returns placeholder values through one shared instance: the unspecified colour
 * constant as the duration, NaN as the aspect ratio and null as the config.
 */
package unnamed;

public final class NoOpMetricsProvider implements MetricsProvider {
    public static final NoOpMetricsProvider instance = new NoOpMetricsProvider();

    @Override
    public final long getDuration() {
        int code = ColorValue.unspecifiedCode;
        return ColorValue.unspecified;
    }

    @Override
    public final float getAspectRatio() {
        return Float.NaN;
    }

    @Override
    public final MetricsConfig getConfig() {
        return null;
    }
}
