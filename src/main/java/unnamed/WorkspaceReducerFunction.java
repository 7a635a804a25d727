/*
 * Applies one of two reducer functions to a Workspace for a fixed agent and workspace id. Kind 0
 * calls upsertAgentToWorkspace and any other kind calls assignAgentToWorkspace. The reducer's
 * return value becomes the result.
 */
package unnamed;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.ReducerKt;
import com.privinix.mobile.protocol.Workspace;

public final class WorkspaceReducerFunction implements Callback
{
    public final byte kind;
    public final Agent agent;
    public final String workspaceId;
    
    public WorkspaceReducerFunction(Agent agent, String workspaceId, byte kind) {
        this.kind = kind;
        this.agent = agent;
        this.workspaceId = workspaceId;
    }
    
    @Override
    public final Object invoke(Object o) {
        // Throws ClassCastException if the argument is not a Workspace.
        Workspace workspace = (Workspace) o;
        switch (this.kind) {
            case 0: {
                return ReducerKt.upsertAgentToWorkspace(this.agent, this.workspaceId, workspace);
            }
            default: {
                return ReducerKt.assignAgentToWorkspace(this.agent, this.workspaceId, workspace);
            }
        }
    }
}
