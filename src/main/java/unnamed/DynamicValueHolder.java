/*
 * Reads the wrapped state on every resolve and ignores the context, so each call sees the latest
 * value; two holders are equal only when they wrap the very same state object.
 */
package unnamed;

/**
 * Holds a state and resolves to its current value.
 */
public final class DynamicValueHolder implements CommandResolver {

    public final MutableState2 state;

    public DynamicValueHolder(MutableState2 state) {
        this.state = state;
    }

    @Override
    public Object resolve(s74 context) {
        return this.state.getValue();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Comparing by identity keeps equals consistent with hashCode, since one object always
        // reports the same hash.
        return other instanceof DynamicValueHolder && state == ((DynamicValueHolder) other).state;
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
