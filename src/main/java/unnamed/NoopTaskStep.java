/*
 * Task step whose apply only resets the writer and ignores every other argument; DEFAULT0 is a
 * shared instance built from 0, 0 and 3.
 */
package unnamed;

public final class NoopTaskStep extends LayoutSpec {
    public static final NoopTaskStep DEFAULT0 = new NoopTaskStep(0, 0, 3);

    @Override
    public final void apply(StepArguments arguments, StepTarget target, StepWriter writer, StepTracker tracker, StepContext context) {
        writer.reset();
    }

    public NoopTaskStep(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
