package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The rest of SwitchingComposable, out of the build: its kind 0 (a removable chip's modifier, with its
 * constructor), which needs SelectionColors and SelectionColorLocals (which the first commit lacks),
 * DelayedFactoryAction (out of the build) and Callback. It goes back into SwitchingComposable as those come in.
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
        }
        return unit;
    }
}
