package unnamed;

import kotlin.jvm.functions.Function1;

/** The key a lazy list gives an item: kind 1 a pending inbox entry (its id), kind 2 a history entry (its key). */
public final class KeyLambda implements Function1 {
    public final byte kind;

    public KeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 1:
                return ((ApprovalRequest) item).getId();
            default:
                return ((HistoryItem) item).key;
        }
    }
}
