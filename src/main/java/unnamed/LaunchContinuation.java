/*
 * Acts as the continuation frame for the suspending CaptureRequest2.b. Each resume stores the
 * incoming result, sets the sign bit of suspendState, and calls b again with this frame, so b can
 * pick up from the state saved here.
 */
package unnamed;

import android.content.Context;

public final class LaunchContinuation extends j01 {
    public Object savedLocal;
    public int suspendState;
    public Object resultHolder;
    public BoundedItemList store;
    public Context appContext;
    public final CaptureRequest2 repository;

    public LaunchContinuation(CaptureRequest2 repository, j01 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.resultHolder = input;
        this.suspendState |= Integer.MIN_VALUE;
        return CaptureRequest2.b(this.repository, null, null, this);
    }
}
