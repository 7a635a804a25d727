/*
 * Continuation for OwnerIds.execute. When resumed, it keeps the result, sets the top bit of state,
 * and calls execute again with itself as the last argument.
 */
package unnamed;

public final class SuspendCall extends j01 {
    public Object result;
    public int state;
    public String firstText;
    public String secondText;
    public BinaryFunction callback;
    public boolean flag;

    public SuspendCall(i01 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return OwnerIds.execute(null, null, null, null, false, null, this);
    }

}
