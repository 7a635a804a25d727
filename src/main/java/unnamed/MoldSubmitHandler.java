/*
 * Runs when a Mold is submitted: asks the chat state to turn the Mold into a LaunchPlan, then
 * either starts the launch at once or parks the plan in pendingPlan. The constructor only stores
 * the states, controllers and contexts, which are later passed unchanged to Logger.startLaunch.
 */
package unnamed;

import android.content.Context;

import com.privinix.mobile.protocol.LaunchOptions;
import com.privinix.mobile.protocol.Mold;

import java.util.ArrayList;

public final class MoldSubmitHandler implements Callback {
    public final AgentChatState chatState;
    public final MutableState launchOptions;
    public final MutableState pendingPlan;
    public final Context context;
    public final ArrayList items;
    public final ApiClient apiClient;
    public final StateProvider2 stateProvider;
    public final Function0 action;
    public final BinaryFunction handler;
    public final StartController startController;
    public final MutableState firstState;
    public final MutableState fourthState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final IntState firstIntState;
    public final IntState secondIntState;
    public final ErrorHandler errorHandler;
    public final Context secondContext;
    public final NewAgentData newAgentData;

    /**
     * Parameters arrive in a different order from the fields, and each field takes the parameter
     * of the same name.
     */
    public MoldSubmitHandler(ApiClient apiClient, StateProvider2 stateProvider, Function0 action, BinaryFunction handler, StartController startController, MutableState launchOptions, MutableState pendingPlan, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, NewAgentData newAgentData, AgentChatState chatState, IntState firstIntState, IntState secondIntState, ErrorHandler errorHandler, Context context, Context secondContext, ArrayList items) {
        this.chatState = chatState;
        this.launchOptions = launchOptions;
        this.pendingPlan = pendingPlan;
        this.context = context;
        this.items = items;
        this.apiClient = apiClient;
        this.newAgentData = newAgentData;
        this.errorHandler = errorHandler;
        this.stateProvider = stateProvider;
        this.firstState = firstState;
        this.startController = startController;
        this.action = action;
        this.handler = handler;
        this.firstIntState = firstIntState;
        this.secondState = secondState;
        this.secondIntState = secondIntState;
        this.thirdState = thirdState;
        this.secondContext = secondContext;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke(Object arg) {
        Mold agent = (Mold) arg;
        AgentChatState agentChatState = this.chatState;
        // A null plan means nothing is launched or stored; the callback still returns Unit.
        LaunchPlan plan = agentChatState.buildRequest(agent);
        if (plan != null) {
            LaunchOptions value = (LaunchOptions) this.launchOptions.getValue();
            // Labels are built from the plan's kind, options and mode against the current
            // LaunchOptions value; when there are none, nothing is left to choose and the launch
            // starts directly.
            if (HostUiSupport.buildLaunchOptionLabels(plan.kind, plan.options, plan.mode, value).isEmpty()) {
                Logger.startLaunch(this.apiClient, this.stateProvider, this.action, this.handler, plan, this.startController, this.firstState, this.secondState, this.thirdState, this.fourthState, this.newAgentData, agentChatState, this.firstIntState, this.secondIntState, this.errorHandler, this.context, this.secondContext, this.items);
            } else {
                // Otherwise the plan waits in pendingPlan, and the start is left to whatever reads
                // that state.
                this.pendingPlan.setValue(plan);
            }
        }
        return Unit.INSTANCE;
    }
}
