/*
 * Continuation frame for a suspending call on SuspendHost. invokeSuspend stores the result, sets
 * the sign bit of label and re-enters host.resume, passing this frame as its continuation.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public int label;

	public final SuspendHost host;
    public int suspendFlags;
    public Object result;
	public FloatSpec animationSpec;

	public SuspendingContinuation2(SuspendHost stepTagExtractor, ContinuationImpl completion) {
	    super(completion);
		this.host = stepTagExtractor;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		label |= Integer.MIN_VALUE;
		return host.resume(0, null, this);
	}
}
