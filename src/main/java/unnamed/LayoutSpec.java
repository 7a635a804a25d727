/*
 * Base for operations that carry two span counts. By default apply seeks the slot editor to the
 * first int argument, and createNode returns null. toString gives the runtime class's simple name,
 * or an empty string if there is none.
 */
package unnamed;

public abstract class LayoutSpec {
    public final int spanX;
    public final int spanY;

    public SourceLocation createNode(final OperationArgs attributes) {
        return null;
    }

    public void apply(final OperationArgs attributes, NodeApplier context, final SlotEditor item, final RememberTracker location, ErrorContext state) {
        item.seek(attributes.intAt(0));
    }

    @Override
    public final String toString() {
        final String name = Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
        if (name == null) {
            return "";
        }
        return name;
    }

    public LayoutSpec(int spanX, int spanY) {
        this.spanX = spanX;
        this.spanY = spanY;
    }

    public LayoutSpec(final int n, final int n2, final int n3) {
        // Bit 1 of n3 zeroes n and bit 2 zeroes n2, so (0, 2, 1) gives spans 0 and 2.
        this((n3 & 0x1) != 0x0 ? 0 : n, (n3 & 0x2) != 0x0 ? 0 : n2);
    }

}
