package unnamed;

/**
 * Zero-argument action on an upload tracker, chosen by switchingField.
 */
public final class StateUpdateAction implements c32 {
    public final byte switchingField;
    public final l54 state;
    public final UploadStateTracker tracker;

    public StateUpdateAction(UploadStateTracker uploadStateTracker, l54 intState, byte b) {
        this.switchingField = b;
        this.tracker = uploadStateTracker;
        this.state = intState;
    }

    @Override
    public final Object invoke() {
        byte b = this.switchingField;
        c76 unit = c76.a;
        l54 state = this.state;
        UploadStateTracker tracker = this.tracker;
        switch (b) {
            case 0: {
                boolean enabled = tracker.isEnabled();
                l54 sizeCounter = tracker.sizeCounter;
                l54 counter = tracker.counter;
                boolean disabled = !enabled;
                Integer size = state.h();
                // When enabled the size is dropped, so only the disable path lowers the size
                // counter.
                if (enabled) {
                    size = null;
                }
                // Flips enabled state to the opposite of its current value.
                tracker.enabledState.setValue(disabled);
                counter.i(counter.h() + 1);
                if (size != null) {
                    // The size counter only ever shrinks, for example 10 and 4 give 4.
                    sizeCounter.i(Math.min(sizeCounter.h(), size.intValue()));
                }
                return unit;
            }
            default: {
                int size = state.h();
                l54 sizeCounter = tracker.sizeCounter;
                // The default path always marks the tracker active and always lowers the size
                // counter.
                tracker.active.setValue(Boolean.TRUE);
                l54 counter = tracker.counter;
                counter.i(counter.h() + 1);
                sizeCounter.i(Math.min(sizeCounter.h(), size));
                return unit;
            }
        }
    }
}
