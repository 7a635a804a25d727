package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A layout node's property setter (ComposeUiNode's SetModifier, SetMeasurePolicy...) under the type the compiled callers declare it by. */
public interface NodeSetter<T> extends Function2<ComposeUiNode, T, Unit> {
    static <T> NodeSetter<T> of(Function2<ComposeUiNode, T, Unit> setter) {
        return setter::invoke;
    }
}
