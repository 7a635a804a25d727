/*
 * Turns one shared MutableState into a no-argument action whose effect the kind byte picks: most
 * kinds store TRUE or FALSE, kinds 1 and 15 clear it to null, kinds 3, 4, 5 and 21 flip it, and
 * kind 14 reads it back.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class BooleanToggleAction implements c32 {
    public final byte kind;
    /**
     * Shared with whoever built the action, so each invoke changes what they observe; it must hold
     * a Boolean for the flip kinds and for kind 14.
     */
    public final MutableState state;

    public BooleanToggleAction(MutableState mutableState, byte kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    /**
     * Returns Unit for every kind except 14, which returns the stored Boolean itself.
     */
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object unit = Unit.INSTANCE;
        final MutableState state = this.state;
        // Kind 11 is in BooleanToggleAction.2.java, out of the build (Approval2).
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                state.setValue(null);
                return unit;
            case 2:
                state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                // Casts and unboxes the current value, so a state left null by kind 1 or 15 throws
                // NullPointerException here; TRUE becomes FALSE and FALSE becomes TRUE.
                state.setValue(
                        !((Boolean) state.getValue())
                                .booleanValue());
                return unit;
            case 4:
                state.setValue(
                        !((Boolean) state.getValue())
                                .booleanValue());
                return unit;
            case 5:
                state.setValue(
                        !((Boolean) state.getValue())
                                .booleanValue());
                return unit;
            case 6:
                state.setValue(Boolean.TRUE);
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                state.setValue(Boolean.TRUE);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 12:
                state.setValue(Boolean.TRUE);
                return unit;
            case 13:
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                {
                    Object value = state.getValue();
                    // Throws NullPointerException when the state is null, so kind 14 never returns
                    // null.
                    value.getClass();
                    return (Boolean)
                            value;
                }
            case 15:
                state.setValue(null);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                state.setValue(Boolean.FALSE);
                return unit;
            case 19:
                state.setValue(Boolean.TRUE);
                return unit;
            case 20:
                state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                state.setValue(
                        !WorkspaceScreenKt.readBoolean(
                                state));
                return unit;
            case 22:
                state.setValue(Boolean.TRUE);
                return unit;
            case 23:
                state.setValue(Boolean.TRUE);
                return unit;
            case 24:
                state.setValue(Boolean.TRUE);
                return unit;
            // Catches every unlisted kind, including 11 and anything above 24, and stores TRUE.
            default:
                state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
