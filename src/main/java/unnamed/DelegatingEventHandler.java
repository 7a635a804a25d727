package unnamed;

/**
 * Forwards every event unchanged to the wrapped callback.
 */
public final class DelegatingEventHandler extends kj3 implements r15 {
    public final Callback delegate;

    public DelegatingEventHandler(Callback callback) {
        super();
        this.delegate = callback;
    }

    @Override
    public final void handleEvent(a25 receiver) {
        this.delegate.invoke(receiver);
    }
}
