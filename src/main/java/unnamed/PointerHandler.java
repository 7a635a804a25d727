/*
 * Pointer-input handler whose target object and behaviour are picked by the kind byte. Kind 0 runs
 * a per-gesture coroutine around a function target. Kinds 1 and 2 forward pointer events to a
 * frame sink, taken either from a camera source's state or, with its config, from a source pair.
 * Any other kind detects taps on a slider state. Each branch returns the suspend marker unchanged
 * when the call suspends and Unit otherwise.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public final byte kind;
    public final Object target;

    public PointerHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(AwaitPointerEventScope awaitPointerEventScope, Continuation continuation) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                Object result = ComposeUtils.awaitEachGesture(awaitPointerEventScope, new PointDistanceCoroutine((Function1) target, null), continuation);
                return result == suspended ? result : unit;
            case 1:
                // Kind 1 reads the sink from state at the moment the handler runs and passes no
                // config.
                Object observePointerEvents = HostUiSupport.observePointerEvents(awaitPointerEventScope, (FrameSink) ((CameraSource) target).frameSinkState.getValue(), null, continuation);
                return observePointerEvents == suspended ? observePointerEvents : unit;
            case 2:
                SourcePair sourcePair = (SourcePair) target;
                Object pairEvents = HostUiSupport.observePointerEvents(awaitPointerEventScope, sourcePair.frameSink, sourcePair.sinkConfig, continuation);
                return pairEvents == suspended ? pairEvents : unit;
            default:
                SliderState sliderState = (SliderState) target;
                Object tapResult = Suspension.detectTapGestures(awaitPointerEventScope, null, new SliderDragScope(sliderState, null), new SliderDragHandler(sliderState, (byte) 2), continuation, 3);
                return tapResult == suspended ? tapResult : unit;
        }
    }
}
