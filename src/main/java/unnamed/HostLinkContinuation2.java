/*
 * Saved state for a suspended LaunchSupport.startWorkspace call: the fields keep values across
 * suspension points, and label records where to resume.
 */
package unnamed;

import com.privinix.mobile.protocol.HostLink;

public final class HostLinkContinuation2 extends ContinuationImpl {
    public int label;
    public LaunchPlan previous;
    public LaunchPlan current;
    public HostLink hostLink;
    public EntryStore request;
    public LaunchPlan session;
    public boolean firstFlag;
    public boolean secondFlag;
    public Object result;

    public HostLinkContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before startWorkspace is re-entered with null arguments and
        // this continuation as the last argument.
        this.label |= Integer.MIN_VALUE;
        return LaunchSupport.startWorkspace(null, null, null, false, false, null, this);
    }
}
