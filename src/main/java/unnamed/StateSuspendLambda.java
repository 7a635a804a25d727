/*
 * Three-argument suspending lambda with two behaviors, chosen by type. invoke builds a fresh
 * instance with the same receiver and the given continuation, stores the first two arguments in
 * firstValue and secondValue, then runs invokeSuspend with Unit. Type 0 makes a HostConnection
 * from a HostEntry receiver, a ConnectionState and a PrivinixState. Any other type asks a
 * WorkspaceViewModel receiver to resolve an agent id from a string and the connection's privinix
 * state.
 */
package unnamed;

import com.privinix.mobile.protocol.ConnectionState;
import com.privinix.mobile.protocol.PrivinixState;
import kotlin.Unit;

public final class StateSuspendLambda extends sm5 implements TriFunction {
    public final byte type;
    public Object firstValue;
    public Object secondValue;
    public final Object receiver;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (type) {
            case 0:
                ConnectionState connection = (ConnectionState) p1;
                PrivinixState privinix = (PrivinixState) p2;
                i01 continuation = (i01) p3;
                // Each call works on a new instance, so its argument fields belong to that call
                // alone and this instance's fields are never written.
                StateSuspendLambda stateSuspendLambda = new StateSuspendLambda((HostEntry) receiver, continuation, (byte) 0);
                stateSuspendLambda.firstValue = connection;
                stateSuspendLambda.secondValue = privinix;
                return stateSuspendLambda.invokeSuspend(Unit.INSTANCE);
            default:
                String it = (String) p1;
                HostConnection connection2 = (HostConnection) p2;
                i01 continuation2 = (i01) p3;
                // The receiver is cast to suit the type, so a receiver of the wrong class throws
                // ClassCastException here.
                StateSuspendLambda stateSuspendLambda2 = new StateSuspendLambda((WorkspaceViewModel) receiver, continuation2, (byte) 1);
                stateSuspendLambda2.firstValue = it;
                stateSuspendLambda2.secondValue = connection2;
                return stateSuspendLambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object = receiver;
        ep2.G(result);
        switch (type) {
            case 0:
                return new HostConnection((HostEntry) object, (ConnectionState) firstValue, (PrivinixState) secondValue);
            default:
                // A null connection is passed on as a null privinix state rather than causing an
                // exception.
                return ((WorkspaceViewModel) object).resolveAgentId((String) firstValue, (HostConnection) secondValue != null ? ((HostConnection) secondValue).privinixState : null);
        }
    }

    public StateSuspendLambda(Object receiver, i01 completion, byte type) {
        // The 3 matches the three parameters that invoke takes.
        super(3, completion);
        this.type = type;
        this.receiver = receiver;
    }
}
