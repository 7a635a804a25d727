/*
 * Read-only Map backed by a hash trie rooted at a MapTrieNode, with the entry count kept
 * alongside. Lookups hash the key, using 0 for null, and query the root starting at level 0. The
 * with method builds a new map around the node returned by put. Every mutating Map method throws
 * UnsupportedOperationException. The entry, key and value views are wrappers over this map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PersistentTrieMap implements Map, IteratorMarker {

    /**
     * The shared empty map: an empty root node and size 0.
     */
    public static final PersistentTrieMap EMPTY = new PersistentTrieMap(MapTrieNode.EMPTY, 0);
    public final MapTrieNode root;
    /**
     * Entry count, not recomputed from the trie; with keeps it in step.
     */
    public final int size;

    public PersistentTrieMap(MapTrieNode node, int size) {
        root = node;
        this.size = size;
    }

    /**
     * Returns a TrieMapBuilder over this map; cursor gives the same.
     */
    public TrieMapBuilder iterator() {
        return new TrieMapBuilder(this);
    }

    public TrieMapBuilder cursor() {
        return iterator();
    }

    public final PersistentTrieMap with(Object key, MapValue value) {
        int hash = key != null ? key.hashCode() : 0;
        // A null result means put made no change, so this map is returned; otherwise size grows by
        // one only when sizeIncreased is set, e.g. a new key on a 3-entry map gives 4, while
        // replacing an existing key's value stays at 3.
        NodeUpdate result = root.put(hash, 0, key, value);
        if (result == null) {
            return this; // No change was made
        }

        return new PersistentTrieMap(
                (MapTrieNode) result.node,
                size + (result.sizeIncreased ? 1 : 0));
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return root.containsKey(hash, 0, key);
    }

    @Override
    public boolean containsValue(Object value) {
        // Scans every entry in turn, so the cost grows with size.
        Set set = entrySet();
        if (set.isEmpty()) {
            return false;
        }
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            if (ObjectEquality.areEqual(((Map.Entry) iterator.next()).getValue(), value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return new MapEntryView(this, (byte) 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map)) {
            return false;
        }
        // Sizes are compared first; then each entry of the other map must map to an equal value
        // here, and a null value only matches when containsKey confirms the key, so an absent key
        // never equals a key stored with null. A null entry makes the maps unequal.
        int otherSize = ((Map<?, ?>) other).size();
        if (size != otherSize) {
            return false;
        }

        Iterable<? extends Map.Entry<?, ?>> entries = ((Map<?, ?>) other).entrySet();
        if (entries instanceof Collection && ((Collection<?>) entries).isEmpty()) {
            return true;
        }

        for (Map.Entry<?, ?> element : entries) {
            if (element != null) {
                Object key = element.getKey();
                Object value = element.getValue();

                Object get = get(key);
                if (ObjectEquality.areEqual(value, get) && (get != null || containsKey(key))) {
                    continue;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public Object get(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return root.get(hash, 0, key);
    }

    @Override
    public final int hashCode() {
        // Derived from the entry view, the same data that equals compares.
        return entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final Set keySet() {
        return new MapEntryView(this, (byte) 1);
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final String toString() {
        // Entries are joined with ", " inside braces, each formatted by DispatchFunction2 with tag
        // 2.
        return CollectionFormatting.joinToString(entrySet(), ", ", "{", "}", new DispatchFunction2(this, (byte) 2), 24);
    }

    @Override
    public final Collection values() {
        return new ValuesCollection(this);
    }
}
