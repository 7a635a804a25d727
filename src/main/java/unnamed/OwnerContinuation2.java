/*
 * Continuation state for the suspending awaitOwner on OwnerSource; on resume it stores the result
 * and calls awaitOwner again with itself.
 */
package unnamed;

public final class OwnerContinuation2 extends j01 {
    /**
     * The deferred held here lets the suspended call keep it between resumptions.
     */
    public FailableDeferred state;
    public Object result;
    public int label;
    public final OwnerSource this$0;

    public OwnerContinuation2(OwnerSource ownerSource, j01 completion) {
        super(completion);
        this.this$0 = ownerSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as resumed before re-entering the suspending function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitOwner(0L, this);
    }
}
