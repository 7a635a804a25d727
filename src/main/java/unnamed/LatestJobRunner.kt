package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Hands each block to [collector] and parks until cancelled; a newer call cancels the one
 * still parked before it.
 */
class LatestJobRunner(
    val activeJob: AtomicReference<CancellableContinuation<Nothing>?>,
    val collector: pf4,
) : pz0 {
    /**
     * Each call replaces the parked continuation, so at most one block is live; cancelling clears
     * the collector with null.
     */
    override suspend fun O(block: (Any?, Any?) -> Any?): Nothing =
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { collector.f(null) }
            // The previous caller is cancelled only after this one is registered, so a swap never
            // leaves the slot empty.
            activeJob.getAndSet(continuation)?.cancel(null)
            collector.f(block)
        }
}
