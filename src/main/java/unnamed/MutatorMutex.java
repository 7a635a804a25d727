/*
 * Keeps one current MutationRequest in an atomic reference. A new request replaces the current one
 * unless its priority compares lower, and the replaced request's job is cancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutatorMutex {
    public final AtomicReference current = new AtomicReference((Object)null);
    public final StateStore queue = new StateStore();

    public MutatorMutex() {
    }

    public final void enqueueMutation(MutationRequest mutationRequest) {
        while (true) {
            AtomicReference ref = this.current;
            MutationRequest previous = (MutationRequest)ref.get();
            // The caller gets a CancellationException when its priority compares below the current
            // one; equal priority replaces.
            if (previous != null && mutationRequest.priority.compareTo(previous.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }

            // If another thread swapped in a different request, the outer loop checks priority
            // again against that one.
            do {
                if (ref.compareAndSet(previous, mutationRequest)) {
                    if (previous != null) {
                        previous.job.cancel(new FlingCancelledException("Mutation interrupted", (byte)0));
                    }

                    return;
                }
            } while (ref.get() == previous);
        }
    }
}
