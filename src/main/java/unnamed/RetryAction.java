/*
 * Action that, when invoked, sends onStream a Message: Message(0) for type 0 and Message(26) for
 * any other type. It then updates the sink's visible range from the group's index and startFrom,
 * and returns Unit.
 */
package unnamed;
import kotlin.Unit;

public final class RetryAction implements c32 {
    public final byte type;
    public final Callback onStream;
    public final ItemGroup sessionId;
    public final int startFrom;
    public final Sink sink;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.startFrom;
        ItemGroup itemGroup = this.sessionId;
        Sink sink = this.sink;
        Callback callback = this.onStream;
        switch (type) {
            case 0:
                callback.invoke(new Message(0));
                break;
            default:
                callback.invoke(new Message(26));
                break;
        }
        // The range update comes after the message, whichever type is set.
        DiffViewKt.updateVisibleRange(sink, itemGroup.index, i);
        return unit;
    }

    public RetryAction(Callback onStream, ItemGroup sessionId, int startFrom, Sink sink, byte type) {
        this.onStream = onStream;
        this.sessionId = sessionId;
        this.startFrom = startFrom;
        this.sink = sink;
        this.type = type;
    }
}
