/*
 * Deferred call that, once invoked with a composer, forwards its captured enabled flag, list and
 * content function to Converter.Converter. The variant byte selects the behaviour, and only
 * variant 1 does any work.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class DispatchLambda4 implements BinaryFunction {

    public final byte variant;
    public final Object first;
    public final boolean enabled;
    public final int flags;
    public final Object second;

    public DispatchLambda4(boolean enabled, Object first, Object second, int flags, byte variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.variant;
        int flags = this.flags;
        int enabledFlag = this.enabled ? 1 : 0;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // Any variant other than 1 returns Unit without calling anything, and changedArg is never
        // read.
        switch (kind) {
            case 1: {
                List list = (List) first;
                Function2 content = (Function2) second;
                Composer composer = (Composer) composerArg;
                // Bit 0 of the stored flags is set before they go through
                // BitUtil.updateChangedFlags; stored flags of 6 are handed on as
                // updateChangedFlags(7).
                Converter.Converter(enabledFlag != 0, list, content, composer, BitUtil.updateChangedFlags(flags | 1));
                return unit;
            }
        }
        return unit;
    }
}
