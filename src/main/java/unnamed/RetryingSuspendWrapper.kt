/*
 * Picks how a wrapped flow is collected from tag, and each branch casts payload to the type it
 * needs: tag 0 runs a CompletionAction after the upstream ends, tag 1 re-collects on failure under
 * a RetryPredicate, tag 2 uses a CollectCallback with its own state, and any other tag uses
 * payload as a String key.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.coroutineContext

class RetryingSuspendWrapper(
    @JvmField val delegate: Flow,
    @JvmField val payload: Serializable,
    @JvmField val tag: Byte,
) : Flow {
    override suspend fun collect(collector: FlowCollector) {
        when (tag.toInt()) {
            0 -> {
                val action = payload as CompletionAction
                // The action gets the upstream failure, or null once the upstream completes normally.
                try {
                    delegate.collect(collector)
                } catch (e: Throwable) {
                    // The action is handled for the failure before the same exception is rethrown.
                    ThrowingCollector(e).invokeSafely(action, e)
                    throw e
                }
                // The finally block releases the collector's intercepted state even when
                // onCompletion throws.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    action.onCompletion(safeCollector, null)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }

            1 -> {
                // Collects again for as long as the predicate accepts the failure.
                var attempt = 0L
                var shouldRetry: Boolean
                do {
                    shouldRetry = false
                    // Returns the failure instead of throwing it, or null when collection
                    // finished.
                    val cause = collectCatching(delegate, collector)
                    if (cause != null) {
                        val retryPolicy = payload as RetryPredicate
                        // attempt counts earlier retries: after two retries the third failure is
                        // checked with attempt 2.
                        if (retryPolicy.shouldRetry(collector, cause, attempt)) {
                            shouldRetry = true
                            attempt++
                        } else {
                            throw cause
                        }
                    }
                } while (shouldRetry)
            }

            2 -> {
                // Each collect call gets a fresh StateRef, so repeated collections don't share
                // state.
                val state = StateRef()
                delegate.collect(StateCollector(state, collector, payload as CollectCallback, 2))
            }

            else -> delegate.collect(KeyedCollector(collector, payload as String, 3))
        }
    }
}
