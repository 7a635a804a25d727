/*
 * Logs a failed unfinished-work check, waits a growing backoff, then returns true.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class UnfinishedWorkChecker {

    suspend fun check(
        block: FlowCollector<Boolean>,
        attempt: Throwable,
        count: Long,
    ): Boolean {
        zb3.d().c(v66.a, "Cannot check for unfinished work", attempt)
        // 30 seconds per count, capped at v66.b; count 3 gives 90000 ms below the cap.
        val backoff = minOf((30 * 1000L) * count, v66.b)
        delay(backoff)
        return true
    }

}
