/*
 * Initializer that starts its context's host when built with a context; attach does nothing and
 * dispatch defers to the base class.
 */
package unnamed;

public class StartupInitializer extends BaseInitializer {
    public StartupInitializer(InitializerContext context) {
        super(context);
        context.host.start();
    }

    @Override
    public void attach(InitializerContext context) {
        // Do nothing
    }

    @Override
    public void dispatch(int index, Payload payload) {
        super.dispatch(index, payload);
    }

    /**
     * This constructor takes no context, so no host is started.
     */
    public StartupInitializer() {
    }
}
