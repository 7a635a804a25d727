/*
 * Tracks alignment-line values and pending-change flags for one AlignmentOwner in a tree of
 * owners. applyOverride carries a line's position up the coordinator chain to the owner's root and
 * stores the rounded result in overrides, merging it with any value already there. resetOverrides
 * rebuilds that map from the child owners and the root's own lines. markDirty pushes requests to
 * the parent and then recurses upward. resolveParentState caches in parentState the nearest owner
 * that still has pending changes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class LayoutMeasureState {
    public final AlignmentOwner owner;
    /**
     * Maps each line to a rounded position; resetOverrides rebuilds it and applyOverride adds to
     * it.
     */
    public final HashMap overrides;
    public boolean measuredWidth;
    public boolean measuredHeight;
    public boolean isDirty;
    public boolean needsRemeasure;
    public boolean needsRelayout;
    public boolean needsRedraw;
    public AlignmentOwner parentState;

    public LayoutMeasureState(AlignmentOwner owner) {
        this.owner = owner;
        // Starts dirty; only resetOverrides clears it.
        this.isDirty = true;
        this.overrides = new HashMap<>();
    }

    public final void applyOverride(AlignmentLineKey line, int value, Coordinator node) {
        // The value is packed into both halves of a long (high and low 32 bits).
        float f = value;
        // Both halves get the same value, so the result is valid whether the line is read from the
        // high half or the low half at the end.
        long bits = Float.floatToRawIntBits(f);
        long bits1 = Float.floatToRawIntBits(f);
        long high = bits << 32;
        long low = bits1 & 0xFFFFFFFFL;
        while (true) {
            long packed = high | low;
            while (true) {
                // Each step applies the node's layer matrix when it is not the identity, then adds
                // the node's position.
                packed = adjustPosition(node, packed);
                // Each node's wrappedBy must be non-null until the root coordinator is reached.
                node = node.wrappedBy;
                node.getClass();
                if (!node.equals(this.owner.rootCoordinator())) {
                    // A node on the way that defines the same line replaces the carried position
                    // with its own value, and the outer loop restarts from that node.
                    if (this.getAlignmentLines(node).containsKey(line)) {
                        float f1 = getAlignmentValue(node, line);
                        long bits5 = Float.floatToRawIntBits(f1);
                        long bits6 = Float.floatToRawIntBits(f1);
                        high = bits5 << 32;
                        low = bits6 & 0xFFFFFFFFL;
                        break;
                    }
                    continue;
                }
                // HorizontalLine reads the low half and any other line reads the high half; the
                // value is then rounded, so 12.6 becomes 13 and 12.4 becomes 12.
                int round = Math.round(line instanceof HorizontalLine
                        ? Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL))
                        : Float.intBitsToFloat((int) (packed >> 32)));
                HashMap map = this.overrides;
                if (map.containsKey(line)) {
                    int intValue = ((Number) MapBuilders.getValue(line, map)).intValue();
                    HorizontalLine reference = AlignmentLineConstants.first;
                    // When the line is already present, the line's merger combines the stored
                    // value with the new one, and the merged result is what gets stored.
                    round = ((Number) line.merger.invoke(intValue, round)).intValue();
                }
                map.put(line, round);
                return;
            }
        }
    }

    public long adjustPosition(Coordinator node, long bits) {
        // Without a layer, only the position offset applies.
        LayerHandle handle = node.layer;
        if (handle != null) {
            RenderLayer layer = (RenderLayer) handle;
            float[] fs = layer.computeMatrix();
            if (!layer.isIdentityMatrix) {
                bits = MatrixMath.map(bits, fs);
            }
        }
        return OffsetMath.plus(bits, node.position);
    }

    public Map getAlignmentLines(Coordinator node) {
        return node.measureResult().alignmentLines();
    }

    public int getAlignmentValue(Coordinator node, AlignmentLineKey line) {
        return node.alignmentValue(line);
    }

    public final boolean hasPendingChanges() {
        // measuredHeight and isDirty are not counted here.
        return measuredWidth || needsRemeasure || needsRelayout || needsRedraw;
    }

    public final boolean hasParentState() {
        this.resolveParentState();
        return parentState != null;
    }

    public final void markDirty() {
        this.isDirty = true;
        AlignmentOwner owner = this.owner;
        AlignmentOwner parent = owner.parentOwner();
        if (parent == null) {
            return;
        }
        // measuredWidth asks the parent to remeasure; otherwise needsRemeasure or measuredHeight
        // asks the parent only for layout.
        if (measuredWidth) {
            parent.requestRemeasure();
        } else if (needsRemeasure || measuredHeight) {
            parent.requestLayout();
        }
        if (needsRelayout) {
            owner.requestRemeasure();
        }
        if (needsRedraw) {
            owner.requestLayout();
        }
        // Recursion climbs owner by owner until one has no parent, so every ancestor ends up
        // dirty.
        parent.measureState().markDirty();
    }

    public final void resetOverrides() {
        HashMap map = this.overrides;
        map.clear();
        // The callback runs for each child owner before the root's lines are added.
        DispatchFunction2 callback = new DispatchFunction2(this, (byte) 3);
        AlignmentOwner owner = this.owner;
        owner.forEachChildOwner(callback);
        // putAll runs after the children, so the root coordinator's own values replace child
        // entries for the same line.
        map.putAll(getAlignmentLines(owner.rootCoordinator()));
        isDirty = false;
    }

    public final void resolveParentState() {
        // An owner with pending changes becomes its own parentState.
        boolean pending = hasPendingChanges();
        AlignmentOwner owner = this.owner;
        if (!pending) {
            AlignmentOwner parent = owner.parentOwner();
            if (parent == null) {
                return;
            }
            // Otherwise the parent's cached result is adopted, provided that owner still has
            // pending changes.
            owner = parent.measureState().parentState;
            if (owner == null || !owner.measureState().hasPendingChanges()) {
                AlignmentOwner cached = this.parentState;
                // A missing cache, or one whose owner is still pending, is left as it is.
                if (cached == null || cached.measureState().hasPendingChanges()) {
                    return;
                }
                AlignmentOwner grand = cached.parentOwner();
                if (grand != null) {
                    LayoutMeasureState layout = grand.measureState();
                    if (layout != null) {
                        // A cached owner whose changes are done is replaced: its parent is
                        // re-resolved and that parent's result, possibly null, is taken.
                        layout.resolveParentState();
                    }
                }
                AlignmentOwner up = cached.parentOwner();
                if (up != null) {
                    LayoutMeasureState layout = up.measureState();
                    if (layout != null) {
                        owner = layout.parentState;
                    } else {
                        owner = null;
                    }
                } else {
                    owner = null;
                }
            }
        }
        this.parentState = owner;
    }
}
