/*
 * Adapts platform window-insets animation callbacks to an InsetsAnimationHost, wrapping each
 * platform animation in a WindowInsetsAnimationHelper. The wrappers map keeps one helper per
 * animation until onEnd, so prepare, start, progress and end hand the host the same object.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public final HashMap wrappers;
    public ArrayList animations;
    /**
     * An unmodifiable view over animations, created once along with it, so the host sees each
     * frame's contents through the same view.
     */
    public List readOnlyAnimations;
    public final InsetsAnimationHost host;

    public InsetsAnimationCallback(InsetsAnimationHost host) {
        super(host.dispatchMode);
        wrappers = new HashMap();
        this.host = host;
    }

    /**
     * Lookup is keyed on the platform animation object. A missing entry creates a helper whose
     * impl wraps that animation.
     */
    public final WindowInsetsAnimationHelper getOrCreateWrapper(WindowInsetsAnimation windowInsetsAnimation) {
        WindowInsetsAnimationHelper wrapper = (WindowInsetsAnimationHelper) wrappers.get(windowInsetsAnimation);
        if (wrapper == null) {
            wrapper = new WindowInsetsAnimationHelper(0, null, 0L);
            wrapper.impl = new InsetsAnimationImpl(windowInsetsAnimation);
            wrappers.put(windowInsetsAnimation, wrapper);
        }
        return wrapper;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        WindowInsetsAnimationHelper wrapper = getOrCreateWrapper(windowInsetsAnimation);
        host.onEnd(wrapper);
        // Removal comes after host.onEnd so the host still receives the helper. An animation first
        // seen here is wrapped and dropped at once.
        wrappers.remove(windowInsetsAnimation);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        WindowInsetsAnimationHelper wrapper = getOrCreateWrapper(windowInsetsAnimation);
        host.onPrepare(wrapper);
    }

    @Override
    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        List internalList = animations;
        if (internalList == null) {
            animations = new ArrayList(list.size());
            readOnlyAnimations = Collections.unmodifiableList(animations);
        } else {
            internalList.clear();
        }
        // Later frames refill the same list, and it is walked backwards, so the host gets
        // animations reversed: [a, b, c] arrives as [c, b, a]. Each fraction is refreshed from its
        // platform animation.
        for (int i = list.size() - 1; i >= 0; i--) {
            WindowInsetsAnimation next = (WindowInsetsAnimation) list.get(i);
            WindowInsetsAnimationHelper wrapper = getOrCreateWrapper(next);
            wrapper.impl.setFraction(next.getFraction());
            animations.add(wrapper);
        }
        InsetsCompat wrappedInsets = InsetsCompat.toCompat(windowInsets, null);
        List immutableAnimations = readOnlyAnimations;
        InsetsCompat result = host.onProgress(wrappedInsets, immutableAnimations);
        return result.toWindowInsets();
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        WindowInsetsAnimationHelper wrapper = getOrCreateWrapper(windowInsetsAnimation);
        BoundsCompat wrappedBounds = BoundsCompat.fromBounds(bounds);
        BoundsCompat result = host.onStart(wrapper, wrappedBounds);
        return result.toBounds();
    }
}
