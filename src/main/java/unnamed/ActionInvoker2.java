/*
 * Adapts a stored line view, instant and run actions into a two-argument composable call, where
 * the first argument is the Composer and the variant byte picks between the line view and its
 * details view.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.time.Instant;

public final class ActionInvoker2 implements BinaryFunction {
    public final byte variant;
    public final LineView lineView;
    public final Instant instant;
    public final RunActions runActions;

    public ActionInvoker2(LineView lineView, Instant instant, RunActions runActions, int i, byte b) {
        this.variant = b;
        this.lineView = lineView;
        this.instant = instant;
        this.runActions = runActions;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        RunActions runActions = this.runActions;
        Instant instant = this.instant;
        LineView lineView = this.lineView;
        // Both casts throw on wrong types. The flags argument is only checked to be a non-null
        // Integer; fresh flags from ChangedFlags.update(1) go to the callee instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Variant 0 shows the line; every other value shows the details.
        switch (this.variant) {
            case 0:
                LineViews.showLine(lineView, instant, runActions, composer, ChangedFlags.update(1));
                return UnitValue.INSTANCE;
            default:
                LineViews.showLineDetails(lineView, instant, runActions, composer, ChangedFlags.update(1));
                return UnitValue.INSTANCE;
        }
    }
}
