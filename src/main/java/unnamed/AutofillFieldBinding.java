/*
 * Binds a host view to autofill callbacks. Construction marks the view as important for autofill
 * and keeps its autofill id. It fails with an illegal-state error when the view has no id.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillFieldBinding implements AutofillSession {
    public final AutofillHostView view;
    public final AutofillCallbacks callback;
    public final AutofillId autofillId;

    public AutofillFieldBinding(AutofillHostView hostView, AutofillCallbacks callbacks) {
        this.view = hostView;
        this.callback = callbacks;
        hostView.setImportantForAutofill(1);
        AutofillId id = hostView.getAutofillId();
        if (id == null) {
            throw ExceptionKt.illegalState("Required value was null.");
        }
        this.autofillId = id;
    }
}
