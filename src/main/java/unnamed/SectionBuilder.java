package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/**
 * A lazy list's sections as the first commit adds them (TaggedLambda kind 20, the program status
 * debugger's list): one item under its key, with no content type (bit 2 of mask, the default).
 */
public final class SectionBuilder {
    private SectionBuilder() {
    }

    public static void section(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item(key, null, content);
    }
}
