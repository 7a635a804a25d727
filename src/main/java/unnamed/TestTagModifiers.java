package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A holder that the compiled callers share across families, one section per family. */
public class TestTagModifiers {
    // --- interaction: semantics test tag
    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    // --- layout: placement callback
    public static Modifier onPlaced(Modifier modifier, Function1<? super LayoutCoordinates, Unit> onPlaced) {
        return OnPlacedModifierKt.onPlaced(modifier, onPlaced);
    }
}
