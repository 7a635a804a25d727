/*
 * Read-only set view over a PersistentHashMap whose mode byte picks one of two views: mode 0
 * answers containment by entry, and any other mode answers by key. Size is the map's size in both
 * modes, and iteration walks the map's root with a MapNodeIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryView extends AbstractSizedSet implements ReadOnlyMarker {
    public final byte mode;
    public final PersistentHashMap map;

    public MapEntryView(PersistentHashMap persistentHashMap, byte b) {
        super();
        this.mode = b;
        this.map = persistentHashMap;
    }

    @Override
    public final int getSize() {
        byte mode = this.mode;
        PersistentHashMap map = this.map;
        switch (mode) {
            case 0:
                return map.size;
            default:
                return map.size;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        byte mode = this.mode;
        PersistentHashMap map = this.map;
        switch (mode) {
            case 0:
                boolean z = false;
                // An entry matches only when its key maps to an equal value. A null value counts
                // only if the key is present, because get also returns null for absent keys.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object value = map.get(entry.getKey());
                    if (value != null) {
                        return value.equals(entry.getValue());
                    }
                    if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                        z = true;
                    }
                    return z;
                }
                return false;
            default:
                return map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        TrieNode root;
        TrieNodeCursor[] cursors;
        byte mode = this.mode;
        PersistentHashMap map = this.map;
        int i = 0;
        switch (mode) {
            case 0:
                root = map.root;
                // Eight cursors are built, each given the view's mode as its selector byte, and
                // passed with the root to the iterator.
                cursors = new TrieNodeCursor[8];
                while (i < 8) {
                    cursors[i] = new KeyOrEntryCursor((byte) 0);
                    i++;
                }
                break;
            default:
                root = map.root;
                cursors = new TrieNodeCursor[8];
                while (i < 8) {
                    cursors[i] = new KeyOrEntryCursor((byte) 1);
                    i++;
                }
                break;
        }
        return new MapNodeIterator(root, cursors);
    }
}
