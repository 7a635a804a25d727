/*
 * Models a row node with a modifier, horizontal and vertical alignment codes, and child nodes held
 * in the inherited items list. copy builds an independent tree: each child is copied recursively,
 * while the modifier is shared by reference.
 */
package unnamed;

import java.util.ArrayList;

public final class EmittableRow extends BoundedItemList {
    public int horizontalAlignment;
    public ModifierChain modifier;
    public int verticalAlignment;

    public EmittableRow() {
        super(3);
        // A new row starts with the empty modifier chain and both alignments set to 0.
        this.modifier = EmptyChain.INSTANCE;
        this.horizontalAlignment = 0;
        this.verticalAlignment = 0;
    }

    @Override
    public final ModifierNode copy() {
        EmittableRow emittableRow = new EmittableRow();
        emittableRow.modifier = this.modifier;
        emittableRow.horizontalAlignment = this.horizontalAlignment;
        emittableRow.verticalAlignment = this.verticalAlignment;
        ArrayList<ModifierNode> children = this.items;
        // The list is presized through CollectionSizes.sizeHint. Each child's own copy is used, so
        // nested children are duplicated too.
        ArrayList copies = new ArrayList(CollectionSizes.sizeHint(children, 10));
        for (ModifierNode modifierNode : children) {
            copies.add(modifierNode.copy());
        }
        emittableRow.items.addAll(copies);
        return emittableRow;
    }

    @Override
    public final ModifierChain getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(ModifierChain modifierChain) {
        this.modifier = modifierChain;
    }

    @Override
    public final String toString() {
        // Alignment codes are printed by name, and the children come from format() inside brackets
        // on their own lines.
        return "EmittableRow(modifier=" + this.modifier + ", horizontalAlignment=" + HorizontalNames.name(this.horizontalAlignment) + ", verticalAlignment=" + VerticalNames.name(this.verticalAlignment) + ", children=[\n" + format() + "\n])";
    }
}
