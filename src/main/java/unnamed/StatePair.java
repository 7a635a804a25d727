/*
 * Keeps a MutableState2 and its StateHandle together as one immutable pair.
 */
package unnamed;

public final class StatePair {
    public final MutableState2 state;
    public final StateHandle handle;

    public StatePair(MutableState2 mutableState, StateHandle stateHandle) {
        this.state = mutableState;
        this.handle = stateHandle;
    }
}
