/*
 * A zero-argument function reference whose invoke uses the opcode to pick an action on its
 * receiver. The actions are stopping or reconnecting a WorkspaceViewModel, toggling a
 * ToggleController, or ShipViewModel steps: recording the current entry, discarding, closing or
 * shipping. The constructors only fill in the reference's metadata of name and signature; the
 * opcode alone decides what runs.
 */
package unnamed;

import com.privinix.mobile.protocol.ConnectionState;
import com.privinix.mobile.protocol.HostLink;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

public final class SwitchableAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public final byte $opcode;

    public SwitchableAction(Object receiver, byte b) {
        // Opcode 3 labels the reference stop, opcode 4 reconnect, and any other opcode loadOlder;
        // these strings are reference metadata only.
        super(0, receiver, WorkspaceViewModel.class, b == 3 ? "stop" : b == 4 ? "reconnect" : "loadOlder", b == 3 ? "stop()V" : b == 4 ? "reconnect()V" : "loadOlder()V", 0);
        this.$opcode = b;
    }

    public SwitchableAction(ToggleController toggleController, byte b) {
        super(0, toggleController, ToggleController.class, "toggle", "toggle()V", 0);
        this.$opcode = b;
    }

    /**
     * General constructor for callers that supply all the reference metadata themselves.
     */
    public SwitchableAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.$opcode = b;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        switch (this.$opcode) {
            // Opcodes 1 and 3 both call stop on the workspace view model.
            case 1:
                ((WorkspaceViewModel) this.receiver).stop();
                return unit;
            case 3:
                ((WorkspaceViewModel) this.receiver).stop();
                return unit;
            case 4: {
                WorkspaceViewModel workspaceViewModel = (WorkspaceViewModel) this.receiver;
                // Reconnect goes straight to the host repository, using the view model's host id.
                workspaceViewModel.hostRepository.reconnect(workspaceViewModel.hostId);
                return unit;
            }
            case 5:
                ((ToggleController) this.receiver).toggle();
                return unit;
            case 6:
                ((ToggleController) this.receiver).toggle();
                return unit;
            case 10: {
                ShipViewModel shipViewModel = (ShipViewModel) this.receiver;
                MutableStateFlow stateFlow = shipViewModel.state;
                SessionState2 sessionState = (SessionState2) stateFlow.getValue();
                ShipEntry cacheEntry = sessionState.entry;
                // The entry is recorded only when one exists and no request is in flight;
                // otherwise the state is left alone.
                if (cacheEntry != null && sessionState.inFlight == null) {
                    shipViewModel.store.record(shipViewModel.branchKey, cacheEntry.id);
                    // retry until the state update is applied
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            SessionState2.copy((SessionState2) value, null, false, null, null, null, null, null, null, null, 831))) {
                    }
                }
                return unit;
            }
            case 11: {
                ShipViewModel shipViewModel = (ShipViewModel) this.receiver;
                // Discard and close both go through runAction with a label and a ShipStepTask;
                // step variant 1 is used for discard and variant 0 for close.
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
            // Opcodes 5 and 6 and any unlisted value toggle the receiver, so an unlisted opcode
            // with a receiver that is not a ToggleController fails the cast.
            default:
                ((ToggleController) this.receiver).toggle();
                return unit;
        }
    }
}
