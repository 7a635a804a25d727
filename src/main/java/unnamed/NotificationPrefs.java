package unnamed;

/**
 * The notification kinds as the notifications page (ScreenContentLambda kind 25) reads them off the
 * settings: AppSettings names them notifyApprovals, notifyQuestions... and extends this class, so the
 * page reads the same values under its own names.
 */
public abstract class NotificationPrefs {
    public final boolean approvals;
    public final boolean questions;
    public final boolean failures;
    public final boolean finished;
    public final boolean programStatus;
    public final boolean needsYou;
    public final boolean failed;
    public final boolean done;
    public final boolean cacheCold;
    public final boolean computerLoad;
    public final boolean bridgeUpdates;

    protected NotificationPrefs(boolean approvals, boolean questions, boolean failures, boolean finished, boolean programStatus,
            boolean needsYou, boolean failed, boolean done, boolean cacheCold, boolean computerLoad, boolean bridgeUpdates) {
        this.approvals = approvals;
        this.questions = questions;
        this.failures = failures;
        this.finished = finished;
        this.programStatus = programStatus;
        this.needsYou = needsYou;
        this.failed = failed;
        this.done = done;
        this.cacheCold = cacheCold;
        this.computerLoad = computerLoad;
        this.bridgeUpdates = bridgeUpdates;
    }
}
