/*
 * Holds a list of items under a size limit chosen from a mask, and formats them as
 * comma-and-newline separated lines indented by two spaces.
 */
package unnamed;

import java.util.ArrayList;

public abstract class BoundedItemList implements Emittable {
    public final ArrayList items;
    public int limit;

    public BoundedItemList(int mask) {
        // Bit 0 of the mask selects an unbounded limit: mask 1 or 3 gives Integer.MAX_VALUE, and
        // mask 0 or 2 gives 50.
        int defaultLimit = 50;
        int defaultsMask = mask & 1;
        if (defaultsMask != 0) {
            defaultLimit = Integer.MAX_VALUE;
        }
        this.limit = defaultLimit;
        this.items = new ArrayList();
    }

    public final String format() {
        return TextBlocks.indent(CollectionUtils.joinToString(items, ",\n", null, null, null, 62), "  ");
    }
}
