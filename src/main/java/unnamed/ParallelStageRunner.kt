/*
 * Collects one indexed stage of a shared stage array into the result channel, through a collector
 * given that stage's index. A counter shared across runners is decremented in a finally block, so
 * it also counts stages that fail or are cancelled, and the channel closes when it reaches zero.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

internal class ParallelStageRunner(
    private val stages: Array<Flow<Any?>>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val onComplete: ResultChannel,
) {
    suspend operator fun invoke() {
        try {
            stages[index].collect(DelayedCollector(onComplete, index))
        } finally {
            // The last stage to finish closes the shared channel.
            if (remaining.decrementAndGet() == 0) onComplete.close(null)
        }
    }
}
