/*
 * Captures every argument of one Arrangements.compose call so that the call can be replayed later
 * against a composer passed in at invoke time. invoke ignores the incoming changed value. It
 * derives fresh flags from the captured ones, calls compose with the captured values in the same
 * order, and returns Unit.
 */
package unnamed;

public final class ComposableInvoker2 implements Invocable2 {
    public final HorizontalArrangement $flingBehavior;
    public final AxisOption $isVertical;
    public final int $modifier;
    public final ArrangementStrategy $scrollableState;
    public final byte $enabled;
    public final DirectionOption $isLtr;
    public final int $$changed;
    public final int $reverseScrolling;
    public final Modifier2 $state;

    public ComposableInvoker2(Modifier2 state, ArrangementStrategy scrollableState, AxisOption isVertical, HorizontalArrangement flingBehavior, int modifier, int reverseScrolling, DirectionOption isLtr, int changed, int enabled) {
        this.$state = state;
        this.$scrollableState = scrollableState;
        this.$isVertical = isVertical;
        this.$flingBehavior = flingBehavior;
        this.$modifier = modifier;
        this.$reverseScrolling = reverseScrolling;
        this.$isLtr = isLtr;
        this.$$changed = changed;
        // The int is narrowed to a byte, which keeps only the low 8 bits.
        this.$enabled = (byte) enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set before the update, so a captured changed of 4 becomes 5.
        int flags = BitUtils.updateFlags(this.$$changed | 1);
        Arrangements.compose(this.$state, this.$scrollableState, this.$isVertical, this.$flingBehavior, this.$modifier, this.$reverseScrolling, this.$isLtr, composer, flags, this.$enabled);
        return UnitValue.INSTANCE;
    }
}
