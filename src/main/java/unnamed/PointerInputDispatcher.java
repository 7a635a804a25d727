/*
 * Pointer input handler that hands the scope to Suspension.dispatch with two CloseHandlerFunction
 * wrappers built from the three stored callbacks.
 */
package unnamed;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputDispatcher implements PointerInputEventHandler {
    public final Function0 initialHandler;
    public final Function0 moveHandler;
    public final Function0 releaseHandler;

    public PointerInputDispatcher(Function0 initialHandler, Function0 moveHandler, Function0 releaseHandler) {
        this.initialHandler = initialHandler;
        this.moveHandler = moveHandler;
        this.releaseHandler = releaseHandler;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // initialHandler is shared by both wrappers, paired with moveHandler under tag 4 and with
        // releaseHandler under tag 5; new wrappers are created on each invocation.
        Object dispatchResult = Suspension.dispatch(scope, new CloseHandlerFunction(this.initialHandler, this.moveHandler, (byte) 4), null, new CloseHandlerFunction(this.initialHandler, this.releaseHandler, (byte) 5), continuation, 6);
        // The suspension marker is passed through so the coroutine can resume later; any other
        // result completes with Unit.
        return dispatchResult == CoroutineSingletons.COROUTINE_SUSPENDED ? dispatchResult : Unit.INSTANCE;
    }
}
