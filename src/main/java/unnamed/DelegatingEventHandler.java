/*
 * Modifier node that supplies semantics by handing the receiver to a stored function. Every
 * property it sets comes from that function, which runs on each applySemantics call.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

public final class DelegatingEventHandler extends Modifier.Node implements SemanticsModifierNode {
    public final Function1 delegate;

    public DelegatingEventHandler(Function1 callback) {
        super();
        this.delegate = callback;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        this.delegate.invoke(receiver);
    }
}
