/*
 * Stateless static forwarders: border and materialize go to ModifierSizing, and clickable goes to
 * Clickables with its label, role, callback and mask unchanged.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** A holder that the compiled callers share across families, one section per family. */
public class ModifierNodes {
    // --- layout
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return ModifierSizing.border(modifier, width, color, shape);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierSizing.materialize(composer, modifier);
    }

    // --- interaction
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, ClickableState role, Function0<Unit> onClick, int mask) {
        // Returns whatever Clickables.clickable builds, with enabled, label, role, onClick and
        // mask passed in the same order.
        return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }
}
