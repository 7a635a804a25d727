package unnamed;

/**
 * Continuation frame for StoreProvider: stores the resumed result, marks the
 * label and re-enters StoreProvider.resume.
 */
public final class OwnerContinuation extends SuspendFrame {
	public final StoreProvider owner;

	public Object result;

	public int label;

	/**
	 * Resume frame for StoreProvider.resume.
	 */
	public OwnerContinuation(StoreProvider owner, SuspendFrame completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit tells resume that this is a re-entry with a result, not a first
		// call.
		this.label |= Integer.MIN_VALUE;
		return StoreProvider.resume(this.owner, this);
	}

}
