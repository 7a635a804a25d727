/*
 * Callback that captures sixteen values from an agent launch screen. On each invoke it forwards
 * all of them, together with the received LaunchPlan, to ActionUtils.dispatch. The class holds no
 * logic beyond deriving whether the plan has started.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Dispatches a launch plan with the state captured at construction.
 */
public final class StateCallback implements Callback {

	public final ApiClient scope;
	public final AgentChatState chatState;
	public final NewAgentData agentData;
	public final ErrorHandler errorHandler;
	public final StateProvider2 stateProvider;
	/**
	 * context and appContext are stored and forwarded separately, in their own argument positions.
	 */
	public final Context context;
	/**
	 * The list reference itself is stored, so dispatch sees later changes made to that list.
	 */
	public final ArrayList items;
	public final MutableState inputState;
	public final StartController startController;
	public final Function0 onDone;
	public final BinaryFunction onEvent;
	public final IntState firstIndex;
	public final MutableState pendingState;
	public final IntState secondIndex;
	public final MutableState resultState;
	public final Context appContext;

	/**
	 * Several parameters share a type: two IntStates, three MutableStates and two Contexts.
	 * Swapping any of them would still compile, so their order must match dispatch's parameters.
	 */
	public StateCallback(ApiClient scope, AgentChatState chatState, NewAgentData agentData, ErrorHandler errorHandler,
						 StateProvider2 stateProvider, Context context, ArrayList items,
						 MutableState inputState, StartController startController, Function0 onDone, BinaryFunction onEvent,
						 IntState firstIndex, MutableState pendingState, IntState secondIndex, MutableState resultState, Context appContext) {
		this.scope = scope;
		this.chatState = chatState;
		this.agentData = agentData;
		this.errorHandler = errorHandler;
		this.stateProvider = stateProvider;
		this.context = context;
		this.items = items;
		this.inputState = inputState;
		this.startController = startController;
		this.onDone = onDone;
		this.onEvent = onEvent;
		this.firstIndex = firstIndex;
		this.pendingState = pendingState;
		this.secondIndex = secondIndex;
		this.resultState = resultState;
		this.appContext = appContext;
	}

	@Override
	public final Object invoke(Object action) {
		// The argument must be a LaunchPlan, or this cast throws ClassCastException.
		LaunchPlan plan = (LaunchPlan) action;
		// True when the plan has not been started yet.
		boolean notStarted = plan.started == null;
		// Only the plan and notStarted vary between calls. The true, null and 524288 arguments are
		// the same on every invoke.
		ActionUtils.dispatch(scope, chatState, agentData, errorHandler, stateProvider, context, items, inputState, startController, onDone,
						onEvent, firstIndex, pendingState, secondIndex, resultState, appContext,
						plan,
						true,
						notStarted,
						null,
						524288);
		return Unit.INSTANCE;
	}
}
