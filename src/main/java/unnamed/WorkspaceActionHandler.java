/*
 * Callback bound to a workspace view model. Kind 4 records a resolved agent name. Any other kind
 * publishes the model's host and workspace ids to a shared flow and returns an Ack.
 */
package unnamed;

import com.privinix.mobile.protocol.WorkspaceTab;

import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class WorkspaceActionHandler
implements Callback {
    public final byte kind;
    public final WorkspaceViewModel viewModel;

    public WorkspaceActionHandler(WorkspaceViewModel workspaceViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = workspaceViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        WorkspaceViewModel workspaceViewModel = this.viewModel;
        switch (kind) {
            case 4: {
                String agent = (String) object;
                MutableStateFlow resolvedAgentFlow = workspaceViewModel.resolvedAgentFlow;
                // compareAndSet from null stores only the first agent. Later calls leave the value
                // alone while it is non-null.
                resolvedAgentFlow.compareAndSet(null, agent);
                return unit;
            }
            default: {
                MutableStateFlow primaryState = SharedState.primaryState;
                String hostId = workspaceViewModel.hostId;
                String workspaceId = workspaceViewModel.workspaceId;
                // The pair replaces the shared state in one step, so observers see host and
                // workspace change together.
                primaryState.setValue(new Pair(hostId, workspaceId));
                return new Ack();
            }
        }
    }
}
