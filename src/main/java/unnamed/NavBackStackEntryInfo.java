/*
 * Value holder for one visible list entry. Its equality, hash and string form all come from that
 * entry alone, and a null entry hashes to 0.
 */
package unnamed;

public final class NavBackStackEntryInfo extends BackStackInfo {
    public final ListItem visibleEntry;

    public NavBackStackEntryInfo(ListItem listItem) {
        this.visibleEntry = listItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance never equals an instance of this class.
        if (obj == null || NavBackStackEntryInfo.class != obj.getClass()) {
            return false;
        }
        return Equality.areEqual(this.visibleEntry, ((NavBackStackEntryInfo) obj).visibleEntry);
    }

    public final int hashCode() {
        ListItem listItem = this.visibleEntry;
        if (listItem != null) {
            return listItem.hashCode();
        }
        return 0;
    }

    public final String toString() {
        return "NavBackStackEntryInfo(visibleEntry=" + this.visibleEntry + ")";
    }
}
