/*
 * Coroutine body that turns a wanted revision into a launch plan. It finds the Mold with that
 * revision, builds a plan for it through the chat state, and publishes the plan to resultFlow. All
 * inputs are MutableState values read once at the start of each run. create copies the captured
 * values into a new instance for each continuation, and invoke runs that copy at once with Unit.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import com.privinix.mobile.protocol.LaunchOptions;
import com.privinix.mobile.protocol.Mold;

import java.util.Iterator;
import java.util.List;

public final class LaunchByRevision extends SuspendLambda implements BinaryFunction {
    public final Function0 $scope;
    public final ErrorHandler $this_collectIn;
    public final AgentChatState $this_launchByRevision;
    public final MutableState $launchOptionsFlow;
    public final MutableState $molds;
    public final MutableState $resultFlow;
    public final MutableState $wanted;

    public LaunchByRevision(AgentChatState agentChatState, ErrorHandler errorHandler,
            MutableState mutableState, MutableState mutableState2, MutableState mutableState3,
            Function0 function0, MutableState mutableState4, Continuation continuation) {
        super(2, continuation);
        this.$this_launchByRevision = agentChatState;
        this.$this_collectIn = errorHandler;
        this.$wanted = mutableState;
        this.$molds = mutableState2;
        this.$launchOptionsFlow = mutableState3;
        this.$scope = function0;
        this.$resultFlow = mutableState4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function0 function0 = this.$scope;
        MutableState mutableState4 = this.$resultFlow;
        LaunchByRevision launchByRevision = new LaunchByRevision(this.$this_launchByRevision, this.$this_collectIn, this.$wanted, this.$molds, this.$launchOptionsFlow, function0, mutableState4, continuation);
        return launchByRevision;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchByRevision) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here before any state is read.
        ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.$wanted;
        AgentChatState agentChatState = this.$this_launchByRevision;
        ErrorHandler errorHandler = this.$this_collectIn;
        MutableState mutableState2 = this.$molds;
        MutableState mutableState3 = this.$launchOptionsFlow;
        Function0 function0 = this.$scope;
        MutableState mutableState4 = this.$resultFlow;
        String str = (String) mutableState.getValue();
        // Nothing happens while no revision is wanted or the mold list is still null.
        if (str != null) {
            List list = (List) mutableState2.getValue();
            if (list != null) {
                // Linear search for the first mold whose revision equals the wanted one, e.g. "r2"
                // in [r1, r2] selects the second. obj ends as null if none matches.
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (ObjectUtils.areEqual(((Mold) obj).getRevision(), str)) {
                        break;
                    }
                }
                Mold mold = (Mold) obj;
                // With no match, wanted stays set, so a later run with an updated mold list can
                // still find it.
                if (mold == null) {
                    return Unit.INSTANCE;
                }
                // wanted is cleared once a match exists and before the plan checks. A later null
                // plan or empty argument list therefore ends the attempt without a retry.
                mutableState.setValue(null);
                LaunchPlan plan = agentChatState.buildRequest(mold);
                if (plan == null) {
                    return Unit.INSTANCE;
                }
                // Launch arguments come from the plan's kind, options and mode plus the current
                // launch options. An empty result stops the run before anything is published.
                if (ApprovalKt.buildLaunchArgs(plan.kind, plan.options, plan.mode, (LaunchOptions) mutableState3.getValue()).isEmpty()) {
                    return Unit.INSTANCE;
                }
                // If the last entry of errorHandler is the Launching destination, it is left
                // first, so publishing the plan does not stack on that screen.
                if (CollectionUtils.lastOrNull(errorHandler) == Destination.Launching) {
                    ActionUtils.navigateBack(errorHandler, function0);
                }
                mutableState4.setValue(plan);
            }
        }
        return Unit.INSTANCE;
    }
}
