/*
 * Gathers eight Shape constants and one SpacingValue as public static fields, each read from the
 * same-named field of AlignmentValues when this class is initialized. The class is abstract and
 * declares no instance members, so it only holds these references for other code to read.
 */
package unnamed;
import androidx.compose.ui.graphics.Shape;

public abstract class Alignments {

    public static final Shape alignStart = AlignmentValues.alignStart;
    public static final Shape alignBottom = AlignmentValues.alignBottom;
    public static final Shape alignEnd = AlignmentValues.alignEnd;
    public static final Shape alignTop = AlignmentValues.alignTop;
    public static final Shape alignBottomEnd = AlignmentValues.alignBottomEnd;
    public static final Shape alignCenter = AlignmentValues.alignCenter;
    public static final Shape alignTopEnd = AlignmentValues.alignTopEnd;
    public static final Shape alignBottomStart = AlignmentValues.alignBottomStart;
    public static final SpacingValue spacing = AlignmentValues.spacing;

    static {
        if (100.0F < 0.0F || 100.0F > 100.0F) {
            Precondition.checkArgument("The percent should be in the range of [0, 100]");
        }
    }
}
