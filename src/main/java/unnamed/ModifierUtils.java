package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** A holder that the compiled callers share across families, one section per family; the padding, clip and lambda forwarders it shares with ColumnKt are ColumnKt's. */
public class ModifierUtils extends ColumnKt {
    // --- layout
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return ModifierSizing.border(modifier, width, color, shape);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierSizing.materialize(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ModifierSizing.materialize(composer, modifier);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ModifierSizing.rememberScroll(composer);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean reverse, boolean vertical) {
        return ModifierSizing.scroll(modifier, state, reverse, vertical);
    }
}
