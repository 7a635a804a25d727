// The rest of InteractionHandlers: the two constructors that fill the other handlers with default lambdas, moved aside
// so that the class is in the build; they need DefaultCallbackLambda and DefaultActionLambda (which the first commit lacks);
// the ReducerLambda and DefaultValueSupplier kinds they hand on (12 and 13, 11 and 12) are in the build.
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class InteractionHandlers {
    /**
     * Flag bits 1 and 8 null out onClick and onDismiss. The other slots get default lambdas.
     */
    public InteractionHandlers(Function0 onClick, Function0 onDismiss, int flags) {
        this((flags & 1) != 0 ? null : onClick, new DefaultCallbackLambda((byte) 28), new DefaultActionLambda((byte) 10), (flags & 8) != 0 ? null : onDismiss, new DefaultCallbackLambda((byte) 29));
    }

    public InteractionHandlers(int flags, Function0 onLongClick) {
        // Flag bit 4 nulls out onLongClick, and the remaining handlers use fixed defaults.
        this(new ReducerLambda((byte) 12), new DefaultValueSupplier((byte) 11), (flags & 4) != 0 ? null : onLongClick, new ReducerLambda((byte) 13), new DefaultValueSupplier((byte) 12));
    }
}
