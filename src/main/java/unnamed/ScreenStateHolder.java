package unnamed;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ScreenStateHolder implements PairTransform {
    public final ComposableLambda content;

    public final SessionOwner mutex = new SessionOwner();

    public final MutableState stateValue = StateFactory.mutableStateOf(null);

    public ScreenStateHolder(ComposableLambda composableLambda) {
        this.content = composableLambda;
    }

    @Override
    public final Object transform(TransformScope transformScope, SuspendLambda suspendLambda) {
        ScreenState screenState = new ScreenState(transformScope);
        ScreenTransform screenTransform = new ScreenTransform(this, screenState, null, (byte) 2);
        UserInputSource source = UserInputSource.Default;
        Object r = AnimationVectors.coroutineScope(new ScreenFlow(source, this.mutex, screenTransform, null, (byte) 2), suspendLambda);
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }

    public final void RenderContent(Function0 lambda, Composer composer, int i) {
        composer.startReplaceGroup(723898654);
        int changed = (composer.changed(this) ? 32 : 16) | i;
        if ((changed & 0x13) != 18 || !composer.getSkipping()) {
            ScreenState screenState = (ScreenState) this.stateValue.getValue();
            if (screenState == null) {
                ScopeUpdateScope slotEndRestartGroup = composer.endRestartGroup();
                if (slotEndRestartGroup != null) {
                    slotEndRestartGroup.updateScope(new ScreenUpdate(this, lambda, i, (byte) 0));
                    return;
                }
                return;
            }
            this.content.invoke(screenState, screenState.scope(), lambda, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slotEndRestartGroup2 = composer.endRestartGroup();
        if (slotEndRestartGroup2 != null) {
            slotEndRestartGroup2.updateScope(new ScreenUpdate(this, lambda, i, (byte) 1));
        }
    }
}
