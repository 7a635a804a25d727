/*
 * When invoked, runs one stored callback with the stored item's id: kinds 0 and 1 call
 * onItemClick, and any other kind calls onItemLongClick.
 */
package unnamed;
import kotlin.Unit;

public final class ItemClickAction implements c32 {
    public final byte kind;
    public final Callbacks callbacks;
    public final PrResultInfo info;

    public ItemClickAction(Callbacks callbacks, PrResultInfo prResultInfo, byte b) {
        this.kind = b;
        this.callbacks = callbacks;
        this.info = prResultInfo;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object unit = Unit.INSTANCE;
        PrResultInfo info = this.info;
        Callbacks callbacks = this.callbacks;
        // Cases 0 and 1 are identical, so only a kind of 2 or above, or a negative one, reaches
        // the long-click callback.
        switch (kind) {
            case 0:
                {
                    callbacks.onItemClick.invoke(info.id);
                    return unit;
                }
            case 1:
                {
                    callbacks.onItemClick.invoke(info.id);
                    return unit;
                }
            default:
                {
                    callbacks.onItemLongClick.invoke(info.id);
                    return unit;
                }
        }
    }
}
