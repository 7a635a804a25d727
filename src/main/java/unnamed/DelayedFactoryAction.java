/*
 * Draw-cache callback that builds an upload state from half of the cached width. It then registers
 * a draw lambda that carries the factory, that state, a timing spec built from timeoutMillis, and
 * the cancelable flag.
 */
package unnamed;

public final class DelayedFactoryAction
        implements Callback {
    public final long timeoutMillis;
    public final Function0 factory;
    public final boolean cancelable;

    public DelayedFactoryAction(long timeoutMillis, Function0 factory, boolean cancelable) {
        this.timeoutMillis = timeoutMillis;
        this.factory = factory;
        this.cancelable = cancelable;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawCacheScope scope = (DrawCacheScope) obj;
        // The upper 32 bits of the packed size hold the width as float bits.
        int f = (int) (scope.cacheParams.packedSize() >> 32);
        // Half the width: a cached width of 200 gives 100.
        UploadState state = CardRenderer.createState(scope, Float.intBitsToFloat(f) / 2.0f);
        TimingSpec timeSpec = new TimingSpec(5, timeoutMillis);
        return scope.onDraw(new DispatchLambda3((byte) 0, factory, state, timeSpec, cancelable));
    }
}
