/*
 * Edge effect that sums pulls fed through accumulatePull and releases itself once the running
 * total's size exceeds the display density in pixels. Any platform pull, absorb or release resets
 * the total to zero.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class OverscrollEdgeEffect extends EdgeEffect {
    public final float maxDistance;
    public float pullDistance;

    public OverscrollEdgeEffect(Context context) {
        super(context);
        this.maxDistance = DensityLookup.forContext(context).density * 1.0f;
    }

    public final void accumulatePull(float f) {
        float f2 = this.pullDistance + f;
        this.pullDistance = f2;
        float f3 = this.maxDistance;
        // The absolute value is compared, so pulls in either direction count. With density 3 the
        // limit is 3, so pulls of 2 then 1.5 reach 3.5 and trigger onRelease.
        if (Math.abs(f2) > f3) {
            onRelease();
        }
    }

    @Override // android.widget.EdgeEffect
    public final void onAbsorb(int i) {
        this.pullDistance = 0.0f;
        super.onAbsorb(i);
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float f, float f2) {
        this.pullDistance = 0.0f;
        super.onPull(f, f2);
    }

    @Override // android.widget.EdgeEffect
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float f) {
        this.pullDistance = 0.0f;
        super.onPull(f);
    }
}
