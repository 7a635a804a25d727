/*
 * A no-argument callback that, when invoked, sets the chat state's working directory to the launch
 * agent's kind and returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.privinix.mobile.protocol.LaunchAgent;

public final class AgentKindAction implements Function0 {
    public final byte mode;
    public final AgentChatState chatState;
    public final LaunchAgent agent;
    
    public AgentKindAction(final AgentChatState chatState, final LaunchAgent agent, final byte mode) {
        this.mode = mode;
        this.chatState = chatState;
        this.agent = agent;
    }
    
    @Override
    public final Object invoke() {
        final byte mode = this.mode;
        final Unit instance = Unit.INSTANCE;
        final LaunchAgent agent = this.agent;
        final AgentChatState chatState = this.chatState;
        // Case 0 and the default branch make the same call, so any mode value gives the same
        // result.
        switch (mode) {
            default: {
                chatState.setWorkingDirectory(agent.getKind());
                return instance;
            }
            case 0: {
                chatState.setWorkingDirectory(agent.getKind());
                return instance;
            }
        }
    }
}
