/*
 * Picks a flag set once, at construction: the MODERN set on API 34 and above, otherwise LEGACY.
 */
package unnamed;

import android.os.Build;

public final class FeatureFlagHolder implements FeatureFlags {
    public final FlagSet featureFlags;

    public FeatureFlagHolder() {
        this.featureFlags = Build.VERSION.SDK_INT >= 34 ? FlagSets.MODERN : OutputType.LEGACY;
        CountOverflow.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
