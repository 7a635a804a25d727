/*
 * A stateless singleton that reports whether a View is currently drawing its layout bounds, by
 * asking View.isShowingLayoutBounds.
 */
package unnamed;

import android.view.View;

public final class ViewLayoutBoundsChecker {

    public static final ViewLayoutBoundsChecker INSTANCE = new ViewLayoutBoundsChecker();

    public final boolean isLayoutBoundsShown(View view) {
        return view.isShowingLayoutBounds();
    }
}
