/*
 * One Function1 setter for AgentChatState: the kind byte fixed at construction decides which state
 * field receives the invoked argument, and the argument is cast to that field's type.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateFieldSetter implements Function1 {
    public final byte kind;

    public final AgentChatState state;

    public StateFieldSetter(AgentChatState previewState, byte kind) {
        this.kind = kind;
        this.state = previewState;
    }

    @Override
    public final Object invoke(Object object) {
        Object unit = Unit.INSTANCE;
        AgentChatState state = this.state;
        // Kind 0 writes offline, kind 1 writes mode, and any other kind writes agentSlug; a wrong
        // argument type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) object;
                // Unboxing throws NullPointerException on a null argument before offline is
                // written.
                bool.booleanValue();
                state.offline.setValue(bool);
                return unit;
            case 1:
                ApprovalMode mode = (ApprovalMode) object;
                mode.getClass();
                state.getClass();
                state.mode.setValue(mode);
                return unit;
            default:
                String string = (String) object;
                string.getClass();
                // Spaces become hyphens before storing, so "my agent" is saved as "my-agent".
                String replace = string.replace(' ', '-');
                replace.getClass();
                state.agentSlug.setValue(replace);
                return unit;
        }
    }
}
