/*
 * Entry-set view over an IconMapBuilder: size, emptiness, clearing and iteration go straight to
 * the map, while membership and removal look the key up with findKey and then compare the stored
 * value at that index. Insertion is refused, and remove, removeAll and retainAll first call
 * checkIsMutable on the map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/* Entry set view of an IconMapBuilder; adding entries is not supported. */
public final class IconMapEntries extends AbstractSetBase {
    public final IconMapBuilder map;

    public IconMapEntries(IconMapBuilder iconMapBuilder) {
        super(0);
        this.map = iconMapBuilder;
    }

    @Override
    public final int getSize() {
        return this.map.entryCount;
    }

    @Override
    public final boolean add(Object obj) {
        // The entry is null-checked through getClass() before the refusal, so a null argument
        // throws NullPointerException rather than UnsupportedOperationException.
        Map.Entry entry = (Map.Entry) obj;
        entry.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        IconMapBuilder map = this.map;
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        // findKey gives a negative index when the key is absent; otherwise the index addresses
        // valuesArray.
        int index = map.findKey(key);
        if (index < 0) {
            return false;
        }
        Object[] values = map.valuesArray;
        values.getClass();
        // A matching key is not enough: the entry counts only if its value also equals the stored
        // one, so key k mapped to 1 does not contain the entry (k, 2).
        return ObjectUtils.areEqual(values[index], entry.getValue());
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        return this.map.containsAllEntries(collection);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArrayElementIterator(this.map, (byte) 0);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        IconMapBuilder map = this.map;
        // The mutability check runs before the lookup, so it applies even when the entry turns out
        // to be absent.
        map.checkIsMutable();
        int index = map.findKey(entry.getKey());
        if (index < 0) {
            return false;
        }
        Object[] values = map.valuesArray;
        values.getClass();
        if (!ObjectUtils.areEqual(values[index], entry.getValue())) {
            return false;
        }
        map.removeEntryAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        this.map.checkIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.checkIsMutable();
        return super.retainAll(collection);
    }
}
