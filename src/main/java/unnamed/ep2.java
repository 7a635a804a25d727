/*
 * Two static forwarders into Compose layout: one emits a Spacer whose size comes only from the
 * modifier, and the other passes a lazy column's arguments, content builder and masks on to
 * LayoutPrimitives.lazyColumn.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Spacer and LazyColumn under their obfuscated names, one section per family. */
public class ep2 {
    // --- layout
    public static void d(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void a(Modifier modifier, LazyListState state, PaddingValues contentPadding, Object a, Object b, Object c,
            boolean userScrollEnabled, Object d, Function1<? super LazyListScope, Unit> content, Composer composer, int changed, int mask) {
        // Arguments go across in the order received, including the untyped a to d, so each must
        // line up with the matching lazyColumn parameter.
        LayoutPrimitives.lazyColumn(modifier, state, contentPadding, a, b, c, userScrollEnabled, d, content, composer, changed, mask);
    }
}
