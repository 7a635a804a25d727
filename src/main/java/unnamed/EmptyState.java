package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The empty list under the name the first commit sets it by (ToggleAction kind 24: the rule editor picker's Any). */
public final class EmptyState extends AbstractList<Object> implements RandomAccess {
    public static final EmptyState INSTANCE = new EmptyState();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
