package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * One lambda class with three bodies chosen by kind: 0 builds a modifier, 1 shows the empty agents
 * state, and any other value shows the send again label.
 */
public final class SwitchingComposable implements TriFunction {
    public final byte kind;
    public final Object payload;
    public final boolean enabled;

    public SwitchingComposable(byte kind, Object payload, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean errorColor = false;
        Object payload = this.payload;
        boolean enabled = this.enabled;
        switch (kind) {
            default:
                ArcColors colors = (ArcColors) payload;
                SizeAnimator sizeAnimator = (SizeAnimator) first;
                Composer composer3 = (Composer) second;
                int changedFlags3 = ((Integer) third).intValue();
                int shiftedBits2 = changedFlags3 & 17;
                int calc2 = changedFlags3 & 1;
                if (shiftedBits2 != 16) {
                    errorColor = true;
                }
                if (composer3.shouldExecute(errorColor, calc2)) {
                    long targetTextColor;
                    // A disabled label uses the inactive color.
                    if (enabled) {
                        targetTextColor = colors.activeColor;
                    } else {
                        targetTextColor = colors.inactiveColor;
                    }
                    TextKt.text("Send again", null, targetTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 262138);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
