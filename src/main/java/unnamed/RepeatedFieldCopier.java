/*
 * Makes a list field, stored at a raw offset inside a message object, writable before elements are
 * appended. Empty lists, unmodifiable wrappers and StringListView lists are replaced with fresh
 * lists that have room for capacity more elements, and the replacement is written back into the
 * object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedFieldCopier extends ListFieldAccessor {
    /**
     * Runtime class of the Collections.unmodifiableList wrapper, used in the isAssignableFrom
     * check below.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.EMPTY_LIST).getClass();

    public static List copyRepeatedField(Object message, long offset, int capacity) {
        List list = (List) UnsafeAccess.getObject(offset, message);
        // This check runs first, so even an empty unmodifiable list takes this branch; a null
        // field throws NullPointerException here.
        if (list.isEmpty()) {
            List newList = list instanceof LazyStringSource ? new LazyStringBuffer(capacity) : new ArrayList(capacity);
            UnsafeAccess.putObject(message, offset, newList);
            return newList;
        }
        if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            // Sized for the existing elements plus the requested room; 3 elements with capacity 5
            // start at 8.
            ArrayList arrayList = new ArrayList(list.size() + capacity);
            arrayList.addAll(list);
            UnsafeAccess.putObject(message, offset, arrayList);
            return arrayList;
        }
        if (list instanceof StringListView) {
            LazyStringBuffer copy = new LazyStringBuffer(list.size() + capacity);
            copy.addAll((StringListView) list);
            UnsafeAccess.putObject(message, offset, copy);
            return copy;
        }
        // Any other list is returned as is, without a copy or a write-back.
        return list;
    }
}
