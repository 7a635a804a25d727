/*
 * Mutable builder over a persistent hash trie. Reads go to trieRoot, and writes replace trieRoot
 * with whatever the trie's put, putAll or remove call returns; these calls receive this builder.
 * snapshot wraps the current trie in a new PersistentHashMap only when the trie differs from the
 * last one built. Size changes go through setSize, which also bumps modCount.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PersistentHashMap2 extends AbstractMap implements Map, PersistentMapApi {

    public PersistentHashMap builtRoot;
    public TrieNode trieRoot;
    public CryptoFactory editOwner;
    public int size;
    public int modCount;
    /**
     * put and remove(key) clear this field before the trie call, which receives this builder, and
     * return whatever it holds afterwards.
     */
    public Object lastReplaced;

    public PersistentHashMap2(PersistentHashMap persistentHashMap) {
        this.builtRoot = persistentHashMap;
        this.editOwner = new CryptoFactory((byte) 24);
        this.trieRoot = persistentHashMap.root;
        this.size = persistentHashMap.size;
    }

    public final void setSize(int i) {
        this.size = i;
        this.modCount++;
    }

    /**
     * Reuses builtRoot while trieRoot is still its root, so repeated calls without edits return
     * the same map. Otherwise a new editOwner is made together with the new map.
     */
    public PersistentHashMap snapshot() {
        TrieNode z = this.trieRoot;
        PersistentHashMap t = this.builtRoot;
        if (z != t.root) {
            this.editOwner = new CryptoFactory((byte) 24);
            t = new PersistentHashMap(this.trieRoot, this.size);
        }
        this.builtRoot = t;
        return t;
    }

    public PersistentHashMap build() {
        return snapshot();
    }

    @Override
    public final void clear() {
        this.trieRoot = TrieNode.EMPTY;
        setSize(0);
    }

    @Override
    public boolean containsKey(Object obj) {
        // A null key hashes to 0, and every lookup starts at shift 0 on the root.
        return this.trieRoot.containsKey(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    @Override
    public final Set entrySet() {
        return new MapView(this, (byte) 0);
    }

    @Override
    public Object get(Object obj) {
        return this.trieRoot.get(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    @Override
    public final Set keySet() {
        return new MapView(this, (byte) 1);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        this.lastReplaced = null;
        this.trieRoot = this.trieRoot.put(obj != null ? obj.hashCode() : 0, obj, obj2, 0, this);
        return this.lastReplaced;
    }

    @Override
    public final void putAll(Map map) {
        // A built map, or a builder frozen through its own snapshot, is merged trie to trie. Any
        // other Map falls back to AbstractMap.putAll, which calls put once per entry.
        PersistentHashMap persistentHashMapSnapshot = map instanceof PersistentHashMap ? (PersistentHashMap) map : null;
        if (persistentHashMapSnapshot == null) {
            PersistentHashMap2 childAccumulator = map instanceof PersistentHashMap2 ? (PersistentHashMap2) map : null;
            persistentHashMapSnapshot = childAccumulator != null ? childAccumulator.snapshot() : null;
        }
        if (persistentHashMapSnapshot == null) {
            super.putAll(map);
            return;
        }
        DeltaCounter deltaCounter = new DeltaCounter();
        deltaCounter.count = 0;
        int i = this.size;
        TrieNode trieNodePutAll = this.trieRoot.putAll(persistentHashMapSnapshot.root, 0, deltaCounter, this);
        // deltaCounter.count is subtracted from the summed sizes: 5 entries plus 3 with a count of
        // 1 gives 7. setSize runs only when the size changes, so modCount is otherwise left
        // untouched.
        int i2 = (i + persistentHashMapSnapshot.size) - deltaCounter.count;
        if (i != i2) {
            setSize(i2);
        }
        this.trieRoot = trieNodePutAll;
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        int i = this.size;
        TrieNode z = this.trieRoot.removeEntry(obj != null ? obj.hashCode() : 0, obj, obj2, 0, this);
        // A null result from the trie is treated as the empty trie.
        if (z == null) {
            z = TrieNode.EMPTY;
        }
        this.trieRoot = z;
        // True when the size differs from its value before the trie call.
        return i != this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Collection values() {
        return new ValuesView(this);
    }

    @Override
    public Object remove(Object obj) {
        this.lastReplaced = null;
        TrieNode z = this.trieRoot.removeKey(obj != null ? obj.hashCode() : 0, obj, 0, this);
        if (z == null) {
            z = TrieNode.EMPTY;
        }
        this.trieRoot = z;
        return this.lastReplaced;
    }
}
