/*
 * Runs a mold launch inside a launch context. Each call wraps the given context in a new
 * StateHolder and passes it to OverviewScreens.launchMold, together with the values captured here:
 * the mold, workspace state, commands, confirm flag, connection callback, sink and drawer state.
 */
package unnamed;

import com.privinix.mobile.protocol.Mold;

public final class SessionFlowAction implements Callback {
    public final EventSink $commands;
    public final boolean $confirm;
    public final Function0 $onConnected;
    public final ActionSet $sink;
    public final Mold $mold;
    public final Workspace2 $widget;
    public final StartCache $workspaceCache;
    public final Callback2 $workspaceDetails;
    public final LoadController $workspacePool;
    public final State $workspaceScroll;
    /**
     * This field is passed on as the MutableState object itself, not as its current value.
     */
    public final MutableState $drawerOpen$delegate;

    public SessionFlowAction(Mold mold, MutableState workspaceScroll, Workspace2 widget, Callback2 workspaceDetails, LoadController workspacePool, StartCache workspaceCache, EventSink commands, boolean confirm, Function0 onConnected, ActionSet sink, MutableState drawerOpen) {
        this.$mold = mold;
        this.$workspaceScroll = workspaceScroll;
        this.$widget = widget;
        this.$workspaceDetails = workspaceDetails;
        this.$workspacePool = workspacePool;
        this.$workspaceCache = workspaceCache;
        this.$commands = commands;
        this.$confirm = confirm;
        this.$onConnected = onConnected;
        this.$sink = sink;
        this.$drawerOpen$delegate = drawerOpen;
    }

    @Override
    public final Object invoke(Object obj) {
        LaunchContext $this$launch = (LaunchContext) obj;
        // A null context throws a NullPointerException before anything is created.
        $this$launch.getClass();
        // A new holder is made on every call, so nothing held in it carries over from one call to
        // the next.
        StateHolder mine = new StateHolder($this$launch);
        OverviewScreens.launchMold(this.$mold, this.$workspaceScroll, this.$widget, this.$workspaceDetails, this.$workspacePool, this.$workspaceCache, this.$commands, this.$confirm, this.$onConnected, this.$sink, this.$drawerOpen$delegate, mine);
        return Unit.INSTANCE;
    }
}
