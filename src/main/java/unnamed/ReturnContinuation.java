/*
 * Continuation that stores the resumed value, sets the top bit of state, then calls owner.dispatch
 * again with 0L and itself.
 */
package unnamed;

public final class ReturnContinuation extends ContinuationBase {

    public long offset;
    public Object value;
    public int state;

    public final ScrollDispatchNode owner;

    public ReturnContinuation(ScrollDispatchNode scrollDispatchNode, ContinuationBase continuation) {
        super(continuation);
        this.owner = scrollDispatchNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= 0x80000000;
        return owner.dispatch(0L, this);
    }
}
