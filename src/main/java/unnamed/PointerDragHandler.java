/*
 * Handles pointer input for a drag gesture. It builds a drag session from the captured scope,
 * start state and pointer source, plus a setter bound to the end state. It then runs these with
 * the pointer scope through AnimationVectors.runScoped. It returns the suspension marker when that
 * call suspends, and Unit once it finishes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final StateProvider2 scope;
    public final MutableState onStart;
    public final ObservedSource pointerState;
    public final MutableState onEnd;

    public PointerDragHandler(StateProvider2 scope, MutableState onStart, ObservedSource pointerState, MutableState onEnd) {

        this.scope = scope;

        this.onStart = onStart;

        this.pointerState = pointerState;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(StateHolder5 pointerScope, Continuation continuation) {

        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ObservedSource source = pointerState;
        StateProvider2 coroutineScope = scope;
        MutableState start = onStart;
        DragSession session = new DragSession(coroutineScope, start, source, null);
        MutableState end = onEnd;
        StateSetter2 stateSetter = new StateSetter2(end, (byte) 22);
        Object defaults = Suspension.DEFAULT;

        SyncConfig syncConfig = new SyncConfig(pointerScope);
        Object result = AnimationVectors.runScoped(new SuspendActions(pointerScope, session, stateSetter, syncConfig, null), continuation);
        // Passing COROUTINE_SUSPENDED back unchanged lets the caller resume this handler later
        // instead of treating it as done.
        if (result == suspended) {
            return suspended;
    }
    return Unit.INSTANCE;
    }
}
