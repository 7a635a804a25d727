/*
 * Job node that runs its handler with the cancellation cause at most once. It does this with a
 * compare-and-swap on a volatile int flag whose offset is found through Unsafe.
 */
package unnamed;

public final class OneShotCancelHandler extends JobNode {
    public static final long invokedOffset;

    private volatile int _invoked$volatile;

    public final DispatchingFunction handler;

    static {
        try {
            // The field offset is resolved once per class, and any reflection failure is rethrown
            // unchecked from the initializer.
            invokedOffset = UnsafeAccess.unsafe.objectFieldOffset(OneShotCancelHandler.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public OneShotCancelHandler(DispatchingFunction handler) {
        this.handler = handler;
    }

    @Override
    public final boolean m() {
        return true;
    }

    @Override
    public final void n(Throwable cause) {
        // Only the first call passes the flag from 0 to 1 and runs the handler.
        if (UnsafeAccess.unsafe.compareAndSwapInt(this, invokedOffset, 0, 1)) {
            this.handler.invoke(cause);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
