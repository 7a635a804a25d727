package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation for a suspend call on outer; result and label carry the state between resumptions.
 */
public final class SuspendContinuation3 extends ContinuationImpl {
    public EmojiRenderer callback;
    public Object result;
    public int label;
    public final SuspendAction2 outer;

    public SuspendContinuation3(SuspendAction2 outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, telling execute to reuse this
        // continuation and not make a new one.
        this.label |= Integer.MIN_VALUE;
        return this.outer.execute(this);
    }
}
