package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** NodeKeys' constructor, setters and alignments under the name the files tab (GitPanelUtils.FilesPanel) reads them by. */
public class CommonKeys extends NodeKeys {
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap =
        ComposeUiNode.Companion.getSetResolvedCompositionLocals();
}
