// The rest of SwitchableAction, moved aside so that its ship kinds (10 to 13: the ship panel's forget, finish discard,
// close workspace and refresh, ShipViewModel's references), the workspace's stop and reconnect (1, 3, 4) and the toggles
// (5, 6 and the default) are in the build: kinds 0 (integration install: HostLinkTask), 2 (older messages:
// ConversationFetcher) and 7 to 9 (LazyValueSource, WorkspaceFixtures) need names the first commit lacks, and the
// obfuscated state flow fh5 (see build/out-of-build.txt).
package unnamed;

import com.privinix.mobile.protocol.ConnectionState;
import com.privinix.mobile.protocol.HostLink;
import kotlin.Unit;

public final class SwitchableAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Action {
    public final byte $opcode;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$opcode) {
            // Starts an install only when both a host link and a resolved agent exist, marking the
            // state as installing first.
            case 0: {
                WorkspaceViewModel workspaceViewModel = (WorkspaceViewModel) this.receiver;
                HostLink link = workspaceViewModel.hostRepository.findLink(workspaceViewModel.hostId);
                if (link != null) {
                    String agent = (String) ((fh5) workspaceViewModel.resolvedAgentFlow.flow).getValue();
                    if (agent != null) {
                        fh5 installState = workspaceViewModel.lastError;
                        installState.n(null, "installing");
                        Coroutines.launch(Coroutines.scopeOf(workspaceViewModel), null, null, new HostLinkTask(link, agent, workspaceViewModel, null, (byte) 0), 3);
                    }
                }
                return unit;
            }
            // Loading older items needs an online link, and the sending flag blocks a second
            // concurrent fetch until it is cleared.
            case 2: {
                WorkspaceViewModel workspaceViewModel = (WorkspaceViewModel) this.receiver;
                fh5 sending = workspaceViewModel.sendingState;
                String agent = (String) ((fh5) workspaceViewModel.resolvedAgentFlow.flow).getValue();
                if (agent != null) {
                    HostLink link = workspaceViewModel.hostRepository.findLink(workspaceViewModel.hostId);
                    if (link != null) {
                        if (!(link.getConnection().getValue() instanceof ConnectionState.Online)) {
                            link = null;
                        }
                        // The flag is set before launching so a repeated tap during the fetch is
                        // ignored.
                        if (link != null && !((Boolean) sending.getValue()).booleanValue()) {
                            sending.n(null, Boolean.TRUE);
                            Coroutines.launch(Coroutines.scopeOf(workspaceViewModel), null, null, new ConversationFetcher(workspaceViewModel, agent, link, null), 3);
                        }
                    }
                }
                return unit;
            }
            // Opcodes 7 to 9 return a computed value instead of the unit result.
            case 7:
                return ((LazyValueSource) this.receiver).compute();
            case 8:
                return WorkspaceFixtures.buildMainWorkspaces();
            case 9:
                return WorkspaceFixtures.buildBlobWorkspaces();
        }
    }
}
