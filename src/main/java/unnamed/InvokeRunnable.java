/*
 * Runnable wrapper that invokes a Function0 when run. Every kind value makes the same call, so
 * kind tells instances apart but never changes what they do.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final byte kind;
    public final Function0 action;

    public InvokeRunnable(Function0 action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Function0 action = this.action;
        switch (kind) {
            case 0:
                action.invoke();
                return;
            case 1:
                action.invoke();
                return;
            default:
                action.invoke();
        }
    }
}
