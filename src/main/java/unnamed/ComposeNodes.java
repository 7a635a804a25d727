package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion, which an inlined Layout reads before it emits its node (Java: ComposeUiNode is hidden from Kotlin). */
public class ComposeNodes {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
}
