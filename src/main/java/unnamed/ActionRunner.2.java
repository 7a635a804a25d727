package unnamed;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.LimitWindow;
import com.privinix.mobile.protocol.PlanLimits;
import com.privinix.mobile.ui.nav.WorkspaceRoute;

import java.time.Instant;
import java.util.ArrayList;

/**
 * The rest of ActionRunner, out of the build: its constructors and kinds 0, 1 and 4 to 6 (the integration notice, the
 * workspace screen's locals, a limit window's card, a key-value row and the integration screen), which
 * need ThreadView, IntegrationViews, ScreenContent, LimitViews, PipelineScreens and LayoutKit (out of the
 * build or lacking). They go back into ActionRunner's constructors and invoke1's switch as those land.
 */
final class ActionRunner {
    public final Object third;
    public final Object first;
    public final Object second;
    public final Object target;
    public final byte kind;
    public final Object fourth;

    public ActionRunner(ThreadView thread, Agent agent, WorkspaceViewModel viewModel, Function0 function0, MutableState state) {
        this.kind = 0;
        this.target = thread;
        this.first = agent;
        this.second = viewModel;
        this.third = function0;
        this.fourth = state;
    }

    /**
     * Field order differs here: fourth holds viewMode, second the navigator, third the source.
     */
    public ActionRunner(ScreenState screenState, WorkspaceRoute workspaceRoute, MutableState viewMode, Navigator state, MutableState source) {
        this.kind = 1;
        this.target = screenState;
        this.first = workspaceRoute;
        this.fourth = viewMode;
        this.second = state;
        this.third = source;
    }

    /**
     * minHeightDp is stored in third and is passed to showKeyValue as a Function0.
     */
    public ActionRunner(ImageVector icon, String label, String hint, Modifier modifier, Function0 minHeightDp, int mask) {
        this.kind = 5;
        this.target = icon;
        this.first = label;
        this.second = hint;
        this.fourth = modifier;
        this.third = minHeightDp;
    }

    private final Object invoke1(Composer composer, Integer num) {
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                int intValue = num.intValue();
                // Bit 1 forces execution; (flags & 3) == 2 means parameters are unchanged, so the
                // group may be skipped.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    ThreadView thread = (ThreadView) target;
                    Agent agent = (Agent) first;
                    WorkspaceViewModel workspaceViewModel = (WorkspaceViewModel) second;
                    String title = thread.getTitle();
                    String agentKind = agent.getKind();
                    String integration = agent.getIntegration();
                    String lastError = (String) StateCollectors.collectAsState(workspaceViewModel.lastError, composer).getValue();
                    boolean shown = ((Boolean) ((MutableState) fourth).getValue()).booleanValue();
                    // The install action is remembered and rebuilt only when the view model
                    // instance changes or nothing is stored yet.
                    boolean changed = composer.changedInstance(workspaceViewModel);
                    Object install = composer.rememberedValue();
                    if (changed || install == EmptyValue.INSTANCE) {
                        SwitchableAction action = new SwitchableAction(0, workspaceViewModel, WorkspaceViewModel.class, "installIntegration", "installIntegration()V", 0, (byte) 0);
                        composer.updateRememberedValue(action);
                        install = action;
                    }
                    IntegrationViews.IntegrationNotice(title, agentKind, integration, lastError, shown, (Function0) install, (Function0) third, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                int intValue2 = num.intValue();
                if ((intValue2 & 3) != 2 || !composer.getSkipping()) {
                    LocalProviders.provide(WorkspaceLocals.SCREEN_STATE.provides((ScreenState) target), ComposeUtils.composableLambda(1577279816, new ScreenContent((WorkspaceRoute) first, (MutableState) fourth, (Navigator) second, (MutableState) third, (byte) 1), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            // Kinds 2 to 6 always delegate, passing fixed changed flags instead of the caller's
            // value.
            case 4:
                num.intValue();
                LimitViews.LimitWindowCard((PlanLimits) target, (LimitWindow) first, (String) second, (Instant) third, (Modifier) fourth, composer, BitUtil.updateChangedFlags(1));
                break;
            case 5:
                num.intValue();
                PipelineScreens.showKeyValue(BitUtil.updateChangedFlags(49), (Function0) third, composer, (ImageVector) target, (Modifier) fourth, (String) first, (String) second);
                break;
            // Every kind not listed, including 6, goes here.
            default:
                num.intValue();
                LayoutKit.IntegrationScreen((BinaryFunction) target, (Function0) third, (Function1) first, (Function0) second, (Function0) fourth, composer, BitUtil.updateChangedFlags(1));
                break;
        }
        return unit;
    }
}
