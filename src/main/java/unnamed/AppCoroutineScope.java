/*
 * Builds a coroutine scope for work tied to a supplied store. The executor is wrapped in a
 * Dispatcher, and a SerialExecutor is created over this object. The final scope joins the store's
 * context with the main dispatcher and a context derived from that serial executor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AppCoroutineScope {
    public final CoroutineScope store;
    public final Dispatcher dispatcher;
    public final ThreadLocal threadLocal;
    public final SerialExecutor mainThreadHandler;
    public final CoroutineScope scope;

    public AppCoroutineScope(CoroutineScope store, Executor executor, CoroutineContext parentContext) {
        // Calling getClass on executor throws a NullPointerException straight away when executor
        // is null.
        executor.getClass();
        this.store = store;
        new Handler(Looper.getMainLooper());
        Dispatcher dispatcher = new Dispatcher(executor);
        this.dispatcher = dispatcher;
        this.threadLocal = new ThreadLocal();
        SerialExecutor serialExecutor = new SerialExecutor(this);
        this.mainThreadHandler = serialExecutor;
        CoroutineContext executorContext = LaunchKt.executorContext(serialExecutor);
        this.scope = AnimationVectors.createScope(store.context.plus(ResultKt.mainDispatcher()).plus(executorContext));
    }
}
