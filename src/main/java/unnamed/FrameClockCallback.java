/*
 * Per-frame callback over a shared StateFlowHolder: kind 0 only records the frame time, while any
 * other kind advances the holder's animations by the scaled time since the previous frame. Both
 * kinds write lastFrameNanos, so a kind-0 call made before the first advancing call sets the
 * baseline for its first elapsed value.
 */
package unnamed;

public final class FrameClockCallback implements Action2 {
    public final byte kind;
    public final StateFlowHolder animator;

    public FrameClockCallback(StateFlowHolder stateFlowHolder, byte b) {
        this.kind = b;
        this.animator = stateFlowHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        StateFlowHolder stateFlowHolder = this.animator;
        long frameTimeNanos = (Long) obj;
        switch (b) {
            case 0:
                stateFlowHolder.lastFrameNanos = frameTimeNanos;
                return unit;
            default:
                long elapsed = frameTimeNanos - stateFlowHolder.lastFrameNanos;
                stateFlowHolder.lastFrameNanos = frameTimeNanos;
                // Elapsed time is divided by durationScale and rounded; for example, 16,000,000 ns
                // at scale 2.0 becomes 8,000,000 ns.
                long scaledElapsed = ColumnKt.roundToLong((double) elapsed / stateFlowHolder.durationScale);
                ListHolder animations = stateFlowHolder.activeAnimations;
                if (animations.isNotEmpty()) {
                    Object[] items = animations.items;
                    int i = animations.size;
                    int length = 0;
                    // Each active animation is advanced by the same scaled time and then marked
                    // finished.
                    for (int i2 = 0; i2 < i; i2++) {
                        AnimationState animationState = (AnimationState) items[i2];
                        StateFlowHolder.update(animationState, scaledElapsed);
                        animationState.finished = true;
                    }
                    RedrawTarget endListener = stateFlowHolder.endListener;
                    if (endListener != null) {
                        endListener.invalidate();
                    }
                    int i3 = animations.size;
                    Object[] remaining = animations.items;
                    IntRange range = MathUtils.range(0, i3);
                    int i4 = range.first;
                    int i5 = range.last;
                    // Shift the entries down over the finished ones
                    if (i4 <= i5) {
                        while (true) {
                            // Each entry moves down by the number of finished entries already
                            // seen, keeping the rest in their original order.
                            remaining[i4 - length] = remaining[i4];
                            if (((AnimationState) remaining[i4]).finished) {
                                length++;
                            }
                            if (i4 == i5) {
                                break;
                            }
                            i4++;
                        }
                    }
                    // Clears the vacated tail slots and shrinks the size by the number of finished
                    // entries counted.
                    ArrayUtils.clearRange(i3 - length, i3, null, remaining);
                    animations.size -= length;
                }
                AnimationState animationState2 = stateFlowHolder.pending;
                if (animationState2 != null) {
                    // The pending animation takes the holder's current spec before it is advanced,
                    // and its fraction is pushed to the holder.
                    animationState2.spec = stateFlowHolder.currentSpec;
                    StateFlowHolder.update(animationState2, scaledElapsed);
                    stateFlowHolder.applyFraction(animationState2.fraction);
                    // The pending animation is dropped only once its fraction is exactly 1.0f;
                    // refresh runs after every pending step, including the last.
                    if (animationState2.fraction == 1.0f) {
                        stateFlowHolder.pending = null;
                    }
                    stateFlowHolder.refresh();
                }
                return unit;
        }
    }
}
