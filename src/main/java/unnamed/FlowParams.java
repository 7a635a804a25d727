package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * LazyListScope.item under the callers' name, and the lazy list as the Spaces screen's list (CaseDispatcher kind 9)
 * fills it: its items' contents take their item's scope as an InfoLambda.
 */
public final class FlowParams extends LazyScope {
    public final LazyListScope scope;

    public FlowParams(LazyListScope scope) {
        this.scope = scope;
    }

    /** An item (the mask's bit 0 defaults the key, bit 1 the content type). */
    @SuppressWarnings("unchecked")
    public static void item(FlowParams params, Object key, Function3 content, int mask) {
        params.scope.item((mask & 1) != 0 ? null : key, null,
                (Function3<? super LazyItemScope, ? super Composer, ? super Integer, Unit>) (scope, composer, changed) -> {
                    content.invoke(new InfoLambda(scope), composer, changed);
                    return Unit.INSTANCE;
                });
    }

    /** [count] items, keyed and typed by index. */
    @SuppressWarnings("unchecked")
    public final void items(int count, Function1 key, Function1 contentType, Function4 content) {
        scope.items(count, key, contentType,
                (Function4<? super LazyItemScope, ? super Integer, ? super Composer, ? super Integer, Unit>) (itemScope, index, composer, changed) -> {
                    content.invoke(new InfoLambda(itemScope), index, composer, changed);
                    return Unit.INSTANCE;
                });
    }
}
