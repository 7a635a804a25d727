package unnamed;

import kotlin.jvm.functions.Function1;

/** items(list) as compiled: the content type of the item at an index; kinds 8 and 9 (the inbox's lists) give none. */
public final class ItemTypeLambda implements Function1 {
    public final Object items;
    public final byte kind;

    public ItemTypeLambda(Object items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
