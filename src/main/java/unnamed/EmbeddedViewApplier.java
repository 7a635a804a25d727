/*
 * Tree applier that keeps children in the items list of the current container node and adds them
 * only bottom-up. Each inserted container gets its parent's maxDepth minus one, and a container at
 * zero or below rejects children, which caps nesting. move and remove edit the same list in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EmbeddedViewApplier extends NodeApplier {
    public EmbeddedViewApplier(ResultSink root) {
        super(root);
    }

    /**
     * Logs and returns null when the current node is not a container, and every caller here uses
     * the result directly.
     */
    public final ArrayList getChildren() {
        ModifierNode current = (ModifierNode) this.current;
        if (current instanceof BoundedItemList) {
            return ((BoundedItemList) current).items;
        }
        Logger2.error("Current node cannot accept children");
        return null;
    }

    @Override
    public final void insertTopDown(int index, Object instance) {
        // Only casts the node, because children are added in insertBottomUp.
        ModifierNode instance2 = (ModifierNode) instance;
    }

    @Override
    public final void insertBottomUp(int index, Object child) {
        ModifierNode child2 = (ModifierNode) child;
        BoundedItemList container = (BoundedItemList) this.current;
        int maxDepth = container.maxDepth;
        // The message reports the root's maxDepth, not that of the container that ran out.
        if (maxDepth <= 0) {
            ModifierNode modifierNode = (ModifierNode) this.root;
            StringBuilder sb = new StringBuilder();
            sb.append("Too many embedded views for the current surface. The maximum depth is: ");
            sb.append(((BoundedItemList) modifierNode).maxDepth);
            throw new IllegalArgumentException(sb.toString().toString());
        }
        // Example: a root maxDepth of 3 gives nested containers 2, 1 and 0, and inserting into the
        // one at 0 throws.
        if (child2 instanceof BoundedItemList) {
            ((BoundedItemList) child2).maxDepth = maxDepth - 1;
        }
        getChildren().add(index, child2);
    }

    @Override
    public final void move(int from, int to, int count) {
        ArrayList children = getChildren();
        // Later indices shift once the range is taken out, so moving 2 items from 1 to 5 puts them
        // back at 3.
        int toIndex = from > to ? to : to - count;
        if (count != 1) {
            List slice = children.subList(from, from + count);
            ArrayList temp = CollectionFunctions.d1(slice);
            // Clearing the subList view removes the range from children itself.
            slice.clear();
            children.addAll(toIndex, temp);
        } else if (from == to + 1 || from == to - 1) {
            Object element = children.get(from);
            Object toElement = children.get(to);
            children.set(to, element);
            children.set(from, toElement);
        } else {
            Object element2 = children.remove(from);
            children.add(toIndex, element2);
        }
    }

    @Override
    public final void remove(int index, int count) {
        ArrayList children = getChildren();
        if (count != 1) {
            List slice = children.subList(index, index + count);
            slice.clear();
        } else {
            children.remove(index);
        }
    }
}
