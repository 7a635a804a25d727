/*
 * Waits for a group of child jobs and resumes one continuation once, either with a failure or with
 * all results. When a child fails, the first node to obtain a resume token fails the continuation
 * and disposes everything in the disposer list. When a child succeeds, the node decrements the
 * completion counter. The node whose decrement reaches zero collects each child's content, in
 * array order, and resumes the continuation with that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AwaitAllNode extends JobListenerNode {
    public static final long disposerOffset;
    public final Key continuation;
    public final CompletionCounter aggregate;
    private volatile Object _disposer$volatile;
    public DisposeHandle handle;

    static {
        // offset of the disposer field, read volatile through Unsafe
        try {
            long offset = UnsafeAccess.unsafe.objectFieldOffset(AwaitAllNode.class.getDeclaredField("_disposer$volatile"));
            disposerOffset = offset;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public AwaitAllNode(CompletionCounter completionCounter, Key key) {
        super();
        this.aggregate = completionCounter;
        this.continuation = key;
    }

    @Override
    public void onCancelled(Throwable cause) {
        Key key = this.continuation;
        if (cause != null) {
            // Only a non-null token leads to completeResume and disposal; when the token is null
            // this call does nothing more.
            PrefixType token = key.tryResume(new FailedResult(cause, false), null);
            if (token != null) {
                key.completeResume(token);
                // The volatile read sees a disposer list published by another thread; a null value
                // means there is nothing to dispose.
                DisposerList disposer = (DisposerList) UnsafeAccess.unsafe.getObjectVolatile(this, disposerOffset);
                if (disposer != null) {
                    disposer.disposeAll();
                    return;
                }
                return;
            }
            return;
        }
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = CompletionCounter.UPDATER;
        CompletionCounter completionCounter = this.aggregate;
        // the last completed child resumes with all results
        if (atomicIntegerFieldUpdater.decrementAndGet(completionCounter) == 0) {
            Completion[] instances = completionCounter.children;
            ArrayList arrayList = new ArrayList(instances.length);
            for (Completion completion : instances) {
                arrayList.add(completion.getContent());
            }
            key.resumeWith(arrayList);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
