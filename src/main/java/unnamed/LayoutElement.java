/*
 * Describes a layout modifier by its LayoutConfig: create makes a LayoutNode from the config, and
 * update reuses an existing node by swapping in the new config.
 */
package unnamed;

final class LayoutElement extends ModifierNodeElement {
    public final LayoutConfig config;

    public LayoutElement(LayoutConfig config) {
        this.config = config;
    }

    @Override // unnamed.ModifierNodeElement
    public final LayoutModifierNode create() {
        return new LayoutNode(this.config);
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(LayoutModifierNode node) {
        ((LayoutNode) node).config = this.config;
    }

    @Override // unnamed.ModifierNodeElement
    public final boolean equals(Object obj) {
        if ((obj instanceof LayoutElement) && ((LayoutElement) obj).config.equals(this.config)) {
            ColorKey colorKey = ColorKeys.SENTINEL;
            if (colorKey.equals(colorKey)) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.ModifierNodeElement
    public final int hashCode() {
        // The hash depends only on config plus fixed terms, so elements with equal configs hash
        // alike, matching equals.
        int hashCode = this.config.hashCode() * 31;
        int floatHash = Float.hashCode(-1.0f) * 31;
        return (Float.hashCode(-1.0f) + floatHash + hashCode) * 31;
    }
}
