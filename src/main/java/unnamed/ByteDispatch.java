/*
 * Wraps a StoreSource and calls its perform() when invoked, returning kotlin's Unit.
 */
package unnamed;
import kotlin.Unit;

public final class ByteDispatch implements c32 {
    public final byte kind;

    public final StoreSource fns;

    public ByteDispatch(StoreSource storeSource, byte kind) {
        this.kind = kind;
        this.fns = storeSource;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        StoreSource storeSource = this.fns;
        // The kind chosen at construction is switched on, but case 0 and every other value both
        // call perform() and return Unit.
        switch (this.kind) {
            case 0:
                storeSource.perform();
                return unit;
            default:
                storeSource.perform();
                return unit;
        }
    }
}
