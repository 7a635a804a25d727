package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * items(list, key = ...) as compiled: kinds 13 (the inbox's pending entries) and 14 (a history day's entries)
 * map an index to the key [keys] gives the list's item at it.
 */
public final class ItemContentLambda implements Function1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ItemContentLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return ((Function1) this.first).invoke(((List) this.second).get(((Number) index).intValue()));
    }
}
