/*
 * Modifier element that creates an IntrinsicWidthModifier node with mode Max and enforcesWidth
 * true, and on update sets an existing node back to those same values.
 */
package unnamed;

final class MaxPriorityBehavior extends NodeElement {
    @Override
    public final void updateNode(ElementNode node) {
        IntrinsicWidthModifier widthModifier = (IntrinsicWidthModifier) node;
        IntrinsicMode intrinsicMode = IntrinsicMode.Max;
        widthModifier.mode = intrinsicMode;
        widthModifier.enforcesWidth = true;
    }

    @Override
    public final ElementNode createNode() {
        IntrinsicWidthModifier intrinsicWidthModifier = new IntrinsicWidthModifier();
        IntrinsicMode intrinsicMode = IntrinsicMode.Max;
        intrinsicWidthModifier.mode = intrinsicMode;
        intrinsicWidthModifier.enforcesWidth = true;
        return intrinsicWidthModifier;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances are equal, and hashCode uses only constants, so all instances share
        // one hash as equals requires.
        if (this == obj) {
            return true;
        }
        return (obj instanceof MaxPriorityBehavior ? (MaxPriorityBehavior) obj : null) != null;
    }

    @Override
    public final int hashCode() {
        int hash = IntrinsicMode.Max.hashCode() * 31;
        return Boolean.hashCode(true) + hash;
    }

    public MaxPriorityBehavior() {}
}
