/*
 * Binds one ComposeView to a Callback whose kind chooses the action: storing a callback on the
 * view, detaching the view from an owner's Android views handler, or forwarding a MotionEvent to
 * the view.
 */
package unnamed;

import android.view.MotionEvent;

public final class ViewActionHandler implements Callback {
    public final byte kind;
    public final ComposeView view;

    public ViewActionHandler(ComposeView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object arg) {
        OwnerView owner;
        Unit unit = Unit.INSTANCE;
        ComposeView target = this.view;
        switch (this.kind) {
            case 0:
                target.callback = (Callback)arg;
                return unit;
            case 1:
                owner = ((LayoutElement)arg) instanceof OwnerView ? (OwnerView)arg : null;
                if (owner != null) {
                    // The holder-to-node entry is removed first, and the layout node it returns is
                    // the key removed from the reverse map, so both maps drop the view together; 0
                    // is IMPORTANT_FOR_ACCESSIBILITY_AUTO.
                    owner.getAndroidViewsHandler$ui().removeViewInLayout(target);
                    ComposeRuntime.asMutableMap(owner.getAndroidViewsHandler$ui().getLayoutNodeToHolder()).remove(owner.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(target));
                    target.setImportantForAccessibility(0);
                }
                // This runs even when arg is not an OwnerView.
                target.removeAllViewsInLayout();
                return unit;
            default:
                switch (((MotionEvent)arg).getActionMasked()) {
                    case 0: 
                    case 1: 
                    case 2: 
                    case 3: 
                    case 4: 
                    case 5: 
                    case 6: {
                        // Actions 0 to 6 are DOWN through POINTER_UP and go to touch dispatch; any
                        // other action, such as hover or scroll, goes to
                        // dispatchGenericMotionEvent.
                        return Boolean.valueOf(target.dispatchTouchEvent(((MotionEvent)arg)));
                    }
                }
                return Boolean.valueOf(target.dispatchGenericMotionEvent(((MotionEvent)arg)));
        }
    }
}
