package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** A holder that the compiled callers share across families, one section per family. */
public class Backgrounds {
    // --- layout
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ModifierSizing.background(modifier, color, shape);
    }

    /** The packed Color of an ARGB value. */
    public static long color(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color((int) argb);
    }

    /** The rule screens' background (RuleScreens' gradient): their column over the theme's surface with the stops' glows. */
    public static void GradientBox(Modifier modifier, java.util.List stops, androidx.compose.runtime.internal.ComposableLambda content,
                                   androidx.compose.runtime.Composer composer, int changed, int mask) {
        SurfaceKt.Surface(modifier, stops, content, composer, changed, mask);
    }
}
