/*
 * Declares operations on a ContextElement: starting it, cancelling it with a CancellationException
 * cause, querying completion and cancellation, awaiting a result through a SuspendFrame, and
 * registering callbacks, listeners and subscribers that return handles.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface Scope extends ContextElement {
    Object awaitResult(SuspendFrame continuation);

    CancellationException getCancellationCause();

    Disposable invokeOnCompletion(CameraSessionCallback callback);

    boolean isCancelled();

    boolean isCompleted();

    boolean start();

    void cancelWith(CancellationException cause);

    ActionIterable getEventFlow();

    Registration attach(Callback listener);

    Registration subscribe(boolean replay, boolean history, DispatchingFunction subscriber);

    AwaitClause getJob();
}
