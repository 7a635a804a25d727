package unnamed;

/**
 * Holds the latest position reported to it in an observable state, starting out null.
 */
public final class ObservableValueHolder extends ActionBase implements ew0, e82 {
    public final MutableStateHolder valueState;
    public s32 initialState;

    public ObservableValueHolder(s32 function2) {
        this.initialState = function2;
        ComposeNodeKeys composeNodeKeys = ComposeNodeKeys.DEFAULT;
        this.valueState = new MutableStateHolder(null, composeNodeKeys);
        PointerEventData emptyEvent = PointerInputDefaults.EMPTY_EVENT;
        // Registers a callback delegate bound to this holder so it can take part in event
        // handling.
        delegate(new zm5(null, null, null, new ValueCallback(this, (byte) 4)));
    }

    @Override
    public final void handle(PositionInfo it) {
        this.valueState.setValue(it);
    }
}
