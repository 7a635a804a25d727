/*
 * Holds a spacing constant that is always 0, a shared fill-max-size Modifier and dp size helpers.
 * Each helper hands its arguments unchanged to the ModifierSizing method of the same name.
 */
package unnamed;
import androidx.compose.ui.graphics.ColorKt;

public abstract class Sizes {
    public static final int defaultSpacing;

    static {
        defaultSpacing = 0;
        // Both results are discarded. Only defaultSpacing is assigned in this block.
        ColorKt.Color(4284900966L);
        bg3.G(0.0f, 3);
    }

    /** fillMaxSize(), as the approval queue (ApprovalDialogs.approvalQueue) names it. */
    public static final androidx.compose.ui.Modifier FILL_MAX_SIZE = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);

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

    /**
     * min, max and mask are forwarded unchanged. How mask affects the bounds is decided inside
     * ModifierSizing.widthIn.
     */
    public static androidx.compose.ui.Modifier widthIn(androidx.compose.ui.Modifier modifier, float min, float max, int mask) {
        return ModifierSizing.widthIn(modifier, min, max, mask);
    }
}
