/*
 * Continuation frame for GlanceWidget.d: on resume it saves the result, sets the sign bit of label
 * and calls d again with itself, so d can continue from the saved label.
 */
package unnamed;

public final class SuspendWrapper
        extends j01 {
    public Object result;
    public int label;
    public final GlanceWidget owner;

    public SuspendWrapper(
            GlanceWidget widget, j01 completion) {
        this.owner =
                widget;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |=
                Integer.MIN_VALUE;
        this.owner.d(
                null, null, this);
        return k21.COROUTINE_SUSPENDED;
    }
}
