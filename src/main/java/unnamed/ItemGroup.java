/*
 * Holds a list of items with its index and owning SourceRef. The list reference is stored as
 * given, not copied.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemGroup {
    public final ArrayList items;
    public final int index;
    public final SourceRef owner;

    public ItemGroup(int index, SourceRef owner, ArrayList items) {
        this.index = index;
        this.owner = owner;
        this.items = items;
    }
}
