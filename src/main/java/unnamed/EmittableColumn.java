/*
 * A column node in an emittable tree that holds child items, a modifier, and vertical and
 * horizontal alignment codes. copy produces an independent deep copy, and toString prints the
 * whole subtree through format.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class EmittableColumn extends BoundedItemList {
    public ModifierChain modifier = ModifierDefaults.EMPTY;
    /**
     * Alignment codes are plain ints that are turned into text by VerticalAlignments.describe and
     * HorizontalAlignments.describe, and only for toString.
     */
    public int verticalAlignment = 0;
    public int horizontalAlignment = 0;

    public EmittableColumn() {
        super(3);
    }

    @Override
    public final ModifierChain getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(final ModifierChain modifier) {
        this.modifier = modifier;
    }

    /**
     * Scalar fields are copied directly but copy is called on every child, so edits to the new
     * subtree never reach this column; the modifier chain is the same object in both.
     */
    @Override
    public final Emittable copy() {
        final EmittableColumn emittableColumn = new EmittableColumn();
        emittableColumn.modifier = this.modifier;
        emittableColumn.verticalAlignment = this.verticalAlignment;
        emittableColumn.horizontalAlignment = this.horizontalAlignment;
        final ArrayList<Emittable> list = this.items;
        final ArrayList list2 = new ArrayList<Emittable>(CollectionSizes.collectionSizeOrDefault(list, 10));
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            list2.add((Object)((Emittable)iterator.next()).copy());
        }
        emittableColumn.items.addAll(list2);
        return emittableColumn;
    }

    @Override
    public final String toString() {
        return "EmittableColumn(modifier=" + this.modifier + ", verticalAlignment=" + VerticalAlignments.describe(this.verticalAlignment) + ", horizontalAlignment=" + HorizontalAlignments.describe(this.horizontalAlignment) + ", children=[\n" + this.format() + "\n])";
    }
}
