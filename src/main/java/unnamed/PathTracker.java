/*
 * Tracks a position inside a nested structure while it is walked and renders that position as a
 * path beginning with "$". The one-argument constructor sets up path mode (kind 0): a stack of
 * elements in items with a parallel array of per-level indexes, both starting at 8 slots. The
 * four-argument constructor (kind 1) uses the same fields to hold a stream, an overflow policy and
 * a collector. Only kind 0 produces a path from toString.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class PathTracker {

    public final byte kind;
    public final Object owner;
    /**
     * In path mode this is the index of the deepest level, and -1 means the path is empty.
     */
    public int top;
    public Serializable items;
    /**
     * In path mode this is an int array parallel to items, where -1 marks a level with no position
     * chosen yet.
     */
    public Object indices;

    public PathTracker(int top, OverflowPolicy overflow, ValueCollector collector, ValueStream stream) {
        this.kind = 1;
        this.owner = stream;
        this.top = top;
        this.items = overflow;
        this.indices = collector;
    }

    public PathTracker(PathOwner pathOwner) {
        this.kind = 0;
        this.owner = pathOwner;
        this.items = new Object[8];
        int[] offsets = new int[8];
        for (int i = 0; i < 8; i++) {
            offsets[i] = -1;
        }
        this.indices = offsets;
        this.top = -1;
    }

    public String toPath() {
        StringBuilder sb = new StringBuilder("$");
        // Walks every level from 0 through top inclusive.
        final int count = this.top + 1;
        for (int i = 0; i < count; i++) {
            Object element = ((Object[]) this.items)[i];
            if (element instanceof TypeDescriptor) {
                final TypeDescriptor descriptor = (TypeDescriptor) element;
                // A list level adds its index in brackets, and any other descriptor adds the name
                // of the element at its position; a list at index 2 followed by a descriptor at
                // position 0 named id gives "$[2].id".
                boolean isList = ObjectUtils.areEqual(descriptor.getKind(), StructureKinds.LIST);
                int[] positions = (int[]) this.indices;
                if (isList) {
                    if (positions[i] != -1) {
                        sb.append("[");
                        sb.append(((int[]) this.indices)[i]);
                        sb.append("]");
                    }
                } else {
                    int position = positions[i];
                    // A negative position, including the -1 default, adds nothing for this level.
                    if (position >= 0) {
                        sb.append(".");
                        sb.append(descriptor.getElementName(position));
                    }
                }
            } else if (element == DebugSentinels.DISABLED) {
                sb.append("[<debug info disabled>]");
            } else if (element != ColorKeys.EMPTY) {
                sb.append("['");
                sb.append(element);
                sb.append("']");
            }
        }
        return sb.toString();
    }

    public void grow() {
        // The new capacity is twice top, and every new index slot starts at -1 so unfilled levels
        // read as unset.
        final int size = this.top * 2;
        this.items = Arrays.copyOf((Object[]) this.items, size);
        final int[] grown = new int[size];
        for (int i = 0; i < size; i++) {
            grown[i] = -1;
        }
        CollectionFactory.copyRange((int[]) this.indices, grown, 0, 0, 14);
        this.indices = grown;
    }

    @Override
    public String toString() {
        // Only path mode gives a path; kind 1 falls back to the default Object text.
        switch (kind) {
            case 0: {
                return this.toPath();
            }
            default: {
                return super.toString();
            }
        }
    }
}
