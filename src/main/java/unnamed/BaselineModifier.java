/*
 * Holds one WithAlignmentLineElement built from the given alignment line and forwards all four
 * Modifier operations to it, so wherever this object sits in a chain it behaves as that single
 * element would.
 */
package unnamed;

import androidx.compose.foundation.layout.WithAlignmentLineElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.AlignmentLine;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** RowScope.alignBy(alignmentLine) as the compiled callers build it: foundation-layout's WithAlignmentLineElement. */
public class BaselineModifier implements Modifier {
    private final Modifier element;

    public BaselineModifier(AlignmentLine alignmentLine) {
        element = new WithAlignmentLineElement(alignmentLine);
    }

    /**
     * With a single element inside, foldIn and foldOut each apply the operation once, starting
     * from initial; their differing orders only matter in longer chains.
     */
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
