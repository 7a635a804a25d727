/*
 * Keeps the locals of SessionSyncer.process across suspension. On resumption it stores the result,
 * sets the sign bit of state, and calls process again with null for its first two arguments and
 * itself as the continuation.
 */
package unnamed;

import java.util.Iterator;

public final class SessionSyncContinuation extends ContinuationImpl {
    public Object result;
    public String sessionId;
    public Iterator iterator;
    public SessionEventStart event;
    public SessionHandle session;
    public int state;
    public final SessionSyncer this0;

    public SessionSyncContinuation(SessionSyncer caller, ContinuationImpl $completion) {
        super($completion);
        this.this0 = caller;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.this0.process(null, null, this);
    }
}
