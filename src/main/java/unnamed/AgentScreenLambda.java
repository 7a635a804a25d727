/*
 * Builds one composable screen body. On each pass that is not skipped, it checks whether any
 * captured input changed. It rebuilds a LaunchSessionJob only when an input changed or nothing is
 * remembered yet. It then hands that job, plus a ScreenContent4 lambda built from the theme, to
 * dt.d. The two variants differ in which LaunchSessionJob constructor they call, and variant 1
 * also includes its LaunchPlan in the change check. All captured values are final, so different
 * inputs only reach the job through a new AgentScreenLambda instance.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import android.content.Context;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Two screen bodies sharing captured state; variant 0 stores onDismiss as a androidx.compose.runtime.MutableState, variant 1 as a
 * LaunchPlan.
 */
public final class AgentScreenLambda implements BinaryFunction {
    /**
     * Chooses the branch in invoke. 0 runs the first case, and any other value, including the 1
     * set by the first constructor, runs the default case.
     */
    public final byte variant;

    /**
     * Typed Object because its runtime type depends on variant. invoke casts it to MutableState in
     * case 0 and to LaunchPlan otherwise, so a value of the other type throws ClassCastException.
     */
    public final Object onDismiss;
    public final LaunchPlan navigator;
    public final ArrayList items;
    public final Context context;
    public final ApiClient repo;
    public final CoroutineScope settings;
    public final NewAgentData agentData;
    public final c32 onAction;
    public final Context hostContext;
    public final BinaryFunction nested;
    public final AgentChatState agentRepo;
    public final MutableState scope;
    public final l54 state;
    public final ErrorHandler launcher;
    public final MutableState dialogState;
    public final StartController callbacks;
    public final MutableState sheetState;
    public final l54 listState;
    public final MutableState dismissState;
    public final GlassColors theme;

    /**
     * Variant 1 constructor. Here onDismiss is the LaunchPlan that the default branch both passes
     * to LaunchSessionJob and adds to its change check.
     */
    public AgentScreenLambda(LaunchPlan navigator, ArrayList items, Context context, ApiClient repo, CoroutineScope settings,
            NewAgentData agentData, c32 onAction, Context hostContext, BinaryFunction nested, LaunchPlan onDismiss,
            AgentChatState agentRepo, MutableState scope, l54 state, ErrorHandler launcher, MutableState dialogState,
            StartController callbacks, MutableState sheetState, l54 listState, MutableState dismissState, GlassColors theme) {
        this.variant = 1;
        this.navigator = navigator;
        this.items = items;
        this.context = context;
        this.repo = repo;
        this.settings = settings;
        this.agentData = agentData;
        this.onAction = onAction;
        this.hostContext = hostContext;
        this.nested = nested;
        this.onDismiss = onDismiss;
        this.agentRepo = agentRepo;
        this.scope = scope;
        this.state = state;
        this.launcher = launcher;
        this.dialogState = dialogState;
        this.callbacks = callbacks;
        this.sheetState = sheetState;
        this.listState = listState;
        this.dismissState = dismissState;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Object unit = Unit.INSTANCE;
        // The sentinel rememberedValue returns while the slot is still empty, so the first
        // composition always builds the job.
        Object emptyMarker = ComposerEmpty.EMPTY;
        boolean defaultValue = false;
        GlassColors theme = this.theme;
        Object onDismiss = this.onDismiss;
        switch (variant) {
            case 0:
                {
                    MutableState onDismissState = (MutableState) onDismiss;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Integer) changedArg).intValue();
                    // The body is skipped only when the low two changed bits equal 2 and the
                    // composer also reports skipping. For example, intValue 6 has low bits 2, so
                    // with skipping on the else branch runs, while intValue 5 has low bits 1 and
                    // always composes.
                    if (((intValue & 3) != 2 ? true : defaultValue) || !composer.getSkipping()) {
                        ArrayList list = this.items;
                        // Each changed or changedInstance call both compares and records its
                        // value, so all nine must run on every pass and in the same order.
                        // Combining them with | rather than || keeps later calls from being
                        // short-circuited.
                        boolean changed = composer.changedInstance(list);
                        Context context = this.context;
                        boolean changed1 = changed | composer.changedInstance(context);
                        ApiClient repo = this.repo;
                        boolean changed2 = changed1 | composer.changedInstance(repo);
                        CoroutineScope settings = this.settings;
                        boolean changed3 = changed2 | composer.changedInstance(settings);
                        NewAgentData agentData = this.agentData;
                        boolean changed4 = changed3 | composer.changed(agentData);
                        c32 onAction = this.onAction;
                        boolean changed5 = changed4 | composer.changed(onAction);
                        Context hostContext = this.hostContext;
                        boolean changed6 = changed5 | composer.changedInstance(hostContext);
                        BinaryFunction nested = this.nested;
                        boolean changed7 = changed6 | composer.changed(nested);
                        LaunchPlan navigator = this.navigator;
                        boolean changed8 = changed7 | composer.changedInstance(navigator);
                        // The job is reused across recompositions. scope, agentRepo, launcher,
                        // dialogState, callbacks, state, sheetState, listState, dismissState and
                        // onDismiss are passed in but never compared, so changing only those does
                        // not rebuild it.
                        Object cached = composer.rememberedValue();
                        if (changed8 || cached == emptyMarker) {
                            cached = new LaunchSessionJob(navigator, this.scope, context, list, repo, this.agentRepo, agentData, this.launcher,
                                    settings, this.dialogState, this.callbacks, onAction, nested, this.state, this.sheetState, this.listState,
                                    this.dismissState, hostContext, onDismissState);
                            composer.updateRememberedValue(cached);
                        }
                        // The remembered job goes in as the first argument. The constant given to
                        // bg3.z0 and the ScreenContent4 kind (10 here, 11 in the default branch)
                        // are the only other things that differ between the two branches' dt.d
                        // calls.
                        dt.d((c32) cached, null, false, null, null, null, bg3.z0(992317845, new ScreenContent4(theme, (byte) 10), composer), composer, 805306368, 510);
                    } else {
                        // Reached only when nothing changed and skipping is allowed: the earlier
                        // output stays and no job is built.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Every variant other than 0 lands here, so onDismiss must hold a LaunchPlan.
                    LaunchPlan launchPlan = (LaunchPlan) onDismiss;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Integer) changedArg).intValue();
                    if (((intValue & 3) != 2 ? true : defaultValue) || !composer.getSkipping()) {
                        LaunchPlan navigator = this.navigator;
                        boolean changed = composer.changedInstance(navigator);
                        ArrayList list = this.items;
                        boolean changed1 = changed | composer.changedInstance(list);
                        Context context = this.context;
                        boolean changed2 = changed1 | composer.changedInstance(context);
                        ApiClient repo = this.repo;
                        boolean changed3 = changed2 | composer.changedInstance(repo);
                        CoroutineScope settings = this.settings;
                        boolean changed4 = changed3 | composer.changedInstance(settings);
                        NewAgentData agentData = this.agentData;
                        boolean changed5 = changed4 | composer.changed(agentData);
                        c32 onAction = this.onAction;
                        boolean changed6 = changed5 | composer.changed(onAction);
                        Context hostContext = this.hostContext;
                        boolean changed7 = changed6 | composer.changedInstance(hostContext);
                        BinaryFunction nested = this.nested;
                        // Unlike case 0, the captured LaunchPlan is also compared. A different
                        // dismiss plan therefore rebuilds the job even when the other nine inputs
                        // match.
                        boolean changed8 = changed7 | composer.changed(nested) | composer.changedInstance(launchPlan);
                        Object cached = composer.rememberedValue();
                        if (changed8 || cached == emptyMarker) {
                            // The argument types here start with LaunchPlan, AgentChatState,
                            // LaunchPlan, while case 0's start with LaunchPlan, MutableState,
                            // Context, so the two branches call different LaunchSessionJob
                            // constructors.
                            LaunchSessionJob cs = new LaunchSessionJob(navigator, this.agentRepo, launchPlan, this.scope, context, list, this.state, repo,
                                    agentData, this.launcher, settings, this.dialogState, this.callbacks, onAction, nested, this.sheetState,
                                    this.listState, this.dismissState, hostContext);
                            composer.updateRememberedValue(cs);
                            cached = cs;
                        }
                        dt.d((c32) cached, null, false, null, null, null, bg3.z0(-1021239973, new ScreenContent4(theme, (byte) 11), composer), composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Variant 0 constructor; onDismiss is a androidx.compose.runtime.MutableState here.
     */
    public AgentScreenLambda(ArrayList items, Context context, ApiClient repo, CoroutineScope settings, NewAgentData agentData,
            c32 onAction, Context hostContext, BinaryFunction nested, LaunchPlan navigator, MutableState scope, AgentChatState agentRepo,
            ErrorHandler launcher, MutableState dialogState, StartController callbacks, l54 state, MutableState sheetState, l54 listState,
            MutableState dismissState, MutableState onDismiss, GlassColors theme) {
        this.variant = 0;
        this.items = items;
        this.context = context;
        this.repo = repo;
        this.settings = settings;
        this.agentData = agentData;
        this.onAction = onAction;
        this.hostContext = hostContext;
        this.nested = nested;
        this.navigator = navigator;
        this.scope = scope;
        this.agentRepo = agentRepo;
        this.launcher = launcher;
        this.dialogState = dialogState;
        this.callbacks = callbacks;
        this.state = state;
        this.sheetState = sheetState;
        this.listState = listState;
        this.dismissState = dismissState;
        // In this variant onDismiss is a MutableState. Case 0 passes it last to LaunchSessionJob
        // and leaves it out of the change check.
        this.onDismiss = onDismiss;
        this.theme = theme;
    }
}
