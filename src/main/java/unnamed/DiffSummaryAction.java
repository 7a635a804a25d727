/*
 * Semantics lambda that sets a content description from its two stored counts, so 3 and 1 give "3
 * additions, 1 deletions", then returns Unit.
 */
package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DiffSummaryAction implements Function1 {
    public final int additions;
    public final int deletions;

    public DiffSummaryAction(int additions, int deletions) {
        this.additions = additions;
        this.deletions = deletions;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of any other type fails this cast with ClassCastException.
        SemanticsPropertyReceiver column = (SemanticsPropertyReceiver) obj;
        ComposeHelpers.setDescription(column, String.valueOf(this.additions) + " additions, " + this.deletions + " deletions");
        return Unit.INSTANCE;
    }
}
