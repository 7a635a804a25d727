package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.TextFieldStateKt;
import androidx.compose.ui.graphics.TransformOriginKt;

/** A holder that the compiled callers share across families, one section per family. */
public class TopBarHost {
    // --- animation: TransformOrigin(pivotFractionX, pivotFractionY), packed as the callers keep it
    public static long transformOrigin(float pivotFractionX, float pivotFractionY) {
        return TransformOriginKt.TransformOrigin(pivotFractionX, pivotFractionY);
    }

    // --- text input: the field's text becomes [text], with the cursor at its end
    public static void send(TextFieldState state, String text) {
        TextFieldStateKt.setTextAndPlaceCursorAtEnd(state, text);
    }
}
