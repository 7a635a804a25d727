/*
 * Modifier element that carries click and long-click callbacks, their labels, an observed source
 * and an enabled flag into a clickable node. b creates the node from these values. c updates an
 * existing node: it invalidates semantics when the long-click label changes or a long-click
 * handler appears or disappears, pushes the shared click settings, and restarts pointer input when
 * needed. Equality compares labels and source by value but callbacks by identity.
 */
package unnamed;

final class LabelNodeElement extends ModifierNodeElement {
    public final String onClickLabel;
    public final Function0 onClick;
    public final String onLongClickLabel;
    public final Function0 onLongClick;
    public final ObservedSource source;
    public final boolean enabled;

    public LabelNodeElement(Function0 onClick, Function0 onLongClick, ObservedSource source, String onClickLabel, String onLongClickLabel, boolean enabled) {
        this.source = source;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.onClick = onClick;
        this.onLongClickLabel = onLongClickLabel;
        this.onLongClick = onLongClick;
    }

    @Override
    public final LayoutModifierNode b() {
        // The node constructor takes the long-click label before the click label, the reverse of
        // this element's own order.
        return new CleanupOwner(this.onClick, this.onLongClick, this.source, this.onLongClickLabel, this.onClickLabel, this.enabled);
    }

    @Override
    public final void c(LayoutModifierNode node) {
        CleanupOwner owner = (CleanupOwner) node;
        // Haptic feedback is switched on at every update, whatever the element holds.
        owner.hapticFeedbackEnabled = true;
        if (!ObjectUtils.areEqual(owner.longClickLabel, this.onLongClickLabel)) {
            owner.longClickLabel = this.onLongClickLabel;
            DpKt.invalidateSemantics(owner);
        }
        boolean changed;
        boolean lacksLongClick = owner.longClickAction == null;
        // A long-click handler was added or removed.
        if (lacksLongClick != (this.onLongClick == null)) {
            // Disposal happens only when a long-click handler appears or disappears; replacing one
            // non-null handler with another does not trigger it.
            owner.disposeInteractions();
            DpKt.invalidateSemantics(owner);
            changed = true;
        } else {
            changed = false;
        }
        owner.longClickAction = this.onLongClick;
        // A node that is not yet attached always gets its pointer input reset.
        boolean resetInput = !owner.attached ? true : changed;
        owner.updateCommon(this.source, null, this.enabled, true, this.onClickLabel, null, this.onClick);
        if (resetInput) {
            // This runs after updateCommon, so the off-then-on reset happens once the new click
            // settings are in place.
            owner.updatePointerInput(false);
            owner.updatePointerInput(true);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && LabelNodeElement.class == obj.getClass()) {
            LabelNodeElement other = (LabelNodeElement) obj;
            return ObjectUtils.areEqual(this.source, other.source) && this.enabled == other.enabled && ObjectUtils.areEqual(this.onClickLabel, other.onClickLabel) && this.onClick == other.onClick && ObjectUtils.areEqual(this.onLongClickLabel, other.onLongClickLabel) && this.onLongClick == other.onLongClick;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ObservedSource observedSource = this.source;
        // 961 is 31 squared, so each such multiply moves the hash on by two positions; the literal
        // true values mix in constants rather than stored fields.
        int hash = BuilderHelpers.mixBoolean(BuilderHelpers.mixBoolean((observedSource != null ? observedSource.hashCode() : 0) * 961, 31, this.enabled), 31, true);
        String clickLabel = this.onClickLabel;
        int withClick = CoreUtils.mixObject((hash + (clickLabel != null ? clickLabel.hashCode() : 0)) * 961, 31, this.onClick);
        String longClickLabel = this.onLongClickLabel;
        int withLongLabel = (withClick + (longClickLabel != null ? longClickLabel.hashCode() : 0)) * 31;
        Function0 longClick = this.onLongClick;
        int withLongClick = (withLongLabel + (longClick != null ? longClick.hashCode() : 0)) * 961;
        return Boolean.hashCode(true) + withLongClick;
    }
}
