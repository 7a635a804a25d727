/*
 * Stores the arguments of OverviewScreens.RunContent in final fields, so a later two-argument
 * invoke that receives a Composer can call RunContent again with them. Each call ORs bit 0 into
 * the stored flags and passes them through BitUtil.updateChangedFlags, and the mask is widened
 * back to an int.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

public final class ParameterizedComposable implements BinaryFunction {

    public final ApiClient content;

    public final List items;
    public final DatabaseProvider modifier;
    public final ParameterStyle style;
    public final Instant timestamp;
    public final ActionSet shape;
    public final Function0 callback;
    public final boolean enabled;
    public final int flags;
    public final short mask;

    public final byte tag;
    public ParameterizedComposable(
        ApiClient content,
        List items,
        DatabaseProvider modifier,
        ParameterStyle style,
        Instant timestamp,
        ActionSet shape,
        Function0 callback,
        boolean enabled,
        int flags,
        int mask,
        byte tag
    ) {
        this.tag = tag;

        this.content = content;
        this.items = items;
        this.modifier = modifier;
        this.style = style;
        this.timestamp = timestamp;
        this.shape = shape;
        this.callback = callback;
        this.enabled = enabled;
        this.flags = flags;
        // The mask is narrowed to 16 bits, so a value above 0xFFFF loses its high bits; for
        // example, 0x10001 is stored as 1. Callers must pass masks that fit in a short.
        this.mask = (short) mask;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        // Tag 0 and every other tag make the identical RunContent call, so the tag does not change
        // behavior; both paths return Unit.INSTANCE.
        switch (tag) {
            case 0:
                OverviewScreens.RunContent(
                        content,
                        items,
                        modifier,
                        style,
                        timestamp,
                        shape,
                        callback,
                        enabled,
                        (Composer) composer,
                        BitUtil.updateChangedFlags(flags | 1),
                        (int) mask
                );
                return unit;
            default:
                OverviewScreens.RunContent(
                        content,
                        items,
                        modifier,
                        style,
                        timestamp,
                        shape,
                        callback,
                        enabled,
                        (Composer) composer,
                        BitUtil.updateChangedFlags(flags | 1),
                        (int) mask
                );
                return unit;
        }
    }
}
