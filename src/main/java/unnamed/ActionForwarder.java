/*
 * Wraps one DecideItem and an ActionHost as a no-argument function. Invoking it passes the item to
 * one of the host's two actions, picked by the kind byte, and returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionForwarder implements Function0 {
    public final byte kind;
    public final DecideItem step;
    public final ActionHost value;

    @Override // unnamed.Function0
    public final Object invoke() {
        // Kind 0 routes to secondaryAction. Every other byte value, not only 1, routes to
        // primaryAction.
        switch (this.kind) {
            case 0:
                ((Function1) this.value.secondaryAction).invoke(this.step);
                break;
            default:
                ((Function1) this.value.primaryAction).invoke(this.step);
                break;
        }
        return Unit.INSTANCE;
    }

    public ActionForwarder(ActionHost actionHost, DecideItem decideItem, byte b) {
        this.kind = b;
        this.value = actionHost;
        this.step = decideItem;
    }

    /** As the glass Decide pane hands its actions, by their ApprovalRowState: an ActionHost, which holds the Deny and reply. */
    public ActionForwarder(ApprovalRowState approvalRowState, DecideItem decideItem, byte b) {
        this((ActionHost) approvalRowState, decideItem, b);
    }
}
