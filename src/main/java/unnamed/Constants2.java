package unnamed;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds the dispatcher used when no other is given.
 */
public interface Constants2 {
    public static final AndroidUiDispatcher defaultDispatcher = AndroidUiDispatcher.Companion.getMain()
            .fold(null, (found, element) -> element instanceof AndroidUiDispatcher ? (AndroidUiDispatcher) element : found);

    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    /** The same companion under the name ScreenComposable's project header reads it by. */
    public static final ComposeUiNode.Companion defaults = ComposeUiNode.Companion;

    /** The paste button's keyboard mark. */
    public static ImageVector defaultKeyboard() {
        return OnboardingKit.keyboard();
    }
}
