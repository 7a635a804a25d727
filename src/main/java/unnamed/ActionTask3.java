/*
 * Wraps one deferred action as a zero-argument callback: a constructor stores five untyped
 * arguments and two MutableState values, and invoke performs the launch picked by the kind byte.
 * Kind 0 forwards everything, with StartOptions.INSTANCE, to RunLauncher.launch. Kind 1 wraps the
 * context, both listeners and secondState in a ContextCallback and passes it to
 * ChatComposer.launchTask. Kind 2 stores a fresh RequestState and then starts a HostRequestTask
 * through Coroutines.launch. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import com.privinix.mobile.protocol.HostLink;

import java.util.List;

public final class ActionTask3 implements Function0 {
    public final Object fifth;
    public final Object first;
    public final Object fourth;
    /**
     * Set only by the constructors (2 for the StateProvider2 form, 0 for Workspace2, 1 for
     * Context); invoke casts the untyped fields by this value, so fields filled in another order
     * would raise ClassCastException.
     */
    public final byte kind;
    public final MutableState secondState;
    public final Object second;
    public final Object third;
    public final MutableState thirdState;

    /**
     * In this form fourth holds the request text and fifth the result state, while thirdState is
     * kept apart for HostRequestTask.
     */
    public ActionTask3(StateProvider2 arg1, MutableState kn, HostLink arg2, ApiClient arg3, String arg5, MutableState kn2, MutableState arg7) {
        this.kind = 2;
        this.first = arg1;
        this.secondState = kn;
        this.second = arg2;
        this.third = arg3;
        this.fourth = arg5;
        this.thirdState = kn2;
        this.fifth = arg7;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each branch reads first to fifth positionally, so its casts must match the argument
        // order its constructor used.
        switch (kind) {
            case 0:
                {
                    Workspace2 workspace = (Workspace2) first;
                    List list = (List) second;
                    LoadController controller = (LoadController) third;
                    StartCache cache = (StartCache) fourth;
                    BinaryFunction options = (BinaryFunction) fifth;
                    StartOptions startOptions = StartOptions.INSTANCE;
                    RunLauncher.launch(workspace, list, controller, secondState, cache, thirdState, options, startOptions);
                    return unit;
                }
            case 1:
                {
                    Context context = (Context) first;
                    Listener listener = (Listener) second;
                    Listener listener2 = (Listener) third;
                    StateProvider2 provider = (StateProvider2) fourth;
                    TaskSpec spec = (TaskSpec) fifth;
                    // The callback captures secondState together with the context and both
                    // listeners; thirdState goes straight to launchTask instead.
                    ContextCallback callback = new ContextCallback(context, listener, listener2, secondState, (byte) 9);
                    ChatComposer.launchTask(provider, spec, thirdState, callback);
                    return unit;
                }
            // Reached for kind 2, the only remaining value any constructor sets.
            default:
                {
                    StateProvider2 provider = (StateProvider2) first;
                    HostLink link = (HostLink) second;
                    ApiClient client = (ApiClient) third;
                    String text = (String) fourth;
                    MutableState resultState = (MutableState) fifth;
                    RequestState state = new RequestState(null, 6);
                    MutableState requestState = secondState;
                    // The new RequestState is stored before the coroutine is launched, so
                    // observers of requestState see it before HostRequestTask can run.
                    requestState.setValue(state);
                    // The same requestState object is handed to the task, so the task and the
                    // caller share one state holder.
                    Coroutines.launch(provider, null, null, new HostRequestTask(link, client, text, requestState, thirdState, resultState, null), 3);
                    return unit;
                }
        }
    }

    public ActionTask3(Workspace2 arg1, List arg2, LoadController arg3, MutableState kn, StartCache arg5, MutableState kn2, BinaryFunction arg7) {
        this.kind = 0;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        this.secondState = kn;
        this.fourth = arg5;
        this.thirdState = kn2;
        this.fifth = arg7;
    }

    /**
     * Here fourth is the StateProvider2 and fifth the TaskSpec, matching the casts in case 1.
     */
    public ActionTask3(Context arg1, Listener arg2, Listener arg3, MutableState kn, StateProvider2 arg5, TaskSpec arg7, MutableState kn2) {
        this.kind = 1;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        this.secondState = kn;
        this.fourth = arg5;
        this.fifth = arg7;
        this.thirdState = kn2;
    }
}
