/*
 * Gives a live view of one slot in an IconMapBuilder, whose keys and values sit in parallel arrays
 * at the same index. The entry stores only the map, the index and the map's modCount at creation
 * time. Every read or write first checks that count, so any later change to the map makes the
 * entry throw instead of reading a slot that may now hold other data. Writes go straight into the
 * map's arrays.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class HashMapEntry implements Map.Entry, MutableEntryMarker {
    /**
     * Snapshot of map.modCount taken in the constructor; checkForComodification compares against
     * it on every access.
     */
    public final int expectedModCount;
    public final int index;
    public final IconMapBuilder map;

    public HashMapEntry(IconMapBuilder map, int i) {
        this.map = map;
        this.index = i;
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (EqualityUtils.areEqual(entry.getKey(), getKey()) && EqualityUtils.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        checkForComodification();
        return this.map.keys[this.index];
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        checkForComodification();
        Object[] objArr = this.map.values;
        objArr.getClass();
        return objArr[this.index];
    }

    /**
     * Follows the Map.Entry rule of key hash XOR value hash, with null counting as 0; e.g. key
     * hash 5 and a null value give 5 ^ 0 = 5.
     */
    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object key = getKey();
        int i = 0;
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode ^ i;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        checkForComodification();
        IconMapBuilder iconMapBuilder = this.map;
        // Rejects the write when the map is not mutable, before the values array can be allocated.
        iconMapBuilder.checkIsMutable();
        Object[] objArr = iconMapBuilder.values;
        // Values array is allocated lazily on first write
        if (objArr == null) {
            int length = iconMapBuilder.keys.length;
            if (length < 0) {
                Errors.reject("capacity must be non-negative.");
                return null;
            }
            // Sized to keys.length so that every key slot, including this index, has a matching
            // value slot.
            objArr = new Object[length];
            iconMapBuilder.values = objArr;
        }
        int i = this.index;
        // Returns the replaced value, which is null when the array was only just allocated.
        Object obj2 = objArr[i];
        objArr[i] = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
