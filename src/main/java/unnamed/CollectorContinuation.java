/*
 * Continuation frame for CoroutineScope3. On resume it stores the result, sets the top bit of
 * label and calls a again with null arguments and this frame.
 */
package unnamed;

public final class CollectorContinuation extends j01 {
    public String savedText;
    public int label;
    public Object result;
    public final CoroutineScope3 this$0;

    public CollectorContinuation(CoroutineScope3 coroutineScope3, j01 continuationImpl) {
        super(continuationImpl);
        this.this$0 = coroutineScope3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(null, null, this);
    }
}
