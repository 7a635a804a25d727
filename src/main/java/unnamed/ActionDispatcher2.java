/*
 * Turns connection events into coroutine launches on the scope passed in. Connecting and each
 * inbound or outbound frame start a fresh task, while disconnecting calls the shutdown callback
 * directly on the calling thread.
 */
package unnamed;

public final class ActionDispatcher2 extends ProducerSet {
    public final StateProvider2 scope;
    public final ItemHandler store;
    public final ShutdownCallback onShutdown;
    public ActionDispatcher2(StateProvider2 stateProvider2, ItemHandler itemHandler, ShutdownCallback onShutdown) {

        super(true);
        this.scope = stateProvider2;
        this.store = itemHandler;
        this.onShutdown = onShutdown;
    }

    @Override
    public final void onConnected() {

        SuspendTask task = new SuspendTask(this, null, (byte) 21);
        Coroutines.launch(this.scope, null, null, task, 3);
    }

    @Override
    public final void onDisconnected() {

        this.onShutdown.invoke();
    }

    @Override
    public final void onInput(MessageFrame frame) {
        // Inbound and outbound frames both use FrameTask and differ only in the kind byte, 0 here
        // and 1 in onOutput.
        FrameTask task = new FrameTask(this, frame, null, (byte) 0);
        Coroutines.launch(this.scope, null, null, task, 3);
    }

    @Override
    public final void onOutput(MessageFrame frame) {

        FrameTask task = new FrameTask(this, frame, null, (byte) 1);
        Coroutines.launch(this.scope, null, null, task, 3);
    }
}
