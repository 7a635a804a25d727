/*
 * Keeps the suspended locals of CatchUpWorker.doWork between suspension points and resumes that
 * method when the awaited result arrives.
 */
package unnamed;

import com.privinix.mobile.notify.CatchUpWorker;
import com.privinix.mobile.protocol.HmpClient;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CatchUpContinuation extends ContinuationImpl {
    public StateProvider2 provider;
    public HostEntry entry;
    public List results;
    public int count;
    public ApiClient apiClient;
    public List hosts;
    public int index;
    public Object result;
    public int state;
    public final CatchUpWorker this0;
    public HmpClient client;
    public Iterator iterator;
    public Set pending;

    public CatchUpContinuation(CatchUpWorker caller, ContinuationImpl $completion) {
        super($completion);
        this.this0 = caller;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption and leaves the lower bits for
        // doWork's resume point; doWork receives this same object back.
        this.state |= Integer.MIN_VALUE;
        return this.this0.doWork(this);
    }
}
