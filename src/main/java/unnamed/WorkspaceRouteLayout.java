/*
 * Composable column content for a workspace route. It computes content padding, reuses or rebuilds
 * a remembered WorkspaceListContent lambda built from twenty captured values, and passes that
 * lambda to ScaffoldHost.show. When the composer can skip and the flags report no change, the
 * whole body is skipped.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Dp;

import com.privinix.mobile.ui.nav.WorkspaceRoute;

import java.util.Map;

/**
 * Scaffold content for a workspace route. The content lambda is remembered and only rebuilt when one of
 * the checked captured values changes.
 */
public final class WorkspaceRouteLayout implements Function3 {
    public final Function0 primaryAction;
    public final ArcColors arcColors;
    public final MutableState firstState;
    public final int firstNumber;
    public final int secondNumber;
    public final int thirdNumber;
    public final int fourthNumber;
    public final Map entries;
    public final MutableState secondState;
    public final boolean firstFlag;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final ApiClient apiClient;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final MutableState thirdState;
    public final Function1 callback;
    public final WorkspaceRoute route;
    public final MutableState fourthState;
    public final MutableState fifthState;

    public WorkspaceRouteLayout(int firstNumber, int secondNumber, int thirdNumber, int fourthNumber, ApiClient apiClient, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, Function1 callback, ArcColors arcColors, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, WorkspaceRoute route, Map entries, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.primaryAction = primaryAction;
        this.arcColors = arcColors;
        this.firstState = firstState;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
        this.fourthNumber = fourthNumber;
        this.entries = entries;
        this.secondState = secondState;
        this.firstFlag = firstFlag;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.apiClient = apiClient;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.thirdState = thirdState;
        this.callback = callback;
        this.route = route;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Bits 1 and 16 of the flags decide skipping. Only a value with 16 set and 1 clear, such
        // as 16, lets a skipping composer jump to the group end; 17 or 0 always runs the body.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            float padding = ScreenInsets.horizontalPadding(composer);
            Modifier modifier = LayoutModifiers.bothFill;
            // The horizontal inset goes in the first and third arguments. The fourth is 24 plus
            // the Dp read from AppNavKt.HomeScreen, so a value of 56 gives 80.
            PaddingValues contentPadding = Paddings.paddingValues(padding, 0.0f, padding, 24.0f + ((Dp) composer.consume(AppNavKt.HomeScreen)).getValue(), 2);
            // Bitwise | is used instead of || so that every changed call runs on each pass; each
            // call compares against, and stores, its value in the composition, and a short-circuit
            // would leave later slots stale. Eighteen of the twenty fields are checked here.
            // fourthState and fifthState are not, so a new reference for only those two keeps the
            // old lambda.
            boolean invalid = composer.changed(this.arcColors)
                    | composer.changed(this.firstState)
                    | composer.changed(this.firstNumber)
                    | composer.changed(this.secondNumber)
                    | composer.changed(this.thirdNumber)
                    | composer.changed(this.fourthNumber)
                    | composer.changedInstance(this.entries)
                    | composer.changed(this.secondState)
                    | composer.changed(this.firstFlag)
                    | composer.changed(this.primaryAction)
                    | composer.changed(this.secondaryAction)
                    | composer.changed(this.tertiaryAction)
                    | composer.changedInstance(this.apiClient)
                    | composer.changed(this.secondFlag)
                    | composer.changed(this.thirdFlag)
                    | composer.changed(this.thirdState)
                    | composer.changed(this.callback)
                    | composer.changedInstance(this.route);
            Object content = composer.rememberedValue();
            // EMPTY means nothing has been remembered at this position yet, as on first
            // composition, so the lambda is built even when no value changed.
            if (invalid || content == ComposerSentinel.EMPTY) {
                // Arguments follow WorkspaceListContent's own order, which differs from this
                // constructor's: fourthState comes before thirdState, and the flags run thirdFlag,
                // firstFlag, secondFlag. Keep this mapping when adding or moving a parameter.
                WorkspaceListContent lambda = new WorkspaceListContent(this.firstNumber, this.secondNumber, this.thirdNumber, this.fourthNumber, this.apiClient, this.primaryAction, this.secondaryAction, this.tertiaryAction, this.callback, this.arcColors, this.firstState, this.secondState, this.fourthState, this.thirdState, this.fifthState, this.route, this.entries, this.thirdFlag, this.firstFlag, this.secondFlag);
                composer.updateRememberedValue(lambda);
                content = lambda;
            }
            ScaffoldHost.show(modifier, null, contentPadding, null, null, null, false, null, (Function1) content, composer, 6, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
