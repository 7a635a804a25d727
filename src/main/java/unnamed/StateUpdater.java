/*
 * Writes an incoming value into one MutableState, with kind choosing the rule, and always returns
 * Unit without suspending.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;

public final class StateUpdater implements jv1 {
    public final byte kind;
    public final androidx.compose.runtime.MutableState state;

    public StateUpdater(androidx.compose.runtime.MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    public final Object a(Object value, i01 continuation) {
        switch (this.kind) {
            // Any kind other than 0 or 1 stores the value cast to String.
            default: {
                String text = (String)value;
                Map labels = ModelLabels.MODEL_LABELS;
                this.state.setValue(text);
                break;
            }
            // Sets true only when both flags of the pair are false; any other pair leaves the
            // state unchanged.
            case 1: {
                ValuePair pair = (ValuePair)value;
                boolean firstFlag = (Boolean)pair.X;
                boolean secondFlag = (Boolean)pair.Y;
                if (!firstFlag && !secondFlag) {
                    ChatPanelDefaults defaults = AgentChatKt.DEFAULTS;
                    this.state.setValue(Boolean.TRUE);
                }
                break;
            }
            // Sets false only for ih1 values; a value that is not an rp2 fails the cast with
            // ClassCastException.
            case 0: {
                if ((rp2)value instanceof ih1) {
                    ChatPanelDefaults defaults = AgentChatKt.DEFAULTS;
                    this.state.setValue(Boolean.FALSE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
