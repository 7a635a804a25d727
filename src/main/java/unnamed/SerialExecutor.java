/*
 * Executor that wraps each task in a ScopeRunnable of variant 28, bound to the coroutine scope,
 * and hands it to that scope's dispatcher.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final AppCoroutineScope scope;

    public SerialExecutor(AppCoroutineScope appCoroutineScope) {
        this.scope = appCoroutineScope;
    }

    @Override
    public final void execute(Runnable runnable) {
        AppCoroutineScope appCoroutineScope = this.scope;
        appCoroutineScope.dispatcher.execute(new ScopeRunnable(appCoroutineScope, runnable, (byte) 28));
    }
}
