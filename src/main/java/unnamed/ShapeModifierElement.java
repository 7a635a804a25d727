/*
 * A modifier element that holds a shape and two flags. create builds a ShapeModifierNode from
 * them, and update copies them onto an existing node. equals and hashCode over the same three
 * values decide whether the element counts as changed between compositions.
 */
package unnamed;

public final class ShapeModifierElement extends ModifierNodeElement {
    public final DiffSummary shape;
    public final boolean clip;
    public final boolean shadowed;

    public ShapeModifierElement(DiffSummary shape, boolean clip, boolean shadowed) {
        this.shape = shape;
        this.clip = clip;
        this.shadowed = shadowed;
    }

    @Override
    public final LayoutModifierNode create() {
        ShapeModifierNode node = new ShapeModifierNode();
        node.shape = this.shape;
        node.clip = this.clip;
        node.shadowed = this.shadowed;
        return node;
    }

    @Override
    public final void update(LayoutModifierNode modifier) {
        ShapeModifierNode node = (ShapeModifierNode) modifier;
        node.shape = this.shape;
        node.clip = this.clip;
        node.shadowed = this.shadowed;
    }

    @Override
    public final boolean equals(Object other) {
        boolean res = false;
        if (other instanceof ShapeModifierElement) {
            ShapeModifierElement that = (ShapeModifierElement) other;
            DiffSummary otherShape = that.shape;
            // shape is compared through StringUtils.areEqual, and the two flags with ==.
            if (StringUtils.areEqual(this.shape, otherShape) && this.clip == that.clip && this.shadowed == that.shadowed) {
                res = true;
            }
        }
        return res;
    }

    @Override
    public final int hashCode() {
        // Mixes shape's hash times 31 with clip, then adds Boolean.hashCode(shadowed), which is
        // 1231 when true and 1237 when false.
        return Boolean.hashCode(this.shadowed) + BuilderHelpers.mixHash(this.shape.hashCode() * 31, 31, this.clip);
    }
}
