/*
 * Continuation frame for a suspending EventDispatcher2.invoke. It keeps the resumed result, the
 * state label and two spilled locals between suspensions.
 */
package unnamed;

public final class ContinuationState3 extends ContinuationImpl {
    public Object result;
    public int label;
    public Object L$0;
    public int I$0;
    public final EventDispatcher2 this$0;

    public ContinuationState3(EventDispatcher2 eventDispatcher2, Continuation continuation) {
        super(continuation);
        this.this$0 = eventDispatcher2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= 0x80000000;
        // Re-enters invoke with this frame and a null first argument, so the state machine
        // continues from the saved label using the stored result.
        return this.this$0.invoke(null, this);
    }
}
