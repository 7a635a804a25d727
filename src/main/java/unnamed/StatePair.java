package unnamed;
import androidx.compose.runtime.MutableState;

/**
 * Holds a restored state together with its handle.
 */
public final class StatePair {
    public final MutableState state;
    public final StateHandle handle;

    public StatePair(MutableState mutableState, StateHandle stateHandle) {
        this.state = mutableState;
        this.handle = stateHandle;
    }
}
