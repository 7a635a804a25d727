/*
 * An immutable Spec that carries one EmptyMarker state, set at construction and read through
 * getState.
 */
package unnamed;

public final class StateHolder7 implements Spec {
    public final EmptyMarker state;

    public StateHolder7(EmptyMarker state) {
        super();
        this.state = state;
    }

    public final EmptyMarker getState() {
        return this.state;
    }
}
