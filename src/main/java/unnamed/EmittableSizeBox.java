/*
 * A composable tree node that holds child items plus a packed size value and a size mode. copy()
 * builds a deep copy of the box and its children. getModifier() has no modifier of its own and
 * reports the last child's modifier instead. Setting a modifier is refused. toString() prints the
 * size, the mode and the formatted children.
 */
package unnamed;

import java.util.ArrayList;

public final class EmittableSizeBox extends BoundedItemList {
    // Both dimensions unspecified (packed NaN, NaN)
    public long size = 9205357640488583168L;
    public StateDefinition sizeMode = DefaultSizeMode.INSTANCE;

    public EmittableSizeBox() {
        super(3);
    }

    @Override
    public final EmittableNode copy() {
        // The size and mode are copied field by field. Each child is replaced by the result of its
        // own copy(), so the new box does not share child node objects with this one.
        EmittableSizeBox emittableSizeBox = new EmittableSizeBox();
        emittableSizeBox.size = this.size;
        emittableSizeBox.sizeMode = this.sizeMode;
        ArrayList list = this.items;
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(list, 10));
        int size = list.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(((EmittableNode) list.get(i)).copy());
        }
        emittableSizeBox.items.addAll(arrayList);
        return emittableSizeBox;
    }

    @Override
    public final ModifierHolder getModifier() {
        // The modifier is taken from the last child. An empty modifier is returned when there are
        // no children or when that child's modifier is null.
        EmittableNode emittable = (EmittableNode) CollectionUtils.lastOrNull(this.items);
        if (emittable != null) {
            ModifierHolder modifier = emittable.getModifier();
            if (modifier != null) {
                return modifier;
            }
        }
        return Modifiers.of(EmptyModifier.INSTANCE);
    }

    @Override
    public final void setModifier(ModifierHolder modifierHolder) {
        // This always throws IllegalAccessError, so modifiers can only be set on the children,
        // whose last entry getModifier() reads.
        throw new IllegalAccessError("You cannot set the modifier of an EmittableSizeBox");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EmittableSizeBox(size=");
        sb.append((Object) SizeFormat.describe(this.size));
        sb.append(", sizeMode=");
        sb.append(this.sizeMode);
        sb.append(", ");
        sb.append("children=[\n");
        // The children are rendered by the inherited format() and wrapped in a bracketed block on
        // their own lines.
        sb.append(format());
        sb.append("\n])");
        return sb.toString();
    }
}
