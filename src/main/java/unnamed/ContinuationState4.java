package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation state for owner.f. It stores the result and re-enters f.
 */
public final class ContinuationState4 extends ContinuationImpl {
    public final SuspendingTarget owner;
    public Object result;
    public int label;

    public ContinuationState4(SuspendingTarget owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumed call for f.
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(0, this);
    }
}
