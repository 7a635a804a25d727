/*
 * Continuation state for the suspending lookup on LookupSource; on resume it stores the incoming
 * result and calls lookup again with itself.
 */
package unnamed;

public final class LookupContinuation extends j01 {
    /**
     * These fields give the suspended lookup a place to keep its locals between resumptions.
     */
    public String key;
    public ContentProvider2 entry;
    public Object result;
    public int label;
    public final LookupSource this$0;

    public LookupContinuation(LookupSource lookupSource, j01 completion) {
        super(completion);
        this.this$0 = lookupSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as resumed before re-entering the suspending function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.lookup(null, this);
    }
}
