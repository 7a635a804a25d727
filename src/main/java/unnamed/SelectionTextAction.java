/*
 * Semantics block that sets text on a receiver. Its behavior depends on the constructor used:
 * (boolean, String) builds kind 0 and (String, boolean) builds kind 1.
 */
package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SelectionTextAction implements Function1 {
    public final byte kind;
    public final String text;
    public final boolean selected;

    public SelectionTextAction(String str, boolean z) {
        this.kind = 1;
        this.text = str;
        this.selected = z;
    }

    public SelectionTextAction(boolean z, String str) {
        this.kind = 0;
        this.selected = z;
        this.text = str;
    }

    public final Object invoke(Object obj) {
        Object obj2 = Unit.INSTANCE;
        String str = this.text;
        boolean z = this.selected;
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        switch (this.kind) {
            case 0:
                receiver.getClass();
                // Kind 0 folds the selection into the text, so "Save" with selected true becomes
                // "Save, selected".
                String selectedStateDescription = z ? str.concat(", selected") : str;
                ComposeHelpers.g(receiver, selectedStateDescription);
                return obj2;
            default:
                receiver.getClass();
                ComposeHelpers.g(receiver, str);
                // Kind 1 keeps the text unchanged, then passes the fixed value 4 to m and the
                // selected flag to n.
                ComposeHelpers.m(receiver, 4);
                ComposeHelpers.n(receiver, z);
                return obj2;
        }
    }
}
