/*
 * Holds an initializer and a cached value slot that starts null; nothing here calls the
 * initializer or fills the slot.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class StateHolder8 {
    public final Function0 initializer;
    public CachedValue value;

    public StateHolder8(Function0 initializer) {
        this.initializer = initializer;
    }
}
