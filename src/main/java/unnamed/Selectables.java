package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A holder that the compiled callers share across families, one section per family. */
public class Selectables {
    // --- interaction
    public static Modifier selectable(Modifier modifier, boolean selected, boolean enabled, ClickableState role, Function0<Unit> onClick, int mask) {
        return InteractionForwarders.selectableMasked(modifier, selected, enabled, role, onClick, mask);
    }

    // The same, as AgentScreensKt.AgentsScreen names it.
    public static Modifier J(Modifier modifier, boolean selected, boolean enabled, ClickableState role, Function0<Unit> onClick, int mask) {
        return selectable(modifier, selected, enabled, role, onClick, mask);
    }
}
