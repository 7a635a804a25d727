package unnamed;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidUiDispatcher;

/**
 * Holds the dispatcher used when no other is given.
 */
public interface Constants2 {
    public static final AndroidUiDispatcher defaultDispatcher = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain();

    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
}
