/*
 * Builds a no-argument callback that, based on the byte selector fixed at construction, passes the
 * held approval to one of the owner's two handlers and returns Unit. Selector 0 sends it with
 * Boolean.FALSE and a null third argument to decisionHandler, selectors 1 and 2 send it to
 * openHandler, and any other value sends it with Boolean.TRUE.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.privinix.mobile.protocol.Approval;

public final class ApprovalActionLambda implements Function0 {
    public final byte $fileId;
    public final Approval approval;
    public final ApprovalOwner owner;

    public ApprovalActionLambda(ApprovalOwner approvalOwner, Approval approval, byte b) {
        this.$fileId = b;
        this.owner = approvalOwner;
        this.approval = approval;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Cases 1 and 2 do the same thing, and every other byte, negative ones included, takes the
        // default TRUE branch.
        switch (this.$fileId) {
            case 0:
                ((Function3) this.owner.decisionHandler).invoke(this.approval, Boolean.FALSE, null);
                return unit;
            case 1:
                ((Function1) this.owner.openHandler).invoke(this.approval);
                return unit;
            case 2:
                ((Function1) this.owner.openHandler).invoke(this.approval);
                return unit;
            default:
                ((Function3) this.owner.decisionHandler).invoke(this.approval, Boolean.TRUE, null);
                return unit;
        }
    }
}
