package unnamed;

import com.privinix.mobile.protocol.Approval;

/**
 * Ids 0 and other values pass the approval to the decision handler with FALSE and TRUE
 * respectively. Ids 1 and 2 both pass it to the open handler.
 */
public final class ApprovalActionLambda implements NullaryFunction {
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
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.$fileId) {
            case 0:
                ((TriFunction) this.owner.decisionHandler).apply(this.approval, Boolean.FALSE, null);
                return unit;
            case 1:
                ((Callback) this.owner.openHandler).invoke(this.approval);
                return unit;
            case 2:
                ((Callback) this.owner.openHandler).invoke(this.approval);
                return unit;
            default:
                ((TriFunction) this.owner.decisionHandler).apply(this.approval, Boolean.TRUE, null);
                return unit;
        }
    }
}
