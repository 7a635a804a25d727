package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** A holder that the compiled callers share across families, one section per family. */
public class ArrangementsHelper {
    // --- kotlin collections (the line run page: LineCards)
    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    // --- layout
    public static final Function1<Modifier, Modifier> navigationBars = ModifierSizing.NAVIGATION_BARS;
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Function1<Modifier, Modifier> statusBars = ModifierSizing.STATUS_BARS;
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    public static Modifier windowInsetsPadding(Modifier modifier, Function1<Modifier, Modifier> insets) {
        return ModifierSizing.insetsPadding(modifier, insets);
    }
}
