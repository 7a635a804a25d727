/*
 * Composable callback that renders LaunchRunRow with the captured LaunchRun and long for kind 2,
 * while any other kind does nothing and returns Unit.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import java.util.List;

public final class ScopedDispatcher implements BinaryFunction {
    public final Object target;
    public final long param;
    public final byte kind;

    public ScopedDispatcher(Object target, long param, int flags, byte kind) {
        this.kind = kind;
        this.target = target;
        this.param = param;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();

        // The Integer second argument is only null-checked; kind alone decides what runs.
        switch (kind) {
            case 2:
                AppUiHelpers.LaunchRunRow((LaunchRun) target, param, composer, BitUtil.updateChangedFlags(1));
                return Unit.INSTANCE;

        }
        return Unit.INSTANCE;
    }
}
