/*
 * Modifier element that creates PointerHoverIconNode instances holding a hover icon and, on
 * update, pushes icon changes into an existing node. Equality depends only on the icon.
 * overrideDescendants is fixed at false in both the hash and the string form.
 */
package unnamed;

public final class PointerHoverIconElement extends ModifierNodeElement {
   public final HoverIcon icon;

   public PointerHoverIconElement(HoverIcon icon) {
      this.icon = icon;
   }

   @Override
   public final ModifierNode create() {
      return new PointerHoverIconNode(this.icon, null);
   }

   @Override
   public final void update(ModifierNode node) {
      HoverIconNode hoverNode = (PointerHoverIconNode)node;
      HoverIcon current = hoverNode.icon;
      HoverIcon icon = this.icon;
      // Only a changed icon is written; the node reapplies it at once only while active, and
      // otherwise the icon is just stored.
      if (!ValueChecks.isEqual(current, icon)) {
         hoverNode.icon = icon;
         if (hoverNode.active) {
            hoverNode.applyIcon();
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PointerHoverIconElement)) {
         return false;
      } else {
         PointerHoverIconElement element = (PointerHoverIconElement)other;
         if (!this.icon.equals(element.icon)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Adds a constant false-flag hash to 31 times the icon hash, so the result stays consistent
      // with equals, which compares icons alone.
      return Boolean.hashCode(false) + this.icon.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "PointerHoverIconModifierElement(icon=" + this.icon + ", overrideDescendants=false)";
   }
}
