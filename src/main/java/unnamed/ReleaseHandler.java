/*
 * Collector that reacts to emitted values on a selection host, in one of two ways chosen by the
 * kind byte. Kind 0 ignores the value, deactivates selection and sets its mode to None. Any other
 * kind requests work from the controller when a Measurement arrives, and cancels the pending task
 * when null arrives.
 */
package unnamed;

public final class ReleaseHandler implements FlowCollector2 {
    public final SelectionHost $this_offset;
    public final byte kind;

    public ReleaseHandler(SelectionHost selectionHost, byte b) {
        this.kind = b;
        this.$this_offset = selectionHost;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                SelectionHost selectionHost = this.$this_offset;
                selectionHost.setActive(false);
                selectionHost.setMode(SelectionMode2.None);
                return Unit.INSTANCE;
            default:
                // A non-null value only calls request on the controller; the value itself is not
                // read further.
                if (((Measurement) obj) != null) {
                    this.$this_offset.controller.request();
                } else {
                    // On null the controller is cast to NodeHolder, so it must be one in this
                    // case. The task is cancelled and the scope cleared, so a repeated null finds
                    // no task and does nothing.
                    NodeHolder nodeHolder = (NodeHolder) this.$this_offset.controller;
                    ProviderNode providerNode = (ProviderNode) nodeHolder.node;
                    if (providerNode != null) {
                        CancellableTask task = providerNode.scope;
                        if (task != null) {
                            task.cancel(null);
                            providerNode.scope = null;
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
