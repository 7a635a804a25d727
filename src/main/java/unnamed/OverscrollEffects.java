package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

/**
 * Holds lazily created edge effects that share one color and a packed size.
 */
public final class OverscrollEffects {
    public final Context context;
    public final int color;
    /**
     * Packed size: width in the high 32 bits, height in the low; 0 means not yet measured.
     */
    public long size;
    public EdgeEffect topEffect;
    public EdgeEffect bottomEffect;
    public EdgeEffect leftEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect startHorizontalEffect;
    public EdgeEffect endHorizontalEffect;
    public EdgeEffect startVerticalEffect;
    public EdgeEffect endVerticalEffect;

    /**
     * The horizontal and vertical start/end fields are never set here; the getters use the top,
     * bottom, left and right fields instead.
     */
    public OverscrollEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0L;
    }

    public final EdgeEffect getEndVerticalEffect() {
        // Lazy initialization: Get or create edge effect
        EdgeEffect effect = bottomEffect;
        if (effect == null) {
            effect = createEdgeEffect(ScrollOrientation.Vertical);
            bottomEffect = effect;
        }
        return effect;
    }

    public final EdgeEffect getStartVerticalEffect() {
        EdgeEffect effect = topEffect;
        if (effect == null) {
            effect = createEdgeEffect(ScrollOrientation.Vertical);
            topEffect = effect;
        }
        return effect;
    }

    /**
     * Creates and configures an [EdgeEffect] for the given orientation.
     * Sets the color and, once known, the size.
     *
     * @param orientation The scroll orientation (horizontal or vertical)
     * @return Configured EdgeEffect instance
     */
    public final EdgeEffect createEdgeEffect(ScrollOrientation orientation) {

        // Use platform implementation for Android 12+ (API 31), fallback for older versions
        EdgeEffect edgeEffect;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            edgeEffect = StretchEdgeEffect.create(context);
        } else {
            edgeEffect = new OverscrollEdgeEffect(context);
        }

        edgeEffect.setColor(color);

        // Set initial size if bounds are known
        if (!PackedSize.isEqual(size, 0L)) {
            long sizeVal = size;
            if (orientation == ScrollOrientation.Vertical) {
                // Vertical effects take width by height; horizontal ones swap the axes, since the
                // effect is drawn rotated. For 1080x2000, horizontal gets 2000x1080.
                edgeEffect.setSize((int) (sizeVal >> 32), (int) (sizeVal & 0xffffffffL));
            } else {
                edgeEffect.setSize((int) (sizeVal & 0xffffffffL), (int) (sizeVal >> 32));
            }
        }
        return edgeEffect;
    }

    public final EdgeEffect getStartHorizontalEffect() {
        EdgeEffect effect = leftEffect;
        if (effect == null) {
            effect = createEdgeEffect(ScrollOrientation.Horizontal);
            leftEffect = effect;
        }
        return effect;
    }

    public final EdgeEffect getEndHorizontalEffect() {
        EdgeEffect effect = rightEffect;
        if (effect == null) {
            effect = createEdgeEffect(ScrollOrientation.Horizontal);
            rightEffect = effect;
        }
        return effect;
    }

    /**
     * A missing effect counts as inactive, so callers need not create one just to query it.
     */
    public static boolean isActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    /**
     * Returns true if the EdgeEffect currently has a non-zero stretch distance.
     * Unlike [isActive], this looks at the stretch itself rather than the animation state.
     */
    public static boolean isStretched(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            float distance = StretchEdgeEffect.getDistance(edgeEffect);
            return distance != 0f;
        }
        // The stretch distance is not available before API 31
        return false;
    }

}
