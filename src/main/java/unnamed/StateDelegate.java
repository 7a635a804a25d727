/*
 * Wraps a StateHolder as a StateObserver, keeping the reference it is given.
 */
package unnamed;

public final class StateDelegate implements StateObserver {
    public final StateHolder holder;

    public StateDelegate(StateHolder holder) {
        this.holder = holder;
    }
}
