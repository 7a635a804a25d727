/*
 * Restarts a launch when invoked. It resets a loading state to null and then hands every captured
 * value, plus the launch plan, to ActionUtils.launch. The constructor only stores its eighteen
 * arguments, and no work happens until invoke.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ReloadAction implements Function0 {
    public final LaunchPlan params;
    public final MutableState loading;
    public final ApiClient owner;
    public final AgentChatState repository;
    public final NewAgentData cacheStore;
    public final ErrorHandler scheduler;
    public final StateProvider2 clock;
    public final Context context;
    public final ArrayList items;
    public final MutableState selection;
    public final StartController session;
    public final Function0 onDone;
    public final BinaryFunction scope;
    public final IntState pending;
    public final MutableState errors;
    public final IntState retries;
    public final MutableState labels;
    public final Context appContext;

    public ReloadAction(ApiClient owner, StateProvider2 clock, Function0 onDone, BinaryFunction scope, LaunchPlan params, StartController session, MutableState loading, MutableState selection, MutableState errors, MutableState labels, NewAgentData cacheStore, AgentChatState repository, IntState pending, IntState retries, ErrorHandler scheduler, Context context, Context appContext, ArrayList items) {
        this.params = params;
        this.loading = loading;
        this.owner = owner;
        this.repository = repository;
        this.cacheStore = cacheStore;
        this.scheduler = scheduler;
        this.clock = clock;
        this.context = context;
        this.items = items;
        this.selection = selection;
        this.session = session;
        this.onDone = onDone;
        this.scope = scope;
        this.pending = pending;
        this.errors = errors;
        this.retries = retries;
        this.labels = labels;
        this.appContext = appContext;
    }

    @Override
    public final Object invoke() {
        // The reset happens before launch is called, so anything launch runs sees loading already
        // cleared.
        this.loading.setValue(null);
        LaunchPlan launchPlan = this.params;
        // The plan counts as not yet started when its started field is null; this flag is passed
        // on next to the fixed true argument.
        boolean notStarted = launchPlan.started == null;
        // Arguments go to launch in a different order from the constructor's, so adding or moving
        // a parameter means checking both lists. Every call returns Unit.
        ActionUtils.launch(this.owner, this.repository, this.cacheStore, this.scheduler, this.clock, this.context, this.items, this.selection, this.session, this.onDone, this.scope, this.pending, this.errors, this.retries, this.labels, this.appContext, launchPlan, true, notStarted, null, 524288);
        return Unit.INSTANCE;
    }
}
