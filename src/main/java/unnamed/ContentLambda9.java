/*
 * Restarts the horizontal item list: when invoked with a Composer it calls
 * ListComposables.itemList again with the captured items, count, row state, arrangement and
 * spacing, fixing the arrangement key to ArrangementKeys.HORIZONTAL.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class ContentLambda9 implements BinaryFunction {
    public final int $$changed;
    public final byte $$default;
    public final DecideStatus $arrangement;
    public final int $count;
    public final ApprovalRowState $itemContent;
    public final List $items;
    public final Float $space;

    public ContentLambda9(List list, int i, ApprovalRowState kiVar, DecideStatus aui, Float f, int i2, int i3) {
        this.$items = list;
        this.$count = i;
        this.$itemContent = kiVar;
        this.$arrangement = aui;
        this.$space = f;
        this.$$changed = i2;
        // The default mask is kept as a byte, so only its low eight bits survive.
        this.$$default = (byte) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked; the flags passed on come from the captured
        // $$changed with bit 0 set, run through updateChangedFlags.
        int changed = RecomposeFlags.updateChangedFlags(this.$$changed | 1);
        ListComposables.itemList(this.$items, this.$count, this.$itemContent, ArrangementKeys.HORIZONTAL, this.$arrangement, this.$space, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
