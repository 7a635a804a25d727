/*
 * Walks the slots of an IconMapBuilder's parallel arrays and returns, depending on kind, an entry
 * view, the key or the value at each position. The constructor snapshots the builder's modCount
 * and calls skipUnused before the first next. Each next checks for concurrent modification before
 * reading, then advances index, records lastReturned and calls skipUnused again.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayElementIterator extends MapIterator implements Iterator, IteratorMarker {
    /**
     * 0 yields HashMapEntry views, 1 yields keys from keysArray, and any other value yields values
     * from valuesArray.
     */
    public final byte kind;

    public ArrayElementIterator(IconMapBuilder builder, byte kind) {
        super(0);
        this.kind = kind;
        this.table = builder;
        // -1 means no element has been returned yet.
        this.lastReturned = -1;
        this.expectedModCount = builder.modCount;
        this.skipUnused();
    }

    @Override
    public final Object next() {
        byte kind = this.kind;
        Object result = null;
        switch (kind) {
            case 0:
                this.checkForComodification();
                int position = this.index;
                IconMapBuilder map = (IconMapBuilder) this.table;
                // At or past map.length no slot is left, and throwNoSuchElement is called instead
                // of reading an array.
                if (position < map.length) {
                    this.index = position + 1;
                    this.lastReturned = position;
                    // The entry is built from the map and the slot number rather than from a
                    // copied key and value.
                    result = new HashMapEntry(map, position);
                    this.skipUnused();
                } else {
                    ErrorUtils.throwNoSuchElement();
                }
                return result;
            case 1:
                this.checkForComodification();
                position = this.index;
                map = (IconMapBuilder) this.table;
                if (position < map.length) {
                    this.index = position + 1;
                    this.lastReturned = position;
                    result = map.keysArray[position];
                    this.skipUnused();
                } else {
                    ErrorUtils.throwNoSuchElement();
                }
                return result;
            default:
                this.checkForComodification();
                position = this.index;
                map = (IconMapBuilder) this.table;
                if (position < map.length) {
                    this.index = position + 1;
                    this.lastReturned = position;
                    Object[] values = map.valuesArray;
                    values.getClass();
                    // lastReturned was just set to position, so this reads the same slot.
                    result = values[this.lastReturned];
                    this.skipUnused();
                } else {
                    ErrorUtils.throwNoSuchElement();
                }
                return result;
        }
    }
}
