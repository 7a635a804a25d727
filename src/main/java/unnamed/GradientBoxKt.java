package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import java.util.List;

/**
 * The gradient box under the name AgentStatusKt.OptionalContent draws it by (the first commit lacks the
 * facade): the screens' column over the theme's surface with the stops' glows, Backgrounds.GradientBox.
 */
public final class GradientBoxKt {
    public static void gradientBox(Modifier modifier, List stops, ComposableLambda content, Composer composer, int changed, int mask) {
        Backgrounds.GradientBox(modifier, stops, content, composer, changed, mask);
    }
}
