/*
 * Window insets wrapper built either from another WindowInsetsImpl or from platform WindowInsets,
 * both tied to an InsetsHost.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl extends BaseWindowInsets {
    public WindowInsetsImpl(InsetsHost insetsHost, WindowInsetsImpl windowInsetsImpl) {
        super(insetsHost, windowInsetsImpl);
    }

    public WindowInsetsImpl(InsetsHost insetsHost, WindowInsets windowInsets) {
        super(insetsHost, windowInsets);
    }
}
