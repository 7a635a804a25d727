/*
 * Deferred composable call that captures an id, a type, a modifier and an action. The constructor
 * used sets kind, and kind picks one of two UI functions to run when the call is invoked with a
 * composer.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ScopeAction implements BinaryFunction {

    public final byte kind;
    public final String id;
    public final String type;
    public final Function0 action;
    public final Modifier modifier;

    /**
     * Selects kind 1, which runs SessionTitle; this constructor differs from the other one only in
     * its parameter order.
     */
    public ScopeAction(String id, String type, Function0 action, Modifier modifier, int i) {
        this.kind = 1;
        this.id = id;
        this.type = type;
        this.action = action;
        this.modifier = modifier;
    }

    /**
     * Selects kind 0, which runs BoxInit.
     */
    public ScopeAction(String id, String type, Modifier modifier, Function0 action, int i) {
        this.kind = 0;
        this.id = id;
        this.type = type;
        this.modifier = modifier;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // changedArg is never read; each branch passes a fixed value through
        // BitUtil.updateChangedFlags instead, 7 for BoxInit and 1 for SessionTitle.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                WiresharkSnifferKt.BoxInit(BitUtil.updateChangedFlags(7), this.action, composer, this.modifier, this.id, this.type);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                SessionHeaderKt.SessionTitle(BitUtil.updateChangedFlags(1), this.action, composer, this.modifier, this.id, this.type);
                return unit;
            }
        }
    }
}
