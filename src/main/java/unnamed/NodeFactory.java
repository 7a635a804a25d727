package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** A layout node's constructor (ComposeUiNode.Constructor) under the type the compiled callers declare it by. */
public interface NodeFactory extends Function0<ComposeUiNode> {
    static NodeFactory of(Function0<ComposeUiNode> constructor) {
        return constructor::invoke;
    }
}
