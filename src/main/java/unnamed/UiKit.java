/*
 * Groups static forwarders in one class: materialize goes to ModifierSizing, backIcon to AppIcons,
 * and card and doneIcon to OnboardingKit. Each method passes its arguments straight through and
 * returns the target's result, so the class keeps no state and needs no call order.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

/** A holder that the compiled callers share across families, one section per family. */
public class UiKit {
    // --- layout
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierSizing.materialize(composer, modifier);
    }

    // --- graphics: icons
    public static androidx.compose.ui.graphics.vector.ImageVector backIcon() {
        return AppIcons.backIcon();
    }

    // --- pairing
    public static void card(Modifier modifier, Shape shape, PaddingValues padding, BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        // The changed and defaults flags are passed on as given, so their bits mean whatever
        // OnboardingKit.card reads from them.
        OnboardingKit.card(modifier, shape, padding, border, content, composer, changed, defaults);
    }

    public static ImageVector doneIcon() {
        return OnboardingKit.doneIcon();
    }
}
