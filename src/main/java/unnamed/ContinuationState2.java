/*
 * Continuation frame for CaptureRequest2.execute: on resume it stores the result and calls execute
 * again with itself as the frame.
 */
package unnamed;

import java.util.List;

public final class ContinuationState2 extends ContinuationImpl {
    public CaptureRequest2 first;
    public List items;
    public final CaptureRequest2 owner;
    public int index;
    public CaptureRequest2 second;
    public int size;
    public Object result;
    public int labelBits;

    public ContinuationState2(CaptureRequest2 captureDataStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = captureDataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelBits before execute is entered again, the usual Kotlin marker
        // for a frame that is being resumed.
        this.labelBits |= Integer.MIN_VALUE;
        return CaptureRequest2.execute(this.owner, null, this);
    }
}
