/*
 * Modifier node with no behaviour beyond printing itself as <Head>.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class ListHeadMarker extends Modifier.Node {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
