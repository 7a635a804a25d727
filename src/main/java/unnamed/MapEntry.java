/*
 * Mutable map entry that orders by its Comparable key. Equality and hashing follow the Map.Entry
 * contract, so it equals any Map.Entry with an equal key and an equal value, null counting as
 * equal to null. setValue calls map.b before changing anything.
 */
package unnamed;

import java.util.Map;

public final class MapEntry implements Map.Entry, Comparable {
    public Object value;
    public final Comparable key;
    public final lc5 map;

    public MapEntry(lc5 map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public int compareTo(Object o) {
        Comparable ownKey = this.key;
        // Throws ClassCastException if o is not a MapEntry, and NullPointerException if this
        // entry's key is null.
        return ownKey.compareTo(((MapEntry) o).key);
    }

    @Override
    public boolean equals(Object o) {
        if (o != this) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) o;
            Comparable ownKey = this.key;
            boolean keyEquals = ownKey == null ? entry.getKey() == null : ownKey.equals(entry.getKey());
            if (!keyEquals) {
                return false;
            }
            Object ownValue = this.value;
            boolean valueEquals = ownValue == null ? entry.getValue() == null : ownValue.equals(entry.getValue());
            if (!valueEquals) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        Comparable ownKey = this.key;
        int keyHash = ownKey == null ? 0 : ownKey.hashCode();
        Object obj = this.value;
        // XOR of the key hash and the value hash, with null counting as 0, as Map.Entry requires.
        // For example, key hash 6 and value hash 3 give 5.
        return keyHash ^ (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public Object setValue(Object obj) {
        // Runs before the write, so if it throws, the stored value stays unchanged.
        this.map.b();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }
}
