/*
 * Wraps a LayoutWeightElement in its own Modifier type and forwards foldIn, foldOut, any and all
 * to it, so anything walking the chain sees only the weight element.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** RowScope/ColumnScope weight as the compiled callers build it: foundation-layout's LayoutWeightElement. */
public class WeightModifier implements Modifier {
    /**
     * The single element; all four methods read it, so the wrapper adds no elements of its own.
     */
    private final Modifier element;

    /**
     * Weight and fill pass through unchanged.
     */
    public WeightModifier(float weight, boolean fill) {
        element = new LayoutWeightElement(weight, fill);
    }

    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return element.foldIn(initial, operation);
    }

    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return element.foldOut(initial, operation);
    }

    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return element.any(predicate);
    }

    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return element.all(predicate);
    }
}
