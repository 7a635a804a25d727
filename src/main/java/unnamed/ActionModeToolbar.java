/*
 * Holds the state of an action-mode toolbar tied to an anchor view: the current ActionMode, an
 * optional dismiss Runnable and menu handler, and three ActionHandler objects tagged 0, 1 and 2
 * that each receive this toolbar. transform builds a ToolbarAction for the caller's scope and runs
 * it as a DispatchedTask on the toolbar's own SessionOwner queue. It then reports either
 * suspension or completion back to the coroutine machinery.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class ActionModeToolbar implements PairTransform {
    public final View anchorView;
    public ActionMode actionMode;
    public final ChannelHandler channelHandler;
    public Runnable dismissAction;
    public final ActionHandler hideHandler;
    public MenuHandler menuHandler;
    public final Callback onAction;
    public final Function0 scope;
    public final SessionOwner queue;
    public final ActionHandler showHandler;

    public ActionModeToolbar(View anchorView, Callback onAction, Function0 scope) {
        this.anchorView = anchorView;
        this.onAction = onAction;
        this.scope = scope;
        // One queue per toolbar, and every transform call hands this same queue to its
        // DispatchedTask.
        this.queue = new SessionOwner();
        // Handler 0 is reached only through the ChannelHandler wrapper, while handlers 1 and 2 are
        // kept directly.
        this.channelHandler = new ChannelHandler(new ActionHandler(this, (byte) 0));
        this.showHandler = new ActionHandler(this, (byte) 1);
        this.hideHandler = new ActionHandler(this, (byte) 2);
    }

    @Override
    public final Object transform(Scope transformScope, SuspendLambda continuation) {
        ToolbarAction block = new ToolbarAction(this, transformScope, null, (byte) 1);
        Object invoke = AnimationVectors.run(new DispatchedTask(UserInputSource.Default, this.queue, block, null, (byte) 2), continuation);
        // The suspended marker must be returned unchanged so the caller's coroutine resumes later;
        // any other result means the run has finished, and the method then returns Unit.
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }
}
