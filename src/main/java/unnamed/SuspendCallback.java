/*
 * Adapts RetryRunner.run into a two-argument function so it can be invoked again with a composer,
 * replaying the scope, delay, retry state, retry handler and content captured at construction.
 */
package unnamed;

public final class SuspendCallback implements BinaryFunction {
    public final ContentLambda sink;
    public final Function0 scope;
    public final long delayMillis;
    public final RetryState state;
    public final ItemHandler onRetry;
    public final int flags;

    public SuspendCallback(Function0 scope, long delayMillis, RetryState retryState, ItemHandler onRetry, ContentLambda lambda, int flags) {
        this.scope = scope;
        this.delayMillis = delayMillis;
        this.state = retryState;
        this.onRetry = onRetry;
        this.sink = lambda;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Bit 1 is always forced into the stored flags before conversion; for example, flags 6
        // become 7. The second argument is ignored.
        int i = BitUtil.updateChangedFlags(this.flags | 1);
        RetryRunner.run(this.scope, this.delayMillis, this.state, this.onRetry, this.sink, composer2, i);
        return Unit.INSTANCE;
    }
}
