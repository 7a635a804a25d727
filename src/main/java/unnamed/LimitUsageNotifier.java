/*
 * Sets a screen-reader description for a usage-limit window, built from its label, the percent
 * used and an optional note.
 */
package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.privinix.mobile.protocol.LimitWindow;

public final class LimitUsageNotifier implements Function1 {
    public final LimitWindow window;
    public final double percent;
    public final String note;

    public LimitUsageNotifier(LimitWindow window, double percent, String note) {
        this.window = window;
        this.percent = percent;
        this.note = note;
    }

    @Override
    public final Object invoke(Object o) {
        SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) o;
        scope.getClass();

        // The percent is truncated, not rounded: label "Daily", 87.9 and note "Resets soon" give
        // "Daily: 87 percent used. Resets soon". A null note drops the ". " part.
        String text = window.getLabel() +
                ": " + (int) percent +
                " percent used" +
                (note != null
                        ? ". ".concat(note)
                        : "");

        ComposeHelpers.show(scope, text);
        return Unit.INSTANCE;
    }
}
