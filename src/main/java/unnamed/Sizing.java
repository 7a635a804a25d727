package unnamed;

import androidx.compose.ui.Modifier;

/** A holder that the compiled callers share across families, one section per family. */
public class Sizing {
    // --- layout
    /** A rounded-corner shape, [radius] dp at each corner. */
    public static androidx.compose.ui.graphics.Shape rounded(float radius) {
        return ShapeForwarders.rounded(radius);
    }

    public static final Modifier FILL_MAX_SIZE = ModifierSizing.FILL_MAX_SIZE;
    public static final Modifier NONE = Modifier.Companion;

    public static Modifier fillMaxWidth(Modifier modifier, float value) {
        return ModifierSizing.fillMaxWidth(modifier, value);
    }

    public static Modifier height(Modifier modifier, float value) {
        return ModifierSizing.height(modifier, value);
    }

    public static Modifier size(Modifier modifier, float value) {
        return ModifierSizing.size(modifier, value);
    }
}
