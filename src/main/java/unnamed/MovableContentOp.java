/*
 * A shared operation, c, whose apply reads four object arguments, records the first state
 * reference with the frame scheduler, then raises "Could not resolve state for movable content".
 */
package unnamed;

public final class MovableContentOp extends LayoutSpec {
    public static final MovableContentOp c = new MovableContentOp(0, 4, 1);

    @Override
    public final void apply(OperationArgs args, NodeApplier applier, SlotWriterState writer, RememberTracker tracker, OperationContext context) {
        MovableStateRef stateRef = (MovableStateRef) args.getObject(2);
        MovableStateRef otherStateRef = (MovableStateRef) args.getObject(3);
        FrameScheduler frameScheduler = (FrameScheduler) args.getObject(1);
        MovableContentRef contentRef = (MovableContentRef) args.getObject(0);
        // Recording happens before the raise, so the scheduler has the state reference even though
        // apply never returns normally.
        frameScheduler.recordState(stateRef);
        RuntimeErrors.raise("Could not resolve state for movable content");
        Errors.unreachable();
    }

    public MovableContentOp(int first, int second, int third) {
        super(first, second, third);
    }
}
