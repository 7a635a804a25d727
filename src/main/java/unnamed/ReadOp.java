/*
 * A shared operation, c, that passes its first object argument to the slot writer's updateValue.
 */
package unnamed;

public final class ReadOp extends LayoutSpec {
    public static final ReadOp c = new ReadOp(0, 1, 1);

    @Override
    public final void apply(OperationArgs args, NodeApplier applier, SlotWriterState writer, RememberTracker tracker, OperationContext context) {
        Object value = args.getObject(0);
        writer.updateValue(value);
    }

    public ReadOp(int first, int second, int third) {
        super(first, second, third);
    }
}
