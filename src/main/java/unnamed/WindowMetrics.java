/*
 * Value holder for window bounds and display density, compared and hashed by both fields.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
    public final RectBounds bounds;

    public final float density;

    public WindowMetrics(final RectBounds bounds, final float density) {
        super();
        this.bounds = bounds;
        this.density = density;
    }

    /**
     * Converts an Android Rect into RectBounds so both constructors store the same type.
     */
    public WindowMetrics(Rect rect, float density) {
        RectBounds bounds;
        bounds = new RectBounds(rect);
        this.bounds = bounds;
        this.density = density;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        Class<?> clazz;
        if (o != null) {
            clazz = o.getClass();
        }
        else {
            clazz = null;
        }
        // Requires the exact class, so null or any other class is unequal; density must match
        // exactly under ==.
        if (WindowMetrics.class.equals(clazz)) {
            o.getClass();
            final WindowMetrics windowMetrics = (WindowMetrics)o;
            return ObjectUtils.areEqual(this.bounds, windowMetrics.bounds) && this.density == windowMetrics.density;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the bounds hash times 31 with the density hash, covering the same fields equals
        // compares.
        return Float.hashCode(this.density) + this.bounds.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "WindowMetrics(_bounds=" + this.bounds + ", density=" + this.density + ")";
    }
}
