/*
 * Supplies the two composable bodies behind MainActivity's content. Any kind other than 0 collects
 * the settings flow from the activity's graph and wraps the UI in AppTheme. Kind 0 is created
 * inside that theme and installs the app scope from the activity and its graph. Both take a
 * Composer and a changed-flags int, and both skip their body when nothing changed and the composer
 * allows skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

import com.privinix.mobile.MainActivity;

public final class ActivityContentLambda implements Function2
{
    public final byte kind;
    public final MainActivity activity;
    
    public ActivityContentLambda(final MainActivity activity, final byte kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (this.kind) {
            default: {
                final Composer composer = (Composer)p1;
                final int intValue = (Integer)p2;
                final int default_FLAGS = MainActivity.STABILITY;
                // When the low two flag bits equal 2, no argument changed, so if skipping is
                // allowed the group is skipped instead of recomposed.
                if ((intValue & 0x3) != 0x2 || !composer.getSkipping()) {
                    final State settingsState = SnapshotStateKt.collectAsState((StateFlow) this.activity.getGraph().settings.settings, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                    // The settings state supplies three values to AppTheme: theme, reduced
                    // transparency and text scale. The theme's content is a remembered kind-0
                    // instance of this class.
                    AppThemeKt.AppTheme(((AppSettings)settingsState.getValue()).theme, ((AppSettings)settingsState.getValue()).reduceTransparency, ((AppSettings)settingsState.getValue()).textScale, (Function2) ComposableLambdaKt.rememberComposableLambda(817560446, true, new ActivityContentLambda(this.activity, (byte)0), composer, 54), composer, 3072, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer2 = (Composer)p1;
                final int intValue2 = (Integer)p2;
                final int default_FLAGS2 = MainActivity.STABILITY;
                if ((intValue2 & 0x3) != 0x2 || !composer2.getSkipping()) {
                    AppNavKt.ProvideAppScope(this.activity, this.activity.getGraph(), composer2, 64);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
