/*
 * Presents a HashTable as a java.util.Set. The constructor stores one table in both table and
 * target, so queries read from and mutations write to the same object. addAll and removeAll report
 * a change by comparing the table's size before and after their loops. removeAll looks up each
 * element itself: it probes the table's metadata words in groups of eight slots and passes any
 * slot it finds to removeElementAt.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class HashSetView implements ReadOnlyCollection, Set, IteratorMarker {

    public final HashTable table;
    public final HashTable target;

    public HashSetView(HashTable table) {
        this.table = table;
        this.target = table;
    }

    @Override
    public final boolean add(Object element) {
        return this.target.add(element);
    }

    @Override
    public final boolean addAll(Collection elements) {
        // Throws NullPointerException for a null collection before anything is added.
        elements.getClass();
        Iterable iterable = (Iterable) elements;
        HashTable hashTable = this.target;
        int oldSize = hashTable.size;
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            hashTable.plusAssign(next);
        }
        return oldSize != hashTable.size;
    }

    @Override
    public final void clear() {
        this.target.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.table.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        elements.getClass();
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (!this.table.contains(next)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another HashSetView can compare equal, even against a Set holding the same
        // elements; the wrapped tables decide the result.
        if (obj != null && HashSetView.class == obj.getClass()) {
            return this.table.equals(((HashSetView) obj).table);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.table.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.table.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return new HashTableIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        return this.target.remove(element);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        elements.getClass();
        Iterable iterable = (Iterable) elements;
        HashTable hashTable = this.target;
        int oldSize = hashTable.size;
        Iterator iterator = iterable.iterator();
        // Open-addressing lookup over 8-slot metadata groups, removing each element found
        outer:
        while (true) {
            boolean hasNext = iterator.hasNext();
            int probeOffset = 0;
            if (!hasNext) {
                break;
            }
            Object next = iterator.next();
            // A null element hashes as 0. After scrambling, the low 7 bits become the tag matched
            // against metadata bytes, and the higher bits, masked with capacity, give the first
            // slot probed.
            int hash = (next != null ? next.hashCode() : 0) * -862048943;
            int spread = hash ^ hash << 16;
            int tag = spread & 0x7f;
            int mask = hashTable.capacity;
            int probeIndex = spread >>> 7 & mask;
            while (true) {
                long[] metadata = hashTable.metadata;
                int wordIndex = probeIndex >> 3;
                int shift = (probeIndex & 7) << 3;
                long low = metadata[wordIndex] >>> shift;
                // Gathers the 8 metadata bytes from probeIndex onward, which may span two words.
                // For example, probeIndex 13 gives word 1 and shift 40, so 3 bytes come from word
                // 1 and 5 from word 2. For shift 0 the sign-derived mask is zero, because a Java
                // shift by 64 is no shift and would otherwise OR in the whole next word.
                long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
                long matched = tag * 72340172838076673L ^ group;
                // Sets the high bit of each byte in the group that may equal the tag. False
                // matches are dropped one by one with candidates & (candidates - 1), lowest slot
                // first.
                long candidates = ~matched & matched - 72340172838076673L & 0x8080808080808080L;
                while (true) {
                    int index;
                    if (candidates != 0L) {
                        // Trailing zeros divided by 8 give the byte's slot offset within the
                        // group, which is added to probeIndex and wrapped with mask.
                        index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeIndex & mask;
                        if (!ObjectUtils.areEqual(hashTable.elements[index], next)) {
                            candidates &= candidates - 1L;
                            continue;
                        }
                    } else {
                        // With no candidates left, a zero result from this test moves on to
                        // another group, and a nonzero one ends the search with index -1, so
                        // nothing is removed. The step grows by 8 for each group: from slot p the
                        // probes visit p+8, then p+24, then p+48, all masked.
                        if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                            probeOffset += 8;
                            probeIndex = probeIndex + probeOffset & mask;
                            break;
                        }
                        index = -1;
                    }
                    if (index >= 0) {
                        hashTable.removeElementAt(index);
                    }
                    continue outer;
                }
            }
        }
        return oldSize != hashTable.size;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        elements.getClass();
        return this.target.retainAll(elements);
    }

    @Override
    public final int size() {
        return this.table.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        return LaunchKt.toTypedArray(this, array);
    }

    @Override
    public final String toString() {
        return this.table.toString();
    }

    @Override
    public final Object[] toArray() {
        return LaunchKt.toArray(this);
    }
}
