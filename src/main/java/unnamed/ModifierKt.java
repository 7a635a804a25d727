/*
 * Static forwarders for the border, clip, materialize and scroll modifiers, which go to
 * ModifierSizing, plus direct calls into Compose for clipToBounds, the activity result launcher
 * and AnimatedContent. Only ModalWrapperSize changes an argument; every other method passes its
 * inputs through unchanged. The class holds no state.
 */
package unnamed;
import androidx.compose.foundation.ScrollState;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** A holder that the compiled callers share across families, one section per family. */
public class ModifierKt {
    // --- layout
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return ModifierSizing.border(modifier, width, color, shape);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ModifierSizing.clip(modifier, shape);
    }

    public static Modifier clipToBounds(Modifier modifier) {
        // Calls Compose's clipToBounds directly rather than going through ModifierSizing, so
        // content drawn outside the layout bounds is cut off.
        return androidx.compose.ui.draw.ClipKt.clipToBounds(modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ModifierSizing.materialize(composer, modifier);
    }

    /** rememberLauncherForActivityResult under the callers' name. */
    public static <I, O> ManagedActivityResultLauncher<I, O> rememberLauncher(ActivityResultContract<I, O> contract, Function1<? super O, Unit> onResult, Composer composer, int changed) {
        // The composer and changed flags go through untouched, so the launcher is remembered in
        // the caller's own composition.
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }

    /** AnimatedContent as the callers pass it: a null contentAlignment takes its default, the top start. */
    public static <S> void ModalWrapperSize(S targetState, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment, String label, Function1 contentKey, Function4 content, Composer composer, int changed) {
        // The trailing 0 leaves no parameter at its library default, so each argument is used as
        // passed; that is why a null alignment is replaced first.
        AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment == null ? Alignment.Companion.getTopStart() : contentAlignment, label, contentKey, content, composer, changed, 0);
    }

    // --- interaction: the compiled scroll(state, reverseScrolling, isVertical)
    public static Modifier horizontalScroll(Modifier modifier, ScrollState state, boolean reverse, boolean vertical) {
        // Despite the name, the direction follows the vertical flag: vertical true gives a
        // vertical scroll.
        return ModifierSizing.scroll(modifier, state, reverse, vertical);
    }
}
