package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A holder that the compiled callers share across families, one section per family. */
public class ButtonKt {
    // --- interaction
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, ClickableState role, Function0<Unit> onClick, int mask) {
        return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    // --- material: the app's filled buttons (Buttons.primaryButton, DangerButton's in the error colours)
    public static void primaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled, Object icon, float height, Composer composer, int changed, int defaults) {
        Buttons.primaryButton(text, onClick, modifier, enabled, null, height, composer, changed, defaults);
    }

    public static void dangerButton(String text, Function0 onClick, Modifier modifier, boolean enabled, Object icon, float height, Composer composer, int changed, int defaults) {
        DangerButton.render(text, onClick, modifier, enabled, height, composer, changed, defaults);
    }
}
