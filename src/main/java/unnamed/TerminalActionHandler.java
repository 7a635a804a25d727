/*
 * A click handler bound to an AgentChatState, where kind picks the action. Kind 0 toggles the
 * offline flag, kind 1 clears the provider, and any other kind sets the working directory to
 * "shell".
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TerminalActionHandler implements Function0 {
    public final byte kind;
    public final AgentChatState terminal;

    public TerminalActionHandler(AgentChatState terminal, byte b) {
        this.kind = b;
        this.terminal = terminal;
    }

    @Override
    public final Object invoke() {
        byte b = kind;
        Unit companion = Unit.INSTANCE;
        AgentChatState state = terminal;
        switch (b) {
            case 0:
                // XOR with true inverts the current isOffline value, so false becomes true and
                // true becomes false.
                Boolean boolean_ = true ^ state.isOffline();
                state.offline.setValue(boolean_);
                break;
            case 1:
                state.provider.setValue(null);
                break;
            default:
                state.setWorkingDirectory("shell");
                break;
        }
        return companion;
    }
}
