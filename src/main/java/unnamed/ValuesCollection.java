/*
 * Exposes the values of a PersistentHashMap as a collection view that reads straight through to
 * the map for size, membership and iteration.
 */
package unnamed;

import java.util.Iterator;

public final class ValuesCollection extends AbstractCollectionBase {
    public final PersistentHashMap map;

    public ValuesCollection(PersistentHashMap persistentHashMap) {
        this.map = persistentHashMap;
    }

    @Override // unnamed.AbstractCollectionBase
    public final int getSize() {
        return this.map.size;
    }

    @Override // unnamed.AbstractCollectionBase, java.util.Collection
    public final boolean contains(Object element) {
        return this.map.containsValue(element);
    }

    @Override // unnamed.AbstractCollectionBase, java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        TrieNode node = this.map.node;
        // Every call builds its own eight TypedCursor objects of kind 2 and walks the trie from
        // the map's root node, so separate iterators keep separate positions.
        Cursor[] cursors = new Cursor[8];
        for (int i = 0; i < 8; i++) {
            cursors[i] = new TypedCursor((byte) 2);
        }
        return new TrieIterator(node, cursors);
    }
}
