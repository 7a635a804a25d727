package unnamed;

/**
 * Shared size constants; the spacing defaults to zero.
 */
public abstract class Sizes {
    public static final int defaultSpacing;

    static {
        defaultSpacing = 0;
        dl4.d(4284900966L);
        bg3.G(0.0f, 3);
    }

    // --- layout: the size modifiers in dp under Sizes' name (ChatComponentsKt, ApprovalDialogs)
    public static androidx.compose.ui.Modifier width(androidx.compose.ui.Modifier modifier, float width) {
        return ModifierSizing.width(modifier, width);
    }

    public static androidx.compose.ui.Modifier height(androidx.compose.ui.Modifier modifier, float height) {
        return ModifierSizing.height(modifier, height);
    }

    public static androidx.compose.ui.Modifier size(androidx.compose.ui.Modifier modifier, float size) {
        return ModifierSizing.size(modifier, size);
    }

    public static androidx.compose.ui.Modifier widthIn(androidx.compose.ui.Modifier modifier, float min, float max, int mask) {
        return ModifierSizing.widthIn(modifier, min, max, mask);
    }
}
