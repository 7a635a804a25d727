/*
 * Base serial descriptor for list-like types where every element uses the parent descriptor and is
 * named by its index. The element count is reported as 1. Negative indices are rejected with an
 * IllegalArgumentException naming the serial name that subclasses supply. Equality and hashing
 * combine the parent with the serial name, so any two instances with the same parent and name
 * compare equal, even across subclasses.
 */
package unnamed;

import java.util.List;

public abstract class IndexedChildAccessor
implements SerialDescriptor {
    public final SerialDescriptor parent;

    public IndexedChildAccessor(SerialDescriptor serialDescriptor) {
        this.parent = serialDescriptor;
    }

    @Override
    public final int getElementsCount() {
        return 1;
    }

    @Override
    public final BitUtil getKind() {
        return SerialKinds.LIST_INDEX;
    }

    @Override
    public final List getElementAnnotations(int index) {
        // Elements carry no annotations. Any index from 0 up returns the empty list, with no upper
        // bound check against the element count.
        if (index >= 0) return EmptyList.INSTANCE;
        String message = BuilderHelpers.startMessage("Illegal index ", index, ", ").append(this.getSerialName()).append(" expects only non-negative indices").toString();
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        // Every non-negative index maps to the same parent descriptor, so 0 and 5 both return it.
        if (index >= 0) return this.parent;
        String message = BuilderHelpers.startMessage("Illegal index ", index, ", ").append(this.getSerialName()).append(" expects only non-negative indices").toString();
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public final int getElementIndex(String name) {
        // A name like "3" gives index 3, and "-1" gives -1 with no range check. A name that is not
        // an integer goes to Errors.fail, and the 0 after it is only reached if that call returns.
        Integer index = StringHelper.toIntOrNull(name);
        if (index != null) {
            return index;
        }
        Errors.fail(name.concat(" is not a valid list index"));
        return 0;
    }

    @Override
    public final String getElementName(int index) {
        // Any int, negative included, becomes its decimal text without the range check used by the
        // other element methods.
        return String.valueOf(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        // No element is optional.
        if (index >= 0) return false;
        String message = BuilderHelpers.startMessage("Illegal index ", index, ", ").append(this.getSerialName()).append(" expects only non-negative indices").toString();
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof IndexedChildAccessor && ObjectUtils.equal(this.parent, ((IndexedChildAccessor) other).parent) && ObjectUtils.equal(this.getSerialName(), ((IndexedChildAccessor) other).getSerialName());
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares the same parent and serial name.
        return this.parent.hashCode() * 31 + this.getSerialName().hashCode();
    }

    @Override
    public final String toString() {
        return this.getSerialName() + "(" + this.parent + ")";
    }
}
