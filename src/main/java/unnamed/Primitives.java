package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A holder that the compiled callers share across families, one section per family. */
public class Primitives {
    // --- layout
    public static void Spacer(Composer composer, Modifier modifier) {
        ModifierSizing.spacer(composer, modifier);
    }
}
