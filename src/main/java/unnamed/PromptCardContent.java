/*
 * Captured composable body that re-invokes FcAgentStatusKt.PromptCard with the arguments stored at
 * creation. The changed value passed in at call time is ignored. Instead, the stored value with
 * bit 1 set is passed through BitUtils.adjustFlags.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PromptCardContent implements Function2 {
    public final Dashboard dashboard;
    public final Status status;
    public final Function1 onPrimary;
    public final String label;
    public final Function1 onSecondary;
    public final Agent agent;
    public final List entries;
    public final String detail;
    public final byte variant;
    public final int changed;
    public final short defaults;

    public PromptCardContent(Dashboard dashboard, Status status, Function1 onPrimary, String label, Function1 onSecondary, Agent agent, List entries, String detail, int variant, int changed, int defaults) {
        this.dashboard = dashboard;
        this.status = status;
        this.onPrimary = onPrimary;
        this.label = label;
        this.onSecondary = onSecondary;
        this.agent = agent;
        this.entries = entries;
        this.detail = detail;
        // Narrowing keeps only the low bits, so variant 300 is stored as 44 and defaults 70000 as
        // 4464.
        this.variant = (byte) variant;
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        FcAgentStatusKt.PromptCard(this.dashboard, this.status, this.onPrimary, this.label, this.onSecondary, this.agent, this.entries, this.detail, this.variant, composer, BitUtils.adjustFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
