/*
 * Starts stylus handwriting on the View stored as this object's target, through the platform
 * InputMethodManager.
 */
package unnamed;

import android.view.View;

public final class StylusHandwritingAction extends BackoffPolicy {

    @Override
    public final void startHandwriting() {
        // A target that is not a View fails here with a ClassCastException.
        inputMethodManager().startStylusHandwriting((View) this.target);
    }

    public StylusHandwritingAction(Object obj, byte b) {
        super(obj, b);
    }
}
