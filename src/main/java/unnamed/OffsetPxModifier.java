/*
 * Element that creates and then updates a ScalingModifierNode holding the offset callback, always
 * with enabled set to true. Equality is by callback identity, and an update invalidates measure
 * only when the node's callback or enabled flag differs.
 */
package unnamed;

final class OffsetPxModifier extends qj3 {
    public final Callback offset;

    public OffsetPxModifier(Callback callback) {
        this.offset = callback;
    }

    @Override
    public final kj3 b() {
        Callback callback = this.offset;
        ScalingModifierNode scalingModifierNode = new ScalingModifierNode();
        scalingModifierNode.onLayout = callback;
        scalingModifierNode.enabled = true;
        return scalingModifierNode;
    }

    @Override
    public final void c(kj3 node) {
        ScalingModifierNode scalingModifierNode = (ScalingModifierNode) node;
        Callback callback = scalingModifierNode.onLayout;
        Callback callback2 = this.offset;
        // Skipping invalidation when the same callback instance is already enabled avoids a
        // needless remeasure.
        if (callback != callback2 || !scalingModifierNode.enabled) {
            of.U(scalingModifierNode).invalidateMeasure(false);
        }
        scalingModifierNode.onLayout = callback2;
        scalingModifierNode.enabled = true;
    }

    public final boolean equals(Object obj) {
        OffsetPxModifier offsetPxModifier;
        if (this != obj) {
            if (obj instanceof OffsetPxModifier) {
                offsetPxModifier = (OffsetPxModifier) obj;
            } else {
                offsetPxModifier = null;
            }
            // Callbacks compare by reference, so two lambdas that look the same still make
            // different elements.
            if (offsetPxModifier == null || this.offset != offsetPxModifier.offset) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(true) + this.offset.hashCode() * 31;
    }

    public final String toString() {
        // rtlAware is always reported as true; no field stores it.
        return "OffsetPxModifier(offset=" + this.offset + ", rtlAware=true)";
    }
}
