package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class InteractionHandlers {
    public final Function1 onValueChange;
    public final Function1 onValueChangeFinished;
    public final Function0 onDismiss;
    public final Function0 onLongClick;
    public final Function0 onClick;

    /**
     * Flag bits 1 and 8 null out onClick and onDismiss. The other slots get default lambdas.
     */
    public InteractionHandlers(Function0 onClick, Function0 onDismiss, int flags) {
        this((flags & 1) != 0 ? null : onClick, new DefaultCallbackLambda((byte) 28), new DefaultActionLambda((byte) 10), (flags & 8) != 0 ? null : onDismiss, new DefaultCallbackLambda((byte) 29));
    }

    public InteractionHandlers(
        Function1 onValueChange,
        Function0 onClick,
        Function0 onLongClick,
        Function1 onValueChangeFinished,
        Function0 onDismiss
    ) {
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onValueChangeFinished = onValueChangeFinished;
        this.onDismiss = onDismiss;
    }


    /**
     * Same fields as the other constructor but with a different parameter order, so the positions
     * must be matched with care.
     */
    public InteractionHandlers(Function0 function0, Function1 onValueChange, Function0 onLongClick, Function0 onDismiss, Function1 onValueChangeFinished) {
        this.onClick = function0;
        this.onValueChange = onValueChange;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onValueChangeFinished = onValueChangeFinished;
    }

    public InteractionHandlers(int flags, Function0 onLongClick) {
        // Flag bit 4 nulls out onLongClick, and the remaining handlers use fixed defaults.
        this(new ReducerLambda((byte) 12), new DefaultValueSupplier((byte) 11), (flags & 4) != 0 ? null : onLongClick, new ReducerLambda((byte) 13), new DefaultValueSupplier((byte) 12));
    }
}
