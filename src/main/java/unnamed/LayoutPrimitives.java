package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * LazyColumn as the compiled callers call it: modifier, state, content padding, arrangement,
 * alignment, fling behaviour, userScrollEnabled, overscroll effect and content; bit n of the mask
 * defaults slot n. The object slots are told apart by type.
 */
public class LayoutPrimitives {
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, Object a, Object b, Object c,
            boolean userScrollEnabled, Object d, Function1<? super LazyListScope, Unit> content, Composer composer, int changed, int mask) {
        Arrangement.Vertical arrangement = null;
        Alignment.Horizontal alignment = null;
        FlingBehavior fling = null;
        for (Object slot : new Object[] {a, b, c, d}) {
            if (slot instanceof Arrangement.Vertical) arrangement = (Arrangement.Vertical) slot;
            else if (slot instanceof Alignment.Horizontal) alignment = (Alignment.Horizontal) slot;
            else if (slot instanceof FlingBehavior) fling = (FlingBehavior) slot;
        }
        // LazyColumn's own mask: 1 modifier, 2 state, 4 padding, 8 reverse, 16 arrangement, 32 alignment, 64 fling, 128 scroll enabled, 256 overscroll effect
        int defaults = (mask & 7) | 8 | (arrangement == null ? 16 : 0) | (alignment == null ? 32 : 0) | (fling == null ? 64 : 0)
                | ((mask & 64) != 0 ? 128 : 0);
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, arrangement, alignment, fling, userScrollEnabled, null, content, composer, 0, defaults | 256);
    }

    public static void a(Modifier modifier, LazyListState state, PaddingValues contentPadding, Object a, Object b, Object c,
            boolean userScrollEnabled, Object d, Function1<? super LazyListScope, Unit> content, Composer composer, int changed, int mask) {
        lazyColumn(modifier, state, contentPadding, a, b, c, userScrollEnabled, d, content, composer, changed, mask);
    }

    /** Spacer as the compiled callers call it (WidgetHelpers.aboutFooter's gaps). */
    public static void spacer(Composer composer, Modifier modifier) {
        ModifierSizing.spacer(composer, modifier);
    }
}
