/*
 * Resumable step that holds the locals saved across suspension points and the resume label. On
 * each resume it calls back into the owning repository's fetchWithCache, passing itself as the
 * continuation.
 */
package unnamed;

// Continuation state for HostRepository.fetchWithCache.
public final class SuspendingCallContinuation extends ResumableStep {
    public String L$0;
    public String L$1;
    public PayloadSerializer L$2;
    public Object L$3;
    public Object result;
    public int label;
    public final HostRepository this$0;

    public SuspendingCallContinuation(HostRepository store, ResumableStep continuation) {
        super(continuation);
        this.this$0 = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the highest bit of label and keeps the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        Object fetchWithCache = this.this$0.fetchWithCache(null, null, null, null, this);
        // A suspension marker is passed through unchanged. Any other result is wrapped in
        // CallOutcome.
        return fetchWithCache == SuspendMarker.COROUTINE_SUSPENDED ? fetchWithCache : new CallOutcome(fetchWithCache);
    }
}
