/*
 * Holds the locals of a suspended startRequest call on StartCache between resumptions. Resuming
 * stores the result and re-enters startRequest with this object as its continuation.
 */
package unnamed;

public final class ContinuationState5 extends ContinuationImpl {
    public final StartCache owner;
    public int label;
    public Object result;
    public SuspendLambda firstStep;
    public String text;
    public PayloadSerializer serializer;
    public boolean flag;
    public SuspendLambda secondStep;
    public SuspendLambda thirdStep;

    public ContinuationState5(StartCache owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks the call as a resumption, following the Kotlin
        // coroutine state-machine convention.
        this.label |= 0x80000000;
        return this.owner.startRequest(null, false, null, null, null, null, null, null, null, this);
    }
}
