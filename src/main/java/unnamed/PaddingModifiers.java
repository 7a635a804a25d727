package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** A holder that the compiled callers share across families, one section per family. */
public class PaddingModifiers {
    // --- layout
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return ModifierSizing.padding(modifier, horizontal, vertical);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierSizing.padding(modifier, start, top, end, bottom);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierSizing.paddingSymmetric(modifier, horizontal, vertical, mask);
    }
}
