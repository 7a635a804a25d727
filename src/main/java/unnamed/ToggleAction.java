/*
 * Zero-argument state updates for one MutableState, with the update chosen by a kind byte fixed at
 * construction. Each call writes once and returns Unit. Some kinds flip a Boolean, while others
 * set a fixed Boolean, null, a PaneMode, EmptyState or a string. For the flipping kinds, the
 * current value must be a non-null Boolean, or the cast or unboxing throws.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/* State updates for a single holder, selected by kind. */
public final class ToggleAction implements Function0 {
    public final byte kind;
    public final MutableState state;

    public ToggleAction(MutableState mutableState, byte kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        PaneMode log = PaneMode.Log;
        PaneMode rules = PaneMode.Rules;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        // Kinds 1, 3, 14 and 24 are in ToggleAction.2.java, out of the build: they set values of kinds
        // the first commit lacks (OverlayMode, DefaultSelection, EmptyState's instance).
        switch (kind) {
            // Flips the stored Boolean, so true becomes false and false becomes true; kinds 6 to
            // 9, 17 and the default do the same.
            case 0:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            // Clears the state to null, as kinds 4, 5, 12, 13, 22 and 28 also do.
            case 2:
                mutableState.setValue(null);
                return unit;
            case 4:
                mutableState.setValue(null);
                return unit;
            case 5:
                mutableState.setValue(null);
                return unit;
            case 6:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 7:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 8:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 9:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 10:
                // Delegates to StateHelpers.setFlag with true instead of writing the value
                // directly.
                StateHelpers.setFlag(mutableState, true);
                return unit;
            case 11:
                // Kinds 11, 16 and 23 set false, and kinds 15 and 27 set true, whatever the
                // current value.
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState.setValue(null);
                return unit;
            case 13:
                mutableState.setValue(null);
                return unit;
            case 15:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 18:
                // Kinds 18 and 20 select Rules, and kind 21 selects Log.
                mutableState.setValue(rules);
                return unit;
            case 19:
                // Editor moves to Rules; any other mode, including null, moves to Log.
                mutableState.setValue((PaneMode) mutableState.getValue() == PaneMode.Editor ? rules : log);
                return unit;
            case 20:
                mutableState.setValue(rules);
                return unit;
            case 21:
                mutableState.setValue(log);
                return unit;
            case 22:
                mutableState.setValue(null);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(EmptyState.INSTANCE);
                return unit;
            case 25:
                // Kinds 25 and 26 store fixed strings, so their state holds a String rather than a
                // Boolean.
                mutableState.setValue("agents");
                return unit;
            case 26:
                mutableState.setValue("projects");
                return unit;
            case 27:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 28:
                mutableState.setValue(null);
                return unit;
            default:
                // Any kind without its own case, such as 1, 3 or 14, flips the Boolean like kind
                // 0.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
        }
    }
}
