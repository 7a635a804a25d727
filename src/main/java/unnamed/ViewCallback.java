/*
 * Applies one of three popup actions chosen by variant. Variant 0 sets the content size and
 * refreshes the layout. Variant 1 converts the argument to an Approval and applies insets. Any
 * other variant runs an Action on the popup handler's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ViewCallback implements Callback {
    // Selects which action invoke() performs.
    public final byte variant;

    public final Popup popup;

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        Popup popup = this.popup;
        switch (b) {
            case 0:
                popup.setPopupContentSize_fhxjrPA((PopupContentSize) obj);
                popup.refreshLayout();
                break;
            case 1:
                // The argument is converted first, and the result is null-checked before it
                // reaches applyInsets.
                Approval approval = ((Approval) obj).toApproval();
                approval.getClass();
                popup.applyInsets(approval);
                break;
            default:
                Action function0 = (Action) obj;
                Handler handler = popup.getHandler();
                Looper looperMyLooper = null;
                if (handler != null) {
                    looperMyLooper = handler.getLooper();
                }
                // The action runs inline when the current thread's looper matches the handler's,
                // and is posted otherwise. With no handler the looper stays null, so the action
                // runs inline only if the calling thread also has no looper; otherwise it is not
                // posted.
                if (looperMyLooper == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler handler2 = popup.getHandler();
                    if (handler2 != null) {
                        handler2.post(new PostRunnable(function0, (byte) 2));
                    }
                }
                break;
        }
        return unit;
    }

    public ViewCallback(Popup popup, byte b) {
        this.variant = b;
        this.popup = popup;
    }
}
