/*
 * Controller whose resource lives from start to cancel: start stores what the initializer returns
 * for RuntimeHelpers.effectScope, stop leaves it alone, and cancel disposes of it if present and
 * clears the field.
 */
package unnamed;

/* Creates its resource on start and disposes of it on cancel. */
public final class ResourceController implements Controller {
    public ResourceHandle resource;
    public final Callback initializer;

    public ResourceController(Callback callback) {
        this.initializer = callback;
    }

    @Override
    public final void start() {
        this.resource = (ResourceHandle) (this.initializer.invoke(RuntimeHelpers.effectScope));
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void cancel() {
        ResourceHandle resourceHandle = this.resource;
        if (resourceHandle != null) {
            resourceHandle.dispose();
        }
        this.resource = null;
    }
}
