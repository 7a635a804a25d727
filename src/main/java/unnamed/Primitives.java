package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A holder that the compiled callers share across families, one section per family. */
public class Primitives {
    // --- layout
    public static void Spacer(Composer composer, Modifier modifier) {
        ModifierSizing.spacer(composer, modifier);
    }

    // --- lazy lists: the floor's list card (ApprovalItem kind 0) is foundation's LazyColumn with a modifier,
    // content padding and the list's content; the rest (state, arrangement, fling, scrolling) its defaults.
    public static void Card(Modifier modifier, Object state, androidx.compose.foundation.layout.PaddingValues contentPadding, Object reverseLayout,
            Object arrangement, Object alignment, boolean userScrollEnabled, Object flingBehavior,
            kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, null, contentPadding, false, null, null, null, true, null, content, composer, 0, 506);
    }
}
