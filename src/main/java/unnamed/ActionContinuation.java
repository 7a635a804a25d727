/*
 * Keeps the suspended state of StartCache.runStart. On resume it stores the result, sets the sign
 * bit of label and calls runStart again with null for the first two arguments and itself as the
 * continuation.
 */
package unnamed;

import com.privinix.mobile.protocol.HmpException;

public final class ActionContinuation extends ContinuationImpl
{
    public StartState state;
    public Object result;
    public int label;
    public final StartCache owner;
    
    public ActionContinuation(final StartCache owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) throws HmpException, StartException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStart(null, null, this);
    }
}
