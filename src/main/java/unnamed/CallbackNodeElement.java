/*
 * Element that wraps an fl callback. b() creates a CallbackNode holding the callback. c() points
 * an existing node at the current callback and calls it at once with the node's handler if the
 * node is attached. Two elements are equal only when they hold the very same callback instance.
 */
package unnamed;

final class CallbackNodeElement extends qj3 {
    public final fl function;

    public CallbackNodeElement(fl callback) {
        this.function = callback;
    }

    @Override
    public final kj3 b() {
        return new CallbackNode(this.function);
    }

    @Override
    public final void c(kj3 base) {
        CallbackNode node = (CallbackNode) base;
        fl callback = node.callback = this.function;
        // A node that is not attached only stores the new callback and does not call it here.
        if (node.attached) {
            callback.invoke(node.handler);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackNodeElement)) {
            return false;
        }
        CallbackNodeElement callbackNodeElement = (CallbackNodeElement) obj;
        // Compares by reference, so two distinct callback objects are unequal even if they behave
        // alike.
        return this.function == callbackNodeElement.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
