/*
 * A deferred result that can be awaited through the Handle interface and failed on demand:
 * awaitValue and onAwait forward to the base class's await machinery, and completeExceptionally
 * wraps the throwable in an ExceptionalOutcome before completing.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class FailableDeferred extends CameraSessionCallback implements Handle {
    public FailableDeferred() {
        super(true);
        initialize(null);
    }

    @Override
    public final Object awaitValue(Continuation continuation) {
        return await(continuation);
    }

    @Override
    public final ActiveCall onAwait() {
        return getAwaitState();
    }

    public final boolean completeExceptionally(Throwable throwable) {
        return complete(new ExceptionalOutcome(throwable, false));
    }
}
