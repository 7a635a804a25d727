/*
 * Mutable pair of a key and an integer main-axis size, printed by toString; Saver is a shared
 * ModeHelper built with kind 14.
 */
package unnamed;

public final class CachedItem {
    public static final ModeHelper Saver = new ModeHelper((byte) 14);
    public Object key;
    public int mainAxisSize;

    @Override
    public final String toString() {
        final Object key = this.key;
        final int mainAxisSize = this.mainAxisSize;
        return "CachedItem(key=" + key + ", mainAxisSize=" + mainAxisSize + ")";
    }
}
