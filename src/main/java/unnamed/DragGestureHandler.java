/*
 * Pointer-input handler that runs a drag-gesture detector with four callbacks, all built around
 * the same shared state. One uses the container size, one uses the drag function with the lower
 * and upper bounds, one is a toggle action on the state, and one combines the container size with
 * both bounds.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final long containerSize;
    public final MutableState state;
    public final BinaryFunction onDrag;
    public final float lowerBound;
    public final float upperBound;

    public DragGestureHandler(long containerSize, MutableState state, BinaryFunction onDrag, float lowerBound, float upperBound) {
        this.containerSize = containerSize;
        this.state = state;
        this.onDrag = onDrag;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public final Object invoke(AwaitPointerEventScope awaitPointerEventScope, Continuation continuation) {
        Object result = GestureUtils.detectDragGestures(awaitPointerEventScope, new DragConfig((byte) 3, this.containerSize, this.state), new DragUpdater(this.state, this.onDrag, this.lowerBound, this.upperBound), new BooleanToggleAction(this.state, (byte) 1), new SizeClamper(this.containerSize, this.lowerBound, this.upperBound, this.state), continuation);
        // The suspend marker must be returned as it is so the coroutine can resume later; any
        // completed result is reduced to Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
