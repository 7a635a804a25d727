package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The rest of SwitchingComposable, out of the build: its kind 0 (a removable chip's modifier, with its
 * constructor), which needs SelectionColors and SelectionColorLocals (which the first commit lacks) and
 * Callback; and its kind 1 (the crew list's "No agents running" while its hosts load), which needs
 * ComposeComponents and StartAgentLambda (out of the build) and EmptyStateDefaults and UiUtils (which the
 * first commit lacks). They go back into SwitchingComposable as those come in.
 */
public final class SwitchingComposable implements TriFunction {
    public SwitchingComposable(Function0 onRemove, boolean enabled) {
        this.kind = 0;
        this.payload = onRemove;
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean errorColor = false;
        Object payload = this.payload;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0:
                Function0 onRemove = (Function0) payload;
                ComposeModifier modifier = (ComposeModifier) first;
                Composer composer = (Composer) second;
                composer.startGroup(-196777734);
                long gestureCount = ((SelectionColors) composer.consume(SelectionColorLocals.LOCAL)).color;
                // The handler is rebuilt when the selection color, the callback or enabled
                // changes.
                boolean changedAllRemoved = composer.changed(gestureCount) | composer.changed(onRemove) | composer.changed(enabled);
                Object rememberedPointerInputHandler = composer.rememberedValue();
                // ComposerEmpty.VALUE means nothing is remembered yet on first composition.
                if (changedAllRemoved || rememberedPointerInputHandler == ComposerEmpty.VALUE) {
                    rememberedPointerInputHandler = new DelayedFactoryAction(gestureCount, onRemove, enabled);
                    composer.updateRememberedValue(rememberedPointerInputHandler);
                }
                ComposeModifier result = CountOverflow.withHandler(modifier, (Callback) rememberedPointerInputHandler);
                composer.endGroup(false);
                return result;
            case 1:
                Function0 onStartAgent = (Function0) payload;
                AnimationHolder animationHolder = (AnimationHolder) first;
                Composer composer2 = (Composer) second;
                int changedFlags2 = ((Integer) third).intValue();
                // Bits 0 and 4 of changed: the body runs unless bit 4 is set and bit 0 is clear.
                int shiftedBits = changedFlags2 & 17;
                int calc = changedFlags2 & 1;
                if (shiftedBits != 16) {
                    errorColor = true;
                }
                if (composer2.shouldExecute(calc, errorColor)) {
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
        }
        return unit;
    }
}
