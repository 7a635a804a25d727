package unnamed;

/** The handlers an approval's actions reach (ApprovalActionLambda): the decision (approval, approve, message) and opening it. */
public final class ApprovalOwner {
    public final Object decisionHandler;
    public final Object openHandler;

    public ApprovalOwner(Object decisionHandler, Object openHandler) {
        this.decisionHandler = decisionHandler;
        this.openHandler = openHandler;
    }
}
