/*
 * Holds the state of a suspended switchAgentMode call. On resume it stores the result, sets the
 * top bit of resultFlags, and calls switchAgentMode again with null and zero arguments and this
 * continuation.
 */
package unnamed;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.HostLink;

public final class ConnectContinuation extends ContinuationImpl {
    public Agent agent;
    public char separator;
    public HostLink hostLink;
    public int resultFlags;
    public String label;
    public Object result;

    public ConnectContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting Integer.MIN_VALUE turns on only the sign bit. Any other flag bits already set
        // stay unchanged.
        this.resultFlags |= Integer.MIN_VALUE;
        return ProtocolUiKt.switchAgentMode(null, null, null, 0L, this);
    }
}
