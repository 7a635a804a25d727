/*
 * Supplier that reads the current nanosecond count from its clock source and returns it as a boxed
 * Long.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class LongSupplierLambda implements Function0 {
    public final /* synthetic */ byte kind;
    public final /* synthetic */ ClockSource source;

    public LongSupplierLambda(ClockSource clockSource, byte b) {
        this.kind = b;
        this.source = clockSource;
    }

    @Override
    public final Object invoke() {
        // Both kind values take the same path, and the source must be a MonotonicClock or the cast
        // throws ClassCastException.
        switch (this.kind) {
            case 1:
                return Long.valueOf(((MonotonicClock)this.source).readNanos());
            default:
                return Long.valueOf(((MonotonicClock)this.source).readNanos());
        }
    }
}
