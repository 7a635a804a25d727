/*
 * Value wrapper around a copied list of items plus an id; equality, hash and string form use only
 * the items, so two sets with different ids can be equal.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemSet {

    public final ArrayList items;

    public final int id;

    public ItemSet(int i, ArrayList arrayList) {
        // Copying the list keeps later changes to the caller's list out of this set.
        this.items = new ArrayList<>(arrayList);
        this.id = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ItemSet)) {
            return false;
        }
        return this.items.equals(((ItemSet) obj).items);
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        return "{ " + this.items + " }";
    }
}
