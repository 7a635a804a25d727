/*
 * Contract for an animator that reports whether it is active and starts on a view, returning a
 * MagnifierHandle.
 */
package unnamed;

import android.view.View;

public interface TouchAnimator {
    public boolean isActive();

    public abstract MagnifierHandle startAnimation(View view, boolean z, long j, float f, float f2, boolean z2, DensityScope densityScope, float f3);
}
