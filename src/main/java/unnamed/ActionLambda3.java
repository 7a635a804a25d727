/*
 * Deferred open-run action: invoke passes the captured LineSummary to the owner's onOpenRun
 * callback and returns Unit.a.
 */
package unnamed;

public final class ActionLambda3 implements Action {
    public final byte caseId;
    public final BuildHomeActions owner;
    public final LineSummary target;

    /**
     * Stores the arguments only; nothing runs until invoke is called.
     */
    public ActionLambda3(byte b, BuildHomeActions buildHomeActions, LineSummary lineSummary) {
        this.caseId = b;
        this.owner = buildHomeActions;
        this.target = lineSummary;
    }

    @Override
    public final Object invoke() {
        byte b = this.caseId;
        Unit unit = Unit.a;
        LineSummary lineSummary = this.target;
        BuildHomeActions buildHomeActions = this.owner;
        // Both branches make the same onOpenRun call, so caseId does not change the outcome.
        switch (b) {
            case 0:
                buildHomeActions.onOpenRun.invoke(lineSummary);
                return unit;
            default:
                buildHomeActions.onOpenRun.invoke(lineSummary);
                return unit;
        }
    }
}
