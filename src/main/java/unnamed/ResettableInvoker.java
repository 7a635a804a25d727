/*
 * Holds an InvokeListener until release clears it. After that, dispatch does nothing instead of
 * invoking the released listener.
 */
package unnamed;

public final class ResettableInvoker extends ReleasableBase {
    public InvokeListener listener;

    public ResettableInvoker(InvokeListener callback) {
        this.listener = callback;
    }

    @Override
    public final void release() {
        this.listener = null;
    }

    public final void dispatch() {
        // The listener is read into a local once, so the null check and the call see the same
        // reference.
        InvokeListener callback = this.listener;
        if (callback != null) {
            callback.invoke();
        }
    }
}
