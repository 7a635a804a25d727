/*
 * Modifier element that creates and updates stylus hover icon nodes. It always uses
 * CountOverflow.defaultStylusIcon together with the touch bounds expansion held by the element.
 * Equality and hashing follow the expansion, so elements with equal expansions count as the same.
 */
package unnamed;

public final class StylusHoverIconModifierElement extends ModifierNodeElement
{
    public final TouchBoundsExpansion touchBoundsExpansion;

    public StylusHoverIconModifierElement(final TouchBoundsExpansion touchBoundsExpansion) {
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public final ModifierNode create() {
        final TouchBoundsExpansion expansion = this.touchBoundsExpansion;
        final StylusIcon icon = CountOverflow.defaultStylusIcon;
        return new StylusHoverIconNode(icon, expansion);
    }

    /**
     * The icon is reassigned only when the node's icon differs from the default, and refreshIcon
     * is called only if the node is attached; the expansion is written every time without a
     * refresh.
     */
    @Override
    public final void update(final ModifierNode node) {
        final StylusHoverBase stylusHoverBase = (StylusHoverIconNode) node;
        final StylusIcon icon = CountOverflow.defaultStylusIcon;
        if (!ObjectUtils.areEqual(stylusHoverBase.icon, icon)) {
            stylusHoverBase.icon = icon;
            if (stylusHoverBase.attached) {
                stylusHoverBase.refreshIcon();
            }
        }
        stylusHoverBase.touchBoundsExpansion = this.touchBoundsExpansion;
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean b = this == o;
        final boolean b2 = true;
        if (!b) {
            if (!(o instanceof StylusHoverIconModifierElement)) {
                return false;
            }
            final StylusHoverIconModifierElement stylusHoverIconModifierElement = (StylusHoverIconModifierElement)o;
            final StylusIcon icon = CountOverflow.defaultStylusIcon;
            if (!icon.equals(icon)) {
                return false;
            }
            // Expansions are compared with ObjectUtils.areEqual, so two elements that both hold a
            // null expansion are equal.
            if (!ObjectUtils.areEqual(this.touchBoundsExpansion, stylusHoverIconModifierElement.touchBoundsExpansion)) {
                return false;
            }
        }
        return b2;
    }

    @Override
    public final int hashCode() {
        // The base hash is fixed, so hashes differ only by the expansion's hash, and a null
        // expansion adds 0.
        final int n = HashCodes.combine(1022 * 31, 31, false);
        final TouchBoundsExpansion expansion = this.touchBoundsExpansion;
        int hashCode;
        if (expansion != null) {
            hashCode = expansion.hashCode();
        }
        else {
            hashCode = 0;
        }
        return n + hashCode;
    }

    @Override
    public final String toString() {
        // overrideDescendants is printed as a fixed false because the element holds no such field.
        return "StylusHoverIconModifierElement(icon=" + CountOverflow.defaultStylusIcon + ", overrideDescendants=false, touchBoundsExpansion=" + this.touchBoundsExpansion + ")";
    }
}
