/*
 * Per-frame callback that takes a frame time in nanoseconds and advances one animation frame. It
 * uses the transition held in the scope reference together with the duration scale, the animation
 * config, the state and the block.
 */
package unnamed;

public final class SeekHandler implements Function1 {
    public final RulesState scopeRef;
    public final float durationScale;
    public final SeekConfig animation;
    public final AnimationState state;
    public final Function1 block;

    public SeekHandler(RulesState scopeRef, float durationScale, SeekConfig animation, AnimationState state, Function1 block) {
        this.scopeRef = scopeRef;
        this.durationScale = durationScale;
        this.animation = animation;
        this.state = state;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj) {
        long frameTimeNanos = (Long) obj;
        Object value = this.scopeRef.value;
        // Fails at once if the scope reference is still empty when a frame arrives.
        value.getClass();
        RangeUtils.doAnimationFrame((TransitionState) value, frameTimeNanos, this.durationScale, this.animation, this.state, this.block);
        return Unit.INSTANCE;
    }
}
