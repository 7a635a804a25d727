package unnamed;

import com.privinix.mobile.protocol.Workspace;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The chat's view model's workspace, its id and the agent it shows, as getters: the workspace model
 * (WorkspaceViewModel) keeps fields under these names for the Java screens, and implements the chat's
 * reads through these.
 */
public interface AgentChatRefs {
    String getWorkspaceId();

    StateFlow<Workspace> getWorkspace();

    StateFlow<String> getSelectedAgentId();
}
