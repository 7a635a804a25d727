package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** LazyListScope.item as the compiled callers call it: the mask's bit 0 defaults the key, bit 1 the content type. */
public class LazyScope {
    public static void item(LazyListScope scope, Object key, Function3<? super LazyItemScope, ? super Composer, ? super Integer, Unit> content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }
}
