/*
 * Restarts the loading skeleton when its scope is recomposed: invoke ignores both of its arguments
 * and calls PrivinixUiHelpers.loadingSkeleton with the stored changed value, bit 1 set, and the
 * supplied composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** PrivinixUiHelpers.loadingSkeleton's restart (kind 26), which the first commit lacks: the skeleton again. */
public final class PrivinixUiHelpers$$ExternalSyntheticLambda6 implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final int changed;

    public PrivinixUiHelpers$$ExternalSyntheticLambda6(byte kind, int changed) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        PrivinixUiHelpers.loadingSkeleton(BitUtil.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
