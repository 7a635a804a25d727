package unnamed;
import kotlin.jvm.functions.Function1;

/**
 * Forwards every event unchanged to the wrapped callback.
 */
public final class DelegatingEventHandler extends kj3 implements r15 {
    public final Function1 delegate;

    public DelegatingEventHandler(Function1 callback) {
        super();
        this.delegate = callback;
    }

    @Override
    public final void handleEvent(a25 receiver) {
        this.delegate.invoke(receiver);
    }
}
