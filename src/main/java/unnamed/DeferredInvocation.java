/*
 * Packs a call to Dispatcher.invokeWithTimeout together with all of its arguments, so the call
 * runs only when invoke is called, and again on each later call.
 */
package unnamed;

public final class DeferredInvocation implements Function0 {

    public final Dispatcher dispatcher;
    public final Function0 action;
    public final InheritMarker marker;
    public final long timeout;
    public final pz2 direction;

    public DeferredInvocation(Dispatcher dispatcher, Function0 action, InheritMarker marker, long timeout, pz2 direction) {
        this.dispatcher = dispatcher;
        this.action = action;
        this.marker = marker;
        this.timeout = timeout;
        this.direction = direction;
    }

    @Override
    public Object invoke() {
        dispatcher.invokeWithTimeout(action, marker, timeout, direction);
        // Always returns Unit, whatever the dispatcher call does.
        return Unit.INSTANCE;
    }
}
