/*
 * An operation that calls the Callback in its first object argument with the ChangeTarget in its
 * second, instead of seeking.
 */
package unnamed;

public final class RenderOp extends LayoutSpec {
    
    /**
     * Flag 1 zeroes spanX, giving spans 0 and 2.
     */
    public static final RenderOp DEFAULT = new RenderOp(0, 2, 1);

    @Override
    public void apply(final OperationArgs attributes, NodeApplier context, final SlotEditor item, final RememberTracker location, ErrorContext state) {
        ((Callback) attributes.objectAt(0)).invoke((ChangeTarget) attributes.objectAt(1));
    }
    
    public RenderOp(int spanX, int spanY, int flags) {
        super(spanX, spanY, flags);
    }
}
