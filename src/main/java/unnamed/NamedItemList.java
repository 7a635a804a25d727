/*
 * Item group exposing the item list and the name given at construction. getItems returns the same
 * ArrayList instance, so changes made through either reference are seen by both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NamedItemList implements ItemGroup {
    public final ArrayList items;
    public final String name;

    public NamedItemList(ArrayList items, int unused1, int unused2, String name) {
        this.items = items;
        this.name = name;
    }

    public final List getItems() {
        return this.items;
    }

    public final String getName() {
        return this.name;
    }
}
