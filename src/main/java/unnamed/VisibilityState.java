/*
 * Interactive state that forwards animation, progress and delta dispatch to a wrapped state. It
 * answers focus and pressed queries from two derived flags built over one interaction source.
 */
package unnamed;

public final class VisibilityState implements InteractiveState {
    public final InteractiveState delegate;
    public final DerivedValue isFocusedFlag;
    public final DerivedValue isPressedFlag;

    public VisibilityState(InteractiveState delegate, InteractionTracker interactionSource) {
        this.delegate = delegate;
        // The two flag readers share one interaction source and differ only in their byte
        // argument.
        this.isPressedFlag = PoolRegistry.createWrapper(new InteractionFlagReader(interactionSource, (byte) 0));
        this.isFocusedFlag = PoolRegistry.createWrapper(new InteractionFlagReader(interactionSource, (byte) 1));
    }

    @Override
    public final Object animate(UserInputSource userInputSource, BinaryFunction binaryFunction, Continuation continuation) {
        return this.delegate.animate(userInputSource, binaryFunction, continuation);
    }

    @Override
    public final boolean isInProgress() {
        return this.delegate.isInProgress();
    }

    @Override
    public final float dispatchDelta(float delta) {
        return this.delegate.dispatchDelta(delta);
    }

    @Override
    public final boolean isFocused() {
        // The flag's value is unboxed from a Boolean on every call, so each query reads the
        // derived value's current state rather than a stored field.
        return ((Boolean) this.isPressedFlag.getValue()).booleanValue();
    }

    @Override
    public final boolean isPressed() {
        return ((Boolean) this.isFocusedFlag.getValue()).booleanValue();
    }
}
