/*
 * Holds a state that starts at an ElapsedTime of zero and a GestureState, both created once per
 * instance.
 */
package unnamed;

public final class StateHolder3 implements StateHolder {
    public final MutableStateHolder stateFlow;
    public final GestureState taskQueue;

    public StateHolder3() {
        this.stateFlow = StateFactory.stateOf(new ElapsedTime(0L));
        this.taskQueue = new GestureState();
    }
}
