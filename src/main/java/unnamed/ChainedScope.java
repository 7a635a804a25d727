/*
 * A CameraSessionCallback whose failure handling depends on its ancestors. At construction it
 * calls initParent, then reads its own state and follows ParentLink entries upward. handlesFailure
 * reports whether some ancestor job handled failures, and completesOnCancel is always true.
 */
package unnamed;

public class ChainedScope extends CameraSessionCallback {
    public final boolean atRoot;

    @Override
    public final boolean handlesFailure() {
        return this.atRoot;
    }

    @Override
    public final boolean completesOnCancel() {
        return true;
    }

    public ChainedScope(Scope parent) {
        super(true);
        this.initParent(parent);
        // The state is read after initParent; if it is not a ParentLink, the walk is skipped and
        // atRoot is false.
        JobState state = (JobState) UnsafeAccess.UNSAFE.getObjectVolatile(this, CameraSessionCallback.STATE_OFFSET);
        ParentLink os = state instanceof ParentLink ? (ParentLink) state : null;
        boolean found = false;
        // walks up the parent chain until one of them handles failures
        if (os != null) {
            CameraSessionCallback job = os.getJob();
            while (true) {
                if (job.handlesFailure()) {
                    found = true;
                    break;
                }
                JobState next = (JobState) UnsafeAccess.UNSAFE.getObjectVolatile(job, CameraSessionCallback.STATE_OFFSET);
                ParentLink nextOs = next instanceof ParentLink ? (ParentLink) next : null;
                // The walk stops at the first job whose state is not a ParentLink, leaving found
                // false. For parent job A that does not handle failures, whose state links to job
                // B that does, atRoot becomes true.
                if (nextOs == null) break;
                job = nextOs.getJob();
            }
        }
        this.atRoot = found;
    }
}
