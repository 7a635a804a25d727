/*
 * A singleton function reference that adapts ChannelCore.registerSelectForReceive to a
 * three-argument function. The first argument is the channel, the second the select instance, and
 * the third is ignored. Each call registers the select for a receive and returns Unit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SelectReceiveRegistrar extends FunctionReference implements TriFunction {
    /**
     * The arity 3, owner class, method name and signature describe the referenced method.
     */
    public static final SelectReceiveRegistrar REGISTER_SELECT_RECEIVE = new SelectReceiveRegistrar(3, ChannelCore.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object channelArg, Object selectArg, Object ignored) {
        ChannelCore channel = (ChannelCore) channelArg;
        SelectInstance select = (SelectInstance) selectArg;
        AtomicLongFieldUpdater updater = ChannelCore.STATE_UPDATER;
        // Only the select instance is passed on; the third argument is never read.
        channel.registerSelectForReceive(select);
        return Unit.INSTANCE;
    }

    public SelectReceiveRegistrar(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
