package unnamed;

public final class UpdateStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SequenceSource source;
    public SequenceStore store;
    public SequenceState state;

    public UpdateStateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed, so pickSettledSequence reuses its saved
        // fields.
        this.label |= Integer.MIN_VALUE;
        return HostUiSupport.pickSettledSequence(null, null, null, this);
    }
}
