package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs AgentComponentsKt.showLabel again with its text and modifier: the kind 12 of
 * ComposeSwitchLambda (same constructor), which stays out of the build with its other kinds' screens.
 */
final class ModifierRestartLambda implements Function2<Composer, Integer, Unit> {
    private final byte kind;
    private final int changed;
    private final Object first;
    private final Object second;

    ModifierRestartLambda(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AgentComponentsKt.showLabel((String) first, (Modifier) second, composer, BitUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
