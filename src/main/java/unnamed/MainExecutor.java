/*
 * Executor with two backends. Kind 0 runs commands on a single background thread made by a
 * NamedThreadFactory, and kind 1 posts them to an Android Handler. getInstance lazily creates one
 * shared kind 0 instance.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class MainExecutor implements Executor {
    public final byte kind;
    public final Object target;

    public MainExecutor() {
        this.kind = 0;
        this.target = Executors.newSingleThreadExecutor(new NamedThreadFactory((byte) 0));
    }

    public MainExecutor(Handler handler) {
        this.kind = 1;
        handler.getClass();
        this.target = handler;
    }

    /**
     * It is volatile so that the unlocked read in getInstance sees a fully built instance.
     */
    public static volatile MainExecutor instance;

    public static Executor getInstance() {
        if (instance != null) {
            return instance;
        }
        // This is double-checked locking: the second null check under the lock keeps two threads
        // from each creating an instance.
        synchronized (MainExecutor.class) {
            if (instance == null) {
                instance = new MainExecutor();
            }
        }
        return instance;
    }

    @Override
    public final void execute(Runnable command) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ExecutorService) target).execute(command);
                return;
            default:
                command.getClass();
                Handler handler = (Handler) target;
                // Handler.post returns false when the looper is quitting, and the command is then
                // rejected rather than dropped silently.
                if (!handler.post(command)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
        }
    }
}
