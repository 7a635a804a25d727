/*
 * Immutable emitter pairing an ActionRequest with its binding config, its options and an optional
 * priority. getSource exposes the request as a RequestInput, and getPriority may return null.
 */
package unnamed;

public final class PriorityBinding extends Emitter {
    public final ActionRequest source;
    public final BindingConfig config;
    public final BindingOptions options;
    public final Integer priority;

    public PriorityBinding(ActionRequest actionRequest, BindingConfig config, BindingOptions options, Integer priority) {
        this.source = actionRequest;
        this.config = config;
        this.options = options;
        this.priority = priority;
    }

    @Override
    public final Integer getPriority() {
        return this.priority;
    }

    @Override
    public final RequestInput getSource() {
        return this.source;
    }
}
