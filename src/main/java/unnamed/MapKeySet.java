/*
 * Exposes the keys of a PersistentHashMap as an immutable set. size and contains go straight to
 * the map, and the iterator is built from the start key and the map. EMPTY uses END_MARKER for
 * both ends over an empty map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet extends AbstractImmutableSet implements ImmutableSet, Collection, IteratorMarker {
    public static final MapKeySet EMPTY;

    static {
        ColorKeys root;
        EMPTY = new MapKeySet(root = ColorKeys.END_MARKER, root, PersistentHashMap.EMPTY);
    }

    public final Object start;
    public final Object end;
    public final PersistentHashMap entries;

    public MapKeySet(Object start, Object end, PersistentHashMap entries) {
        this.start = start;
        this.end = end;
        this.entries = entries;
    }

    @Override
    public final int size() {
        return entries.size;
    }

    @Override
    public final boolean contains(Object key) {
        return entries.containsKey(key);
    }

    @Override
    public final Iterator iterator() {
        return new HashTableIterator(start, entries);
    }
}
