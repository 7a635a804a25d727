/*
 * Continuation for a suspending accumulate call. On resumption it stores the result, sets the sign
 * bit of label to mark a resumed call, and re-enters accumulate with 0.
 */
package unnamed;

public final class FloatContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final CursorOffsetCache function;

    public FloatContinuation(CursorOffsetCache cursorOffsetCache, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.function = cursorOffsetCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.accumulate(0.0f, this);
    }
}
