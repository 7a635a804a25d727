/*
 * Modifier element carrying the fade-in, placement and fade-out specs for an animated lazy-layout
 * item. create builds a LazyLayoutAnimateItemNode holding the three specs, and update writes them
 * onto an existing node, so both must copy the same fields.
 */
package unnamed;

public final class LazyLayoutAnimateItemElement extends ModifierNodeElement {
    public final AnimationSpec fadeInSpec;
    public final AnimationSpec placementSpec;
    public final FadeSpec fadeOutSpec;

    public LazyLayoutAnimateItemElement(AnimationSpec animationSpec, AnimationSpec animationSpec2, FadeSpec fadeSpec) {
        this.fadeInSpec = animationSpec;
        this.placementSpec = animationSpec2;
        this.fadeOutSpec = fadeSpec;
    }

    @Override
    public final LayoutModifierNode create() {
        LazyLayoutAnimateItemNode lazyLayoutAnimateItemNode = new LazyLayoutAnimateItemNode();
        lazyLayoutAnimateItemNode.fadeInSpec = this.fadeInSpec;
        lazyLayoutAnimateItemNode.placementSpec = this.placementSpec;
        lazyLayoutAnimateItemNode.fadeOutSpec = this.fadeOutSpec;
        return lazyLayoutAnimateItemNode;
    }

    @Override
    public final void update(LayoutModifierNode lazyLayoutAnimateItemNode) {
        LazyLayoutAnimateItemNode lazyLayoutAnimateItemNode2 = (LazyLayoutAnimateItemNode) lazyLayoutAnimateItemNode;
        lazyLayoutAnimateItemNode2.fadeInSpec = this.fadeInSpec;
        lazyLayoutAnimateItemNode2.placementSpec = this.placementSpec;
        lazyLayoutAnimateItemNode2.fadeOutSpec = this.fadeOutSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyLayoutAnimateItemElement)) {
            return false;
        }
        LazyLayoutAnimateItemElement element = (LazyLayoutAnimateItemElement) obj;
        // fadeOutSpec may be null and is compared through ObjectUtils.equal. fadeInSpec and
        // placementSpec are dereferenced directly, so a null in either throws
        // NullPointerException.
        return this.fadeInSpec.equals(element.fadeInSpec) && this.placementSpec.equals(element.placementSpec) && ObjectUtils.equal(this.fadeOutSpec, element.fadeOutSpec);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.fadeInSpec.hashCode();
        int hashCode2 = this.placementSpec.hashCode();
        FadeSpec fadeSpec = this.fadeOutSpec;
        // Combines the fields as (31*fadeIn + placement)*31 + fadeOut, with a null fadeOutSpec
        // counting as 0. For example, hashes 2, 3 and null give (62+3)*31 = 2015. Equal elements
        // give equal hashes because both methods use the same three fields.
        return ((hashCode2 + (hashCode * 31)) * 31) + (fadeSpec == null ? 0 : fadeSpec.hashCode());
    }

    @Override
    public final String toString() {
        return "LazyLayoutAnimateItemElement(fadeInSpec=" + this.fadeInSpec + ", placementSpec=" + this.placementSpec + ", fadeOutSpec=" + this.fadeOutSpec + ")";
    }
}
