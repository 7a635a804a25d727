/*
 * Function reference bound to processResultSelectReceiveCatching on ChannelState, shared through
 * INSTANCE. apply casts the first argument to the channel, ignores the second, and wraps the third
 * in a ReceiveResult.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class ProcessSelectReceiveFunction extends FunctionReferenceBase implements TriFunction {
    /**
     * The arguments carry arity 3, the owner class, the method name and its JVM signature.
     */
    public static final ProcessSelectReceiveFunction INSTANCE = new ProcessSelectReceiveFunction(3, ChannelState.class, "processResultSelectReceiveCatching", "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public ProcessSelectReceiveFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        ChannelState receiver = (ChannelState) obj;
        AtomicLongFieldUpdater updater = ChannelState.counterUpdater;
        receiver.getClass();
        Object p2 = obj3;
        // a closed channel yields its failure instead of a value
        if (p2 == ChannelSymbols.closedMarker) {
            // The failure comes from the receiving channel itself, so it reflects why that channel
            // was closed.
            p2 = new ClosedWithCause(receiver.receiveFailure());
        }
        // Every outcome, whether a value or a closed cause, is returned wrapped in a
        // ReceiveResult.
        return new ReceiveResult(p2);
    }
}
