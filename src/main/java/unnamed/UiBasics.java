package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** A holder that the compiled callers share across families, one section per family. */
public class UiBasics {
    // --- layout
    /** The packed colour of an ARGB value (ColorKt.Color). */
    public static long colorOf(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ModifierSizing.background(modifier, color, shape);
    }
}
