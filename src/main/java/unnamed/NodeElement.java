/*
 * Modifier element holding source, key and factory. create builds a NodeImpl from these values,
 * and update copies them onto an existing NodeImpl. equals compares source through
 * ObjectUtils.areEqual and key with key.equals, while hashCode mixes factory, source (0 when null)
 * and key using factor 31.
 */
package unnamed;

final class NodeElement<S> extends ModifierNodeElement {
    public final KeyRef source;
    public final MutableState key;
    public final ValueHolder factory;

    public NodeElement(KeyRef source, MutableState key, ValueHolder factory) {
        this.source = source;
        this.key = key;
        this.factory = factory;
    }

    @Override
    public final LayoutModifierNode create() {
        return new NodeImpl(source, key, factory);
    }

    @Override
    public final void update(LayoutModifierNode kj) {
        // The node passed in must be a NodeImpl, otherwise the cast throws ClassCastException.
        NodeImpl node = (NodeImpl) kj;
        node.source = source;
        node.key = key;
        node.factory = factory;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof NodeElement)) return false;
        NodeElement<?> that = (NodeElement<?>) o;
        return ObjectUtils.areEqual(that.source, this.source)
                && that.key.equals(this.key);
    }

    @Override
    public final int hashCode() {
        int hash = (this.factory.hashCode() * 31);
        Object h = this.source;
        int result = hash + (h != null ? h.hashCode() : 0);
        return (result * 31) + this.key.hashCode();
    }
}
