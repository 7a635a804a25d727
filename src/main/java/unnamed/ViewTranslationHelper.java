/*
 * Sets the shared TranslationCallback as a view's translation callback, or clears the view's
 * callback.
 */
package unnamed;

import android.view.View;

public final class ViewTranslationHelper {

    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    public final void setTranslation(View view) {
        view.setViewTranslationCallback(TranslationCallback.INSTANCE);
    }

    public final void clearTranslation(View view) {
        view.clearViewTranslationCallback();
    }
}
