/*
 * Presents the keys of an ArrayMap as a live Set view. Lookups, removals and clear act directly on
 * the backing map, while add and addAll always throw UnsupportedOperationException. Iteration uses
 * a KeyIterator over the same map, and the array, hash and retain methods walk the keys by index
 * through keyAt.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet2 implements Set {
	public final ArrayMap map;

	public MapKeySet2(ArrayMap arrayMap) {
		this.map = arrayMap;
	}

	@Override
	public final boolean add(Object element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean addAll(Collection collection) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void clear() {
		this.map.clear();
	}

	@Override
	public final boolean contains(Object element) {
		return this.map.containsKey(element);
	}

	@Override
	public final boolean containsAll(Collection collection) {
		return this.map.containsAllKeys(collection);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Set)) {
			return false;
		}
		try {
			ArrayMap arrayMap = this.map;
			Set set = (Set) other;
			// Equal sizes plus containment of every element of the other set mean both hold the
			// same keys.
			if (arrayMap.size != set.size() || !arrayMap.containsAllKeys(set)) {
				return false;
			}
			return true;
		} catch (NullPointerException | ClassCastException ignored) {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		BaseArrayMap arrayMap = this.map;
		int hash = 0;
		// Sums key hashes with null counting as 0, so equal sets hash alike whatever their key
		// order.
		for (int index = arrayMap.size - 1; index >= 0; index--) {
			Object keyAt = arrayMap.keyAt(index);
			hash += keyAt == null ? 0 : keyAt.hashCode();
		}
		return hash;
	}

	@Override
	public final boolean isEmpty() {
		return this.map.isEmpty();
	}

	@Override
	public final Iterator iterator() {
		return new KeyIterator(this.map, (byte) 0);
	}

	@Override
	public final boolean remove(Object element) {
		BaseArrayMap arrayMap = this.map;
		// A negative index means the key is absent, and nothing is removed.
		int index = arrayMap.indexOf(element);
		if (index < 0) {
			return false;
		}
		arrayMap.removeAt(index);
		return true;
	}

	@Override
	public final boolean removeAll(Collection collection) {
		return this.map.removeAllKeys(collection);
	}

	@Override
	public final boolean retainAll(Collection collection) {
		BaseArrayMap arrayMap = this.map;
		int count = arrayMap.size;
		// Walking backwards keeps removeAt from shifting the indexes still to be visited; the
		// result is true only when the size changed.
		for (int index = count - 1; index >= 0; index--) {
			if (!collection.contains(arrayMap.keyAt(index))) {
				arrayMap.removeAt(index);
			}
		}
		return count != arrayMap.size;
	}

	@Override
	public final int size() {
		return this.map.size;
	}

	@Override
	public final Object[] toArray(Object[] array) {
		BaseArrayMap arrayMap = this.map;
		int count = arrayMap.size;
		// A too-small array is replaced by a new one of the same component type and exactly count
		// slots.
		if (array.length < count) {
			array = (Object[]) Array.newInstance(array.getClass().getComponentType(), count);
		}
		for (int index = 0; index < count; index++) {
			array[index] = arrayMap.keyAt(index);
		}
		// A larger array gets null just after the last key, e.g. 3 keys in a length-5 array set
		// slot 3 to null.
		if (array.length > count) {
			array[count] = null;
		}
		return array;
	}

	@Override
	public final Object[] toArray() {
		BaseArrayMap arrayMap = this.map;
		int count = arrayMap.size;
		Object[] array = new Object[count];
		for (int index = 0; index < count; index++) {
			array[index] = arrayMap.keyAt(index);
		}
		return array;
	}
}
