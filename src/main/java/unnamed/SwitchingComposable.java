/*
 * A three-argument composable body whose one-byte kind picks what it draws. Kind 1 shows an
 * empty-state panel with a start-agent action, and every other kind shows a "Send again" label.
 * The payload is cast per kind: to a Function0 for kind 1 and to ArcColors otherwise.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
            case 1:
                Function0 onStartAgent = (Function0) payload;
                LazyItemScope itemScope = (LazyItemScope) first;
                Composer composer2 = (Composer) second;
                int changedFlags2 = ((Integer) third).intValue();
                // The composer may skip only when the masked flags equal 16. Flags 16 give 16 & 17
                // = 16, so errorColor stays false; flags 17 or 0 give 17 or 0, so errorColor
                // becomes true and the body must run.
                int shiftedBits = changedFlags2 & 17;
                int calc = changedFlags2 & 1;
                if (shiftedBits != 16) {
                    errorColor = true;
                }
                if (composer2.shouldExecute(errorColor, calc)) {
                    // The action slot gets a composable lambda keyed 767747185, wrapping
                    // StartAgentLambda with the enabled flag and the payload callback.
                    ComposeComponents.emptyState(
                        EmptyStateDefaults.ICON,
                        "No agents running",
                        "Start Claude Code, Codex or another agent and it shows up here.",
                        null,
                        UiUtils.composableLambda(767747185, new StartAgentLambda(enabled, onStartAgent, (byte) 2), composer2),
                        composer2,
                        25008,
                        8
                    );
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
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
                    // enabled picks activeColor and otherwise inactiveColor from the payload
                    // colours.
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
