/*
 * Modifier element that creates an intrinsic-size node in the Min mode with enforceIncoming on,
 * and sets the same values again on update. It holds no state, so all instances are equal and
 * share one hash built from Min and true.
 */
package unnamed;

final class MinIntrinsicSizeElement extends qj3 {
    @Override
    public final Pane2 b() {
        IntrinsicSizeNode modifierNode = new IntrinsicSizeNode();
        IntrinsicSizeMode mode = IntrinsicSizeMode.Min;
        modifierNode.sizeMode = mode;
        modifierNode.enforceIncoming = true;
        return modifierNode;
    }

    @Override
    public final void c(Pane2 node) {
        IntrinsicSizeNode modifierNode = (IntrinsicSizeNode) node;
        IntrinsicSizeMode mode = IntrinsicSizeMode.Min;
        modifierNode.sizeMode = mode;
        modifierNode.enforceIncoming = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return (other instanceof MinIntrinsicSizeElement ? (MinIntrinsicSizeElement) other : null) != null;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + (IntrinsicSizeMode.Min.hashCode() * 31);
    }

    public MinIntrinsicSizeElement() {
    }
}
