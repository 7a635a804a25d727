package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * LazyListScope.item as the compiled callers call it: the mask's bit 0 defaults the key, bit 1 the content type.
 * The content is a composable lambda (ComposableLambdaImpl is a Function3 of any receiver).
 */
public class LazyScope {
    @SuppressWarnings("unchecked")
    public static void item(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, (Function3<? super LazyItemScope, ? super Composer, ? super Integer, Unit>) content);
    }

    public static void addItem(LazyListScope scope, Object key, Function3 content, int mask) {
        item(scope, key, content, mask);
    }
}
