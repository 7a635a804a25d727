/*
 * Chooses a window insets animation implementation by SDK level: API 30 and above wrap a platform
 * animation, and earlier levels use LegacyImpl. setCallback follows the same split.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

public final class WindowInsetsAnimationHelper {
    public WindowInsetsHelperImpl impl;

    public WindowInsetsAnimationHelper(int typeMask, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            impl = new ApiThirtyImpl(Api30Helpers.createAnimation(typeMask, interpolator, durationMillis));
            return;
        }
        impl = new LegacyImpl(typeMask, interpolator, durationMillis);
    }

    /**
     * On API 30 and above, a null listener clears the view's callback. Below 30, the listener,
     * null or not, goes to LegacyImpl as is.
     */
    public static void setCallback(View view, InsetsAnimationListener listener) {
        if (Build.VERSION.SDK_INT >= 30) {
            view.setWindowInsetsAnimationCallback(listener != null ? new InsetsAnimationCallback(listener) : null);
            return;
        }
        LegacyImpl.setCallback(view, listener);
    }
}
