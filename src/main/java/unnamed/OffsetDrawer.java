/*
 * Places one of two measured children of a NodeImpl owner when invoked with a placement scope, and
 * the byte kind chosen at construction decides which child. Kind 0 uses the owner's second
 * placeable and second space, and any other kind uses the first pair. The owner's alignment turns
 * the child's packed size and the space into an offset for placeAtOffset, and the unit value is
 * returned.
 */
package unnamed;

import java.util.Objects;

public final class OffsetDrawer extends LambdaBase implements Callback {
    /**
     * Selects the branch in invoke: 0 means the second placeable, and every other value means the
     * first.
     */
    public final byte kind;
    public final NodeImpl owner;

    public OffsetDrawer(NodeImpl owner, byte kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        UnitValue done = UnitValue.INSTANCE;
        NodeImpl owner = this.owner;
        switch (kind) {
            case 0: {
                TextLayoutNode placementScope = (TextLayoutNode) o;
                SizedNode secondPlaceable = owner.secondPlaceable;
                // Throws NullPointerException if the owner has no second placeable yet, so the
                // owner must set it before this callback runs.
                Objects.requireNonNull(secondPlaceable);
                long secondSpace = owner.secondSpace;
                // Width goes into the high 32 bits and height into the low 32 bits of one long,
                // and the mask stops a negative height from filling the high half by sign
                // extension. For width 10 and height 20 the packed value is 10 << 32 | 20, and the
                // alignment is computed left to right.
                TextLayoutNode.placeAtOffset(placementScope, secondPlaceable, owner.spec.alignment.align(
                        (long) secondPlaceable.width << 32 | 0xFFFFFFFFL & secondPlaceable.height, secondSpace, LayoutDir.Ltr));
                return done;
            }
            // Every kind other than 0 ends up here and mirrors case 0, using the first placeable
            // and the first space.
            default: {
                TextLayoutNode placementScope = (TextLayoutNode) o;
                SizedNode firstPlaceable = owner.firstPlaceable;
                Objects.requireNonNull(firstPlaceable);
                long firstSpace = owner.firstSpace;
                TextLayoutNode.placeAtOffset(placementScope, firstPlaceable, owner.spec.alignment.align(
                        (long) firstPlaceable.width << 32 | 0xFFFFFFFFL & firstPlaceable.height, firstSpace, LayoutDir.Ltr));
                return done;
            }
        }
    }
}
