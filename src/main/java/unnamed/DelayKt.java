/*
 * Forwards Compose layout helpers to ModifierSizing, so callers reach clipping, a remembered
 * scroll state and scrolling through one static class; scrollable adds no behaviour of its own.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** A holder that the compiled callers share across families, one section per family. */
public class DelayKt {
    // --- layout
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ModifierSizing.clip(modifier, shape);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ModifierSizing.rememberScroll(composer);
    }

    public static Modifier scroll(Modifier modifier, ScrollState state, boolean reverse, boolean vertical) {
        return ModifierSizing.scroll(modifier, state, reverse, vertical);
    }

    // --- interaction
    public static Modifier scrollable(Modifier modifier, ScrollState state, boolean reverse, boolean vertical) {
        // The interaction name is the same call as scroll, with state, reverse and vertical passed
        // on unchanged.
        return scroll(modifier, state, reverse, vertical);
    }
}
