/*
 * Mutable record for one running animation. It keeps an observable current value and running flag,
 * the converter, the target, the start time, a copy of the velocity, frame timestamps and a cancel
 * callback.
 */
package unnamed;

public final class TransitionState {
    public final TypeConverter converter;
    public final Object targetValue;
    public final long startTimeNanos;
    public final Function0 onCancel;
    public final MutableState2 valueState;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos;
    /**
     * Starts at Long.MIN_VALUE as a sentinel until a finish time is set.
     */
    public long finishedTimeNanos;
    public final MutableState2 runningState;

    public TransitionState(Object initialValue, TypeConverter converter, AnimationVector initialVelocity, long lastFrameTimeNanos, Object targetValue, long startTimeNanos, Function0 onCancel) {
        this.converter = converter;
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
        this.onCancel = onCancel;
        this.valueState = StateFactory.mutableStateOf(initialValue);
        this.velocityVector = AnimationVectors.copy(initialVelocity);
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = Long.MIN_VALUE;
        this.runningState = StateFactory.mutableStateOf(Boolean.TRUE);
    }

    /**
     * Marks the state as not running before calling the cancel callback, so the callback already
     * sees it stopped.
     */
    public final void cancel() {
        this.runningState.setValue(Boolean.FALSE);
        this.onCancel.invoke();
    }
}
