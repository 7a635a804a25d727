/*
 * Holds a Function1 and copies it into an ElementWrapperNode, either into a new node from b() or
 * into an existing node from c(). Equality and hashing follow that one function, so two wrappers
 * are equal only when they hold the same function instance.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

final class ElementWrapper extends qj3 {
    public final Function1 source;

    public ElementWrapper(Function1 source) {
        this.source = source;
    }

    @Override
    public final kj3 b() {
        ElementWrapperNode node = new ElementWrapperNode();
        node.source = this.source;
        return node;
    }

    /**
     * The node passed in must be an ElementWrapperNode; any other kj3 subtype fails the cast with
     * ClassCastException.
     */
    @Override
    public final void c(kj3 kj) {
        ((ElementWrapperNode) kj).source = this.source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ElementWrapper) {
                Function1 other = ((ElementWrapper) obj).source;
                return this.source == other;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null source throws NullPointerException here, while equals still handles it.
        return this.source.hashCode();
    }
}
