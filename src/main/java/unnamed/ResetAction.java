/*
 * A zero-argument action over a gesture state. Kind 0 just returns the state, and any other kind
 * resets the state to idle values and returns Unit.
 */
package unnamed;

public final class ResetAction extends LambdaBase implements Action {
    public final byte kind;
    public final GestureState state;
    public ResetAction(GestureState state, byte kind) {
        super(0);

        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte k = this.kind;
        GestureState q = this.state;
        Object o = q;
        switch (k) {
            case 0: {
                return o;
            }

            default: {
                // Active, checked and all four gesture flags are set to false, and scale goes back
                // to 1 on both axes.
                Boolean falseBoolean = false;
                q.active.setValue(falseBoolean);
                q.setChecked(false);

                GestureFlags ww = q.flags;
                ww.dragging.setValue(falseBoolean);
                ww.scaling.setValue(falseBoolean);
                ww.panning.setValue(falseBoolean);
                ww.settling.setValue(falseBoolean);

                q.offset = Color2.Transparent;
                q.scaleX = 1.0F;
                q.scaleY = 1.0F;

                SampleBuffer tangent = q.tracker;
                // The tracker may be null. When it is present, its entries are nulled and its
                // count is zeroed, so later samples start from empty.
                if (tangent != null) {
                    ArrayUtils.fill(
                            tangent.entries,
                            null
                    );

                    tangent.count = 0;
                }

                q.mode = Palette.DEFAULT;
                q.timestamp = 0L;
                return Unit.INSTANCE;
            }
        }
    }
}
