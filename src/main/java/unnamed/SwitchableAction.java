package unnamed;

import com.privinix.mobile.protocol.ConnectionState;
import com.privinix.mobile.protocol.HostLink;

/**
 * One callable type for many bound actions; the opcode picks the behaviour and the receiver type
 * that invoke casts to.
 */
public final class SwitchableAction extends e42 implements Action {
    public final byte $opcode;

    public SwitchableAction(Object receiver, byte b) {
        // Opcodes 3 and 4 name stop and reconnect; every other byte is described as loadOlder,
        // whatever invoke actually does for it.
        super(0, receiver, WorkspaceViewModel.class, b == 3 ? "stop" : b == 4 ? "reconnect" : "loadOlder", b == 3 ? "stop()V" : b == 4 ? "reconnect()V" : "loadOlder()V", 0);
        this.$opcode = b;
    }

    public SwitchableAction(ToggleController toggleController, byte b) {
        super(0, toggleController, ToggleController.class, "toggle", "toggle()V", 0);
        this.$opcode = b;
    }

    public SwitchableAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.$opcode = b;
    }

    @Override
    public final Object invoke() {
        c76 unit = c76.a;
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
            case 1:
                ((WorkspaceViewModel) this.receiver).stop();
                return unit;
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
            case 3:
                ((WorkspaceViewModel) this.receiver).stop();
                return unit;
            case 4: {
                WorkspaceViewModel workspaceViewModel = (WorkspaceViewModel) this.receiver;
                workspaceViewModel.hostRepository.reconnect(workspaceViewModel.hostId);
                return unit;
            }
            case 5:
                ((ToggleController) this.receiver).toggle();
                return unit;
            case 6:
                ((ToggleController) this.receiver).toggle();
                return unit;
            // Opcodes 7 to 9 return a computed value instead of the unit result.
            case 7:
                return ((LazyValueSource) this.receiver).compute();
            case 8:
                return WorkspaceFixtures.buildMainWorkspaces();
            case 9:
                return WorkspaceFixtures.buildBlobWorkspaces();
            case 10: {
                ShipViewModel shipViewModel = (ShipViewModel) this.receiver;
                fh5 stateFlow = shipViewModel.state;
                SessionState2 sessionState = (SessionState2) stateFlow.getValue();
                CacheEntry cacheEntry = sessionState.entry;
                // Recording is skipped while another request is in flight or when there is no
                // entry.
                if (cacheEntry != null && sessionState.inFlight == null) {
                    shipViewModel.store.record(shipViewModel.branchKey, cacheEntry.id);
                    // retry until the state update is applied
                    Object value;
                    // Compare-and-set loop: it retries if another writer changed the state between
                    // reading and writing.
                    while (!stateFlow.l(value = stateFlow.getValue(),
                            SessionState2.copy((SessionState2) value, null, false, null, null, null, null, null, null, null, 831))) {
                    }
                }
                return unit;
            }
            case 11: {
                ShipViewModel shipViewModel = (ShipViewModel) this.receiver;
                shipViewModel.runAction("discard", new ShipStepTask(shipViewModel, null, (byte) 1));
                return unit;
            }
            case 12: {
                ShipViewModel shipViewModel = (ShipViewModel) this.receiver;
                shipViewModel.runAction("close", new ShipStepTask(shipViewModel, null, (byte) 0));
                return unit;
            }
            case 13:
                ((ShipViewModel) this.receiver).ship(true);
                return unit;
            // Any unlisted opcode falls back to toggling, so the receiver must then be a
            // ToggleController.
            default:
                ((ToggleController) this.receiver).toggle();
                return unit;
        }
    }
}
