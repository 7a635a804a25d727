/*
 * Modifier element that creates and updates an inset node driven by a handler function. b builds a
 * new node with default insets and the handler. c swaps in a changed handler and, if the node
 * already has a host, recomputes the insets from it, invalidating only when they differ. Equality
 * uses handler identity, so a new lambda instance counts as a different element.
 */
package unnamed;

final class InvokeNodeElement2 extends ModifierNodeElement {
    public final Function1 handler;

    public InvokeNodeElement2(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final LayoutModifierNode b() {
        InvokeNode invokeNode = new InvokeNode(ObjectUtils.DEFAULT_INSETS);
        invokeNode.handler = this.handler;
        return invokeNode;
    }

    @Override
    public final void c(LayoutModifierNode layoutModifierNode) {
        InvokeNode invokeNode = (InvokeNode) layoutModifierNode;
        Function1 currentHandler = invokeNode.handler;
        Function1 newHandler = this.handler;
        if (currentHandler != newHandler) {
            invokeNode.handler = newHandler;
            LayoutHost layoutHost = invokeNode.host;
            if (layoutHost != null) {
                WindowInsets2 windowInsets = (WindowInsets2) newHandler.invoke(layoutHost);
                if (!ObjectUtils.areEqual(windowInsets, invokeNode.insets)) {
                    invokeNode.insets = windowInsets;
                    invokeNode.invalidateInsets();
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InvokeNodeElement2) {
                return this.handler == ((InvokeNodeElement2) obj).handler;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.handler.hashCode();
    }
}
