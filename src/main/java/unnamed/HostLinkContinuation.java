/*
 * Continuation frame for ActionSet2.f. The class itself writes only result and resumeFlags, and
 * the other fields are left for f to fill. On resume it stores the result, sets the top bit of
 * resumeFlags and calls f again with null arguments and this frame.
 */
package unnamed;

import com.privinix.mobile.protocol.HostLink;

import java.util.Iterator;

public final class HostLinkContinuation extends j01 {
    public String firstText;
    public HostLink hostLink;
    public do3 savedValue;
    public String secondText;
    public Iterator iterator;
    public wo current;
    public Object result;
    public final ActionSet2 this$0;
    public int resumeFlags;

    public HostLinkContinuation(ActionSet2 actionSet2, i01 continuation) {
        super(continuation);
        this.this$0 = actionSet2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.this$0.f(null, null, this);
    }
}
