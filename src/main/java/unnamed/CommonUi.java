package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A holder that the compiled callers share across families, one section per family. */
public class CommonUi {
    // --- interaction
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, ClickableState role, Function0<Unit> onClick, int mask) {
        return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    // --- dividers
    public static void divider(int changed, Composer composer) {
        Dividers.divider(changed, composer);
    }

    // --- graphics: icons
    public static androidx.compose.ui.graphics.vector.ImageVector closeIcon() {
        return AppIcons.closeIcon();
    }

    /** A recent search's mark (ComposeLambda3 kind 2; the art is missing: the audit's placeholder). */
    public static androidx.compose.ui.graphics.vector.ImageVector historyIcon() {
        return AppIcons.audit;
    }
}
