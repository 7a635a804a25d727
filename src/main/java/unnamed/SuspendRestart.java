/*
 * Suspension frame for ListUpdater.update: invokeSuspend saves the resumed value in result, sets
 * label's top bit, and re-enters update with this frame and two null arguments.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class SuspendRestart extends Continuation2 {
    public Serializable L$0;
    public Iterator L$1;
    public Object result;
    public int label;
    public final ListUpdater this$0;

    public SuspendRestart(ListUpdater listUpdater, Continuation2 continuation) {
        super(continuation);
        this.this$0 = listUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.update(null, null, this);
    }
}
