package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion, which the inlined layouts check before they make a node. */
public final class pt0 {
    public static final ComposeUiNode.Companion i = ComposeUiNode.Companion;

    private pt0() {
    }
}
