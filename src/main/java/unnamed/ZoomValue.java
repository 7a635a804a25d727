/*
 * Immutable pair of minimum and maximum zoom ratios with value equality. equals compares through
 * Float.compare, so NaN equals NaN and 0.0 differs from -0.0. hashCode folds a fixed 1.0 term
 * ahead of both ratios, and toString reports a zoomRatio of 1.0 beside them.
 */
package unnamed;

public final class ZoomValue {

    public final float minZoomRatio;
    public final float maxZoomRatio;

    public ZoomValue(float min, float max) {
        this.minZoomRatio = min;
        this.maxZoomRatio = max;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ZoomValue)) return false;
        ZoomValue that = (ZoomValue) other;
        return Float.compare(1.0f, 1.0f) == 0 &&
                Float.compare(minZoomRatio, that.minZoomRatio) == 0 &&
                Float.compare(maxZoomRatio, that.maxZoomRatio) == 0;
    }

    @Override
    public final int hashCode() {
        // The constant's hash is scaled by 31, combined with minZoomRatio through HashCodes.mix,
        // then maxZoomRatio's hash is added.
        int result = Float.hashCode(1.0f) * 31;
        int combined = HashCodes.mix(minZoomRatio, result, 31);
        return Float.hashCode(maxZoomRatio) + combined;
    }

    @Override
    public final String toString() {
        return "ZoomValue(zoomRatio=" + 1.0f + ", minZoomRatio=" + minZoomRatio + ", maxZoomRatio=" + maxZoomRatio + ")";
    }
}
