/*
 * Runs one load at a time and exposes its progress through four observable states: loading,
 * errorMessage, result and pendingFailure. load wraps the item, cache and callback in a
 * StartLauncher and passes it to launch with the item's host id. launch clears the previous
 * outcome, sets loading and starts a SuspendBlock on the scope.
 */
package unnamed;

public final class LoadController {
    public final StateProvider2 scope;
    public final BackoffPolicy logger;
    public final ApiClient repository;
    public final MutableState2 loading;
    public final MutableState2 errorMessage;
    public final MutableState2 result;
    public final MutableState2 pendingFailure;
    public String label;

    public LoadController(StateProvider2 scope, BackoffPolicy logger, ApiClient repository) {
        this.scope = scope;
        this.logger = logger;
        this.repository = repository;
        this.label = "";
        this.loading = StateFactory.mutableStateOf(false);
        this.errorMessage = StateFactory.mutableStateOf(null);
        this.result = StateFactory.mutableStateOf(null);
        this.pendingFailure = StateFactory.mutableStateOf(null);
    }

    public final void load(Unconfirmed item, StartCache cache, TriFunction callback) {
        launch(item.hostId, new StartLauncher(cache, item, this, callback, null));
    }

    public final boolean isLoading() {
        return (Boolean) loading.getValue();
    }

    public final String getErrorMessage() {
        return (String) errorMessage.getValue();
    }

    public final void launch(String hostId, BinaryFunction block) {
        // A call made while loading is ignored, not queued, and the block passed to it never runs.
        if (isLoading()) {
            return;
        }
        loading.setValue(true);
        // The old error, result and pending failure are cleared here, before the new block is
        // started.
        errorMessage.setValue(null);
        setResult(null);
        pendingFailure.setValue(null);
        SuspendBlock suspendBlock = new SuspendBlock(this, hostId, block, null, (byte) 9);
        Coroutines.launch(scope, null, null, suspendBlock, 3);
    }

    public final void setResult(Unconfirmed item) {
        result.setValue(item);
    }
}
