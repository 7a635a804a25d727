/*
 * Keeps the most recent PositionInfo passed to handle in a MutableStateHolder, which starts out
 * holding null. The constructor also stores the given Function2 and registers a zm5 built around a
 * ValueCallback bound to this holder.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class ObservableValueHolder extends ActionBase implements ew0, e82 {
    public final MutableStateHolder valueState;
    public Function2 initialState;

    public ObservableValueHolder(Function2 function2) {
        this.initialState = function2;
        ComposeNodeKeys composeNodeKeys = ComposeNodeKeys.DEFAULT;
        this.valueState = new MutableStateHolder(null, composeNodeKeys);
        PointerEventData emptyEvent = PointerInputDefaults.EMPTY_EVENT;
        delegate(new zm5(null, null, null, new ValueCallback(this, (byte) 4)));
    }

    @Override
    public final void handle(PositionInfo it) {
        // Each call replaces the stored position, so only the latest value is held.
        this.valueState.setValue(it);
    }
}
