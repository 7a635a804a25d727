/*
 * Continuation frame for m62.a that keeps that method's fields across suspension. On resume it
 * stores the result, sets the sign bit of signState and calls m62.a again, passing itself.
 */
package unnamed;

import android.content.Context;

public final class ContextSuspendContinuation extends j01 {
    public Context context;
    public zq target;
    public Throwable error;
    public int id;
    public Object result;
    public int signState;
    public final m62 widget;

    public ContextSuspendContinuation(m62 glanceAppWidget, j01 continuation) {
        super(continuation);
        this.widget = glanceAppWidget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.signState |= Integer.MIN_VALUE;
        return this.widget.a((Context) null, 0, this);
    }
}
