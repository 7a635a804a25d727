/*
 * Deferred launch action run as a Function0, with three behaviours chosen by caseId, one for each
 * constructor. Case 0 builds a LaunchPlan from the current chat session, then either starts it
 * through ActionUtils.startLaunch when ApprovalKt.missingSetup reports no problems, or parks the
 * plan in resultState. Case 1 clears launchOptionsState and starts a plan it was given. Case 2
 * clears launchOptionsState, drops a started plan from the recent launches, replaces the session
 * title when it still equals the request id, and relaunches a retitled copy of a second plan.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import com.privinix.mobile.protocol.LaunchOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class LaunchSessionJob implements Function0 {
    public final byte caseId;
    public final Object payload;
    public final Context context;
    public final MutableState launchOptionsState;
    public final AgentChatState session;
    public final ArrayList entries;
    public final ApiClient scope;
    public final MutableState pendingState;
    public final NavigationHost navigator;
    public final StartController history;
    public final Function0 onDone;
    public final BinaryFunction onResult;
    public final MutableIntState counter;
    public final MutableIntState retryCounter;
    public final NewAgentData settings;
    public final MutableState resultState;
    public final MutableState errorState;
    public final ErrorHandler sender;
    public final Object extra;
    public final Context appContext;

    /**
     * caseId 1: extra holds the plan to start, and payload holds the MutableState that invoke
     * passes to startLaunch right after errorState.
     */
    public LaunchSessionJob(LaunchPlan value, MutableState launchOptionsState, Context context, ArrayList arrayList, ApiClient scope, AgentChatState session, NewAgentData settings, ErrorHandler sender, NavigationHost navigator, MutableState resultState, StartController history, Function0 function0, BinaryFunction binaryFunction, MutableIntState counter, MutableState pendingState, MutableIntState retryCounter, MutableState errorState, Context appContext, MutableState mutableState) {
        this.caseId = 1;
        this.extra = value;
        this.launchOptionsState = launchOptionsState;
        this.context = context;
        this.entries = arrayList;
        this.scope = scope;
        this.session = session;
        this.settings = settings;
        this.sender = sender;
        this.navigator = navigator;
        this.resultState = resultState;
        this.history = history;
        this.onDone = function0;
        this.onResult = binaryFunction;
        this.counter = counter;
        this.pendingState = pendingState;
        this.retryCounter = retryCounter;
        this.errorState = errorState;
        this.appContext = appContext;
        this.payload = mutableState;
    }

    /**
     * caseId 2, served by the default branch of invoke: payload holds the plan whose outcome is
     * handled, and extra holds the plan that is copied and relaunched.
     */
    public LaunchSessionJob(LaunchPlan launchPlan, AgentChatState session, LaunchPlan plan, MutableState launchOptionsState, Context context, ArrayList arrayList, MutableIntState counter, ApiClient apiClient, NewAgentData settings, ErrorHandler sender, NavigationHost navigator, MutableState resultState, StartController history, Function0 function0, BinaryFunction binaryFunction, MutableState pendingState, MutableIntState retryCounter, MutableState errorState, Context context2) {
        this.caseId = 2;
        this.payload = launchPlan;
        this.session = session;
        this.extra = plan;
        this.launchOptionsState = launchOptionsState;
        this.context = context;
        this.entries = arrayList;
        this.counter = counter;
        this.scope = apiClient;
        this.settings = settings;
        this.sender = sender;
        this.navigator = navigator;
        this.resultState = resultState;
        this.history = history;
        this.onDone = function0;
        this.onResult = binaryFunction;
        this.pendingState = pendingState;
        this.retryCounter = retryCounter;
        this.errorState = errorState;
        this.appContext = context2;
    }

    /**
     * caseId 0: payload and extra hold two MutableStates that invoke forwards to startLaunch after
     * errorState; no plan is stored, and each call builds a fresh one from session.
     */
    public LaunchSessionJob(ApiClient scope, NavigationHost navigator, Function0 function0, BinaryFunction binaryFunction, StartController history, MutableState launchOptionsState, MutableState resultState, MutableState pendingState, MutableState errorState, MutableState mutableState, MutableState mutableState2, NewAgentData settings, AgentChatState session, MutableIntState counter, MutableIntState retryCounter, ErrorHandler sender, Context context, Context appContext, ArrayList arrayList) {
        this.caseId = 0;
        this.scope = scope;
        this.navigator = navigator;
        this.onDone = function0;
        this.onResult = binaryFunction;
        this.history = history;
        this.launchOptionsState = launchOptionsState;
        this.resultState = resultState;
        this.pendingState = pendingState;
        this.errorState = errorState;
        this.payload = mutableState;
        this.extra = mutableState2;
        this.settings = settings;
        this.session = session;
        this.counter = counter;
        this.retryCounter = retryCounter;
        this.sender = sender;
        this.context = context;
        this.appContext = appContext;
        this.entries = arrayList;
    }

    @Override
    public final Object invoke() {
        LaunchPlan plan;
        switch (this.caseId) {
            case 0:
                MutableState errorState = (MutableState) this.payload;
                MutableState dismissErrorState = (MutableState) this.extra;
                AgentChatState session = this.session;
                // plan stays null when the session has no target or no agent kind, and in that
                // case nothing is launched and nothing is stored.
                plan = null;
                LaunchTarget target = session.getTarget();
                if (target != null) {
                    String kind = session.getAgentKind();
                    if (kind != null) {
                        String prompt;
                        // Shell launches carry no prompt at all.
                        if (kind.equals("shell")) {
                            prompt = null;
                        } else {
                            String rawPrompt = session.getPrompt();
                            PromptAttachment attachment = session.getAttachment();
                            String trimmed = StringUtils.trim(rawPrompt).toString();
                            // Joins the non-empty prompt and the attachment text, skipping missing parts
                            String joined = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{trimmed.length() <= 0 ? null : trimmed, attachment != null ? attachment.text : null}), "\n\n", null, null, null, 62);
                            // Example: prompt "  hi " with attachment text "log" joins to
                            // "hi\n\nlog"; a blank prompt with no attachment gives an empty
                            // string, which becomes a null prompt.
                            prompt = joined.length() <= 0 ? null : joined;
                        }
                        String title = session.getTitle();
                        AgentOptions agentOptions = StateUtils.read(session.optionsState).options;
                        String model = session.getModel();
                        // A model is sent only when the session has one explicitly set and the
                        // kind is not shell.
                        String selectedModel = session.isModelSet() && !kind.equals("shell") ? model : null;
                        String modeValue = session.getPermissionMode().value;
                        // The permission mode is sent only for the agent kind compared on this
                        // line, and only when it differs from AskFirst.
                        String mode = kind.equals("claude") && session.getPermissionMode() != PermissionMode.AskFirst ? modeValue : null;
                        plan = new LaunchPlan(title, target.hostId, target.hostName, kind, target.directory, agentOptions, selectedModel, prompt, mode, null, null, null, null, null, 261632);
                    }
                }
                if (plan != null) {
                    LaunchOptions currentOptions = (LaunchOptions) this.launchOptionsState.getValue();
                    String launchKind = plan.kind;
                    AgentOptions options = plan.options;
                    // missingSetup checks the plan's kind, options and mode against the current
                    // LaunchOptions; an empty result starts the launch at once.
                    List missingSetupProblems = ApprovalKt.missingSetup(launchKind, options, plan.mode, currentOptions);
                    if (missingSetupProblems.isEmpty()) {
                        ActionUtils.startLaunch(this.scope, this.navigator, this.onDone, this.onResult, plan, this.history, this.pendingState, this.errorState, errorState, dismissErrorState, this.settings, session, this.counter, this.retryCounter, this.sender, this.context, this.appContext, this.entries);
                    } else {
                        // When problems remain, the plan is held in resultState instead of being
                        // launched, so a later case 1 or case 2 job can act on it.
                        this.resultState.setValue(plan);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                LaunchPlan launchPlan = (LaunchPlan) this.extra;
                MutableState errorState2 = (MutableState) this.payload;
                // launchOptionsState is reset to null before startLaunch runs, in the same way as
                // in the default branch.
                this.launchOptionsState.setValue(null);
                // This call passes resultState where case 0 passes pendingState, so every later
                // argument shifts one slot compared with case 0.
                ActionUtils.startLaunch(this.scope, this.navigator, this.onDone, this.onResult, launchPlan, this.history, this.resultState, this.pendingState, this.errorState, errorState2, this.settings, this.session, this.counter, this.retryCounter, this.sender, this.context, this.appContext, this.entries);
                return Unit.INSTANCE;
            default:
                LaunchPlan launchPlan2 = (LaunchPlan) this.payload;
                LaunchPlan launchPlan3 = (LaunchPlan) this.extra;
                this.launchOptionsState.setValue(null);
                StartInfo startInfo = launchPlan2.started;
                String requestId = launchPlan2.requestId;
                ArrayList arrayList = this.entries;
                Context context = this.context;
                MutableIntState counter = this.counter;
                // A non-null started marks launchPlan2 as begun: its request id leaves that host's
                // recent-launch list and counter rises by one, for example from 3 to 4.
                if (startInfo != null) {
                    ActionUtils.recentLaunches(context, arrayList, launchPlan2.hostId).remove(requestId);
                    counter.setIntValue(counter.getIntValue() + 1);
                }
                AgentChatState session2 = this.session;
                // If the session title still equals the request id, a fresh random UUID replaces
                // it, so the relaunch does not keep that id as its title.
                if (ObjectUtils.areEqual(requestId, session2.getTitle())) {
                    String uuid = UUID.randomUUID().toString();
                    uuid.getClass();
                    session2.title.setValue(uuid);
                }
                // The relaunched plan is a copy of the second plan that carries the session title,
                // read after the possible UUID swap above.
                LaunchPlan titledPlan = LaunchPlan.copy$default(launchPlan3, session2.getTitle(), 0L, false, null, false, 262142);
                // The first plan is passed on as a retry only when it never started; a started
                // plan passes null.
                LaunchPlan retryLaunch = startInfo != null ? null : launchPlan2;
                ActionUtils.relaunch(this.scope, session2, this.settings, this.sender, this.navigator, context, arrayList, this.resultState, this.history, this.onDone, this.onResult, counter, this.pendingState, this.retryCounter, this.errorState, this.appContext, titledPlan, false, false, retryLaunch, 393216);
                return Unit.INSTANCE;
        }
    }
}
