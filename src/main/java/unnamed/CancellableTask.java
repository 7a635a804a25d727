/*
 * A Runnable that runs an Action once and reports its result or thrown error to a CompletionSink,
 * doing nothing if the shared cancellation flag is already set when run starts.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableTask implements Runnable {
    public final byte $opcode;
    public final AtomicBoolean cancelled;
    public final CompletionSink callback;
    public final Action work;

    public CancellableTask(AtomicBoolean atomicBoolean, CompletionSink callback, Action action, byte b) {
        this.$opcode = b;
        this.cancelled = atomicBoolean;
        this.callback = callback;
        this.work = action;
    }

    @Override
    public final void run() {
        switch (this.$opcode) {
            case 0:
                // The flag is read once, before the work; a cancel that arrives while invoke runs
                // does not stop the completion call.
                if (!this.cancelled.get()) {
                    try {
                        this.callback.complete(this.work.invoke());
                    } catch (Throwable error) {
                        this.callback.fail(error);
                    }
                }
                return;
            // This branch performs the same steps as opcode 0.
            default:
                if (!this.cancelled.get()) {
                    try {
                        this.callback.complete(this.work.invoke());
                    } catch (Throwable error) {
                        this.callback.fail(error);
                    }
                }
                return;
        }
    }
}
