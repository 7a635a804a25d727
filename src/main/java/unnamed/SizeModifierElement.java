/*
 * Modifier element that creates and updates a SizeModifierNode from a text style and a minimum
 * width and height. equals and hashCode cover the same three fields, and update changes the node
 * only when one of them differs.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;

final class SizeModifierElement extends ModifierNodeElement {
    public final TextStyle size;
    public final int minWidth;
    public final int minHeight;

    public SizeModifierElement(TextStyle size, int minWidth, int minHeight) {
        this.size = size;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    public final ModifierNode create() {
        SizeModifierNode node = new SizeModifierNode();
        node.style = size;
        node.minWidth = minWidth;
        node.minHeight = minHeight;
        // Both cached sizes start at -1 on a new node; update does not reset them.
        node.cachedWidth = -1;
        node.cachedHeight = -1;
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        SizeModifierNode node = (SizeModifierNode) modifierNode;
        TextStyle current = node.style;
        TextStyle newSize = this.size;
        boolean sameSize = ObjectUtils.areEqual(current, newSize);
        int width = this.minWidth;
        int height = this.minHeight;
        // Equal inputs return early and leave the node and its measurement untouched.
        if (sameSize && node.minWidth == width && node.minHeight == height) {
            return;
        }
        node.style = newSize;
        node.minWidth = width;
        node.minHeight = height;
        // The style is resolved again using the layout direction of the node's layout node.
        node.resolvedStyle = StyleResolver.resolve(newSize, NodeLookups.layoutNodeOf(node).layoutDirection);
        node.invalidated = true;
        // Requests a new measurement after any change.
        JsonBuilders.invalidateMeasurement(node);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SizeModifierElement)) {
            return false;
        }
        SizeModifierElement that = (SizeModifierElement) o;
        TextStyle otherSize = that.size;
        if (!ObjectUtils.areEqual(size, otherSize)) {
            return false;
        }
        if (minWidth != that.minWidth) {
            return false;
        }
        return minHeight == that.minHeight;
    }

    @Override
    public final int hashCode() {
        // size.hashCode is called directly, so size must be non-null here, whereas equals compares
        // it through areEqual.
        return (size.hashCode() * 31 + minWidth) * 31 + minHeight;
    }
}
