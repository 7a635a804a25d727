/*
 * Wraps platform WindowInsets and caches the four stable inset values in an InsetValues, which is
 * read on first request or supplied by setStableInsets. Both consume methods return a fresh
 * InsetsCompat around the platform's consumed copy, with null as the second argument.
 */
package unnamed;

import android.view.WindowInsets;

public class ConsumedInsets extends InsetsBase {
    /**
     * Null until getStableInsets fills it or setStableInsets assigns it; the copy constructor
     * carries it over.
     */
    public InsetValues stableInsets = null;

    public ConsumedInsets(InsetsCompat insetsCompat, WindowInsets insets) {
        super(insetsCompat, insets);
    }

    public ConsumedInsets(InsetsCompat insetsCompat, ConsumedInsets other) {
        super(insetsCompat, other);
        this.stableInsets = other.stableInsets;
    }

    @Override
    public InsetsCompat consumeStableInsets() {
        return InsetsCompat.of(platformInsets.consumeStableInsets(), null);
    }

    @Override
    public InsetsCompat consumeSystemWindowInsets() {
        return InsetsCompat.of(platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final InsetValues getStableInsets() {
        InsetValues insets = stableInsets;
        // Computed once from the platform values; later calls return the cached object.
        if (insets == null) {
            WindowInsets platformInsets = this.platformInsets;
            insets = InsetValues.of(platformInsets.getStableInsetLeft(),
                    platformInsets.getStableInsetTop(),
                    platformInsets.getStableInsetRight(),
                    platformInsets.getStableInsetBottom());

            stableInsets = insets;
        }
        return insets;
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(InsetValues stableInsets) {
        this.stableInsets = stableInsets;
    }
}
