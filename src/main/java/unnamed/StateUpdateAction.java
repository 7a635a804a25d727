/*
 * No-argument action that updates an UploadStateTracker from an int state, with the byte selecting
 * one of two branches. Both branches increment tracker.counter and may lower tracker.sizeCounter
 * to the state's value by taking the minimum, so this action never raises sizeCounter.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;

public final class StateUpdateAction implements c32 {
    public final byte switchingField;
    public final MutableIntState state;
    public final UploadStateTracker tracker;

    public StateUpdateAction(UploadStateTracker uploadStateTracker, MutableIntState intState, byte b) {
        this.switchingField = b;
        this.tracker = uploadStateTracker;
        this.state = intState;
    }

    @Override
    public final Object invoke() {
        byte b = this.switchingField;
        Object unit = Unit.INSTANCE;
        MutableIntState state = this.state;
        UploadStateTracker tracker = this.tracker;
        switch (b) {
            case 0: {
                boolean enabled = tracker.isEnabled();
                MutableIntState sizeCounter = tracker.sizeCounter;
                MutableIntState counter = tracker.counter;
                boolean disabled = !enabled;
                Integer size = state.getIntValue();
                // Kind 0 applies the size only when the tracker reports not enabled. For example,
                // when disabled with sizeCounter 10 and state 4, sizeCounter becomes 4; when
                // enabled it stays unchanged.
                if (enabled) {
                    size = null;
                }
                // enabledState is set to the negation of the isEnabled() value read above.
                tracker.enabledState.setValue(disabled);
                counter.setIntValue(counter.getIntValue() + 1);
                if (size != null) {
                    sizeCounter.setIntValue(Math.min(sizeCounter.getIntValue(), size.intValue()));
                }
                return unit;
            }
            default: {
                int size = state.getIntValue();
                MutableIntState sizeCounter = tracker.sizeCounter;
                // Any other kind marks the tracker active and always applies the minimum.
                tracker.active.setValue(Boolean.TRUE);
                MutableIntState counter = tracker.counter;
                counter.setIntValue(counter.getIntValue() + 1);
                sizeCounter.setIntValue(Math.min(sizeCounter.getIntValue(), size));
                return unit;
            }
        }
    }
}
