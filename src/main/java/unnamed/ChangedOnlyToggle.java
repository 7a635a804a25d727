/*
 * Fills in accessibility semantics for a toggle labelled "Changed files only", marking it toggled
 * with state text "On" when the captured flag is true and "Off" otherwise.
 */
package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ChangedOnlyToggle implements Function1 {

    public final boolean changedOnly;

    public ChangedOnlyToggle(boolean changedOnly) {
        this.changedOnly = changedOnly;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
        // getClass() throws on a null receiver before any semantics are set.
        scope.getClass();
        final boolean changed = this.changedOnly;
        ComposeHelpers.setToggled(scope, changed);
        ComposeHelpers.setStateText(scope, changed ? "On" : "Off");
        ComposeHelpers.setLabel(scope, "Changed files only");
        return Unit.INSTANCE;
    }
}
