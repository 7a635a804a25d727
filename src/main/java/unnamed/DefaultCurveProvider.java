/*
 * Supplies one shared curve spec, built from 1.0 and 1500.0, for every retry, whatever the retry
 * count.
 */
package unnamed;

public final class DefaultCurveProvider implements CurveProvider {
    public static final DefaultCurveProvider INSTANCE = new DefaultCurveProvider();
    public static final CurveSpec DEFAULT_CURVE = new CurveSpec(1.0f, 1500.0f);

    @Override // unnamed.CurveProvider
    public final Curve get(int retryCount) {
        return DEFAULT_CURVE;
    }
}
