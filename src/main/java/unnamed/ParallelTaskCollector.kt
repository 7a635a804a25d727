package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * Collects all [tasks] concurrently and passes the latest value of every source to [sink].
 *
 * - every source is collected in its own coroutine;
 * - slots are filled by source index;
 * - nothing is passed on until every source has reported at least once;
 * - updates are read in batches, and each batch ends with one call to [sink].
 */
internal class ParallelTaskCollector<R, T>(
    private val tasks: Array<Flow<T>>,
    private val target: FlowCollector<R>,
    private val supplier: () -> Array<T>?,
    private val sink: suspend FlowCollector<R>.(Array<T>) -> Unit,
) {

    suspend fun run(scope: CoroutineScope) {
        val size = tasks.size
        // With no sources there is nothing to combine, so the call returns without launching
        // workers or calling the sink.
        if (size == 0) return
        val latestValues: Array<Any?> = arrayOfNulls<Any?>(size).apply {
            // Pending marks a slot that has never reported, so a null value from a source still
            // counts as a first report.
            fill(Sentinels.Pending)
        }
        // Capacity equals the source count, so each worker can queue one update before the
        // collector drains a batch.
        val updates = Channel<IndexedValue<T>>(size)
        val activeWorkers = AtomicInteger(size)
        // A slot is seen in the current batch when its byte equals roundMarker, so the array needs
        // no clearing between batches.
        var emittedRounds = ByteArray(size)
        var unseenSources = size
        // roundMarker starts at 1 because the array starts at 0, so no slot begins a batch already
        // marked.
        var roundMarker: Byte = 1

        repeat(size) { sourceIndex ->
            scope.launch {
                ParallelStageRunner(
                    tasks = tasks,
                    index = sourceIndex,
                    activeWorkers = activeWorkers,
                    updates = updates,
                ).run()
            }
        }

        while (true) {
            // A closed channel ends the loop, so run returns once the channel is closed and
            // drained.
            val firstUpdate = updates.receiveCatching().getOrNull() ?: break
            var nextUpdate: IndexedValue<T>? = firstUpdate
            do {
                val update = nextUpdate ?: break
                val sourceIndex = update.index
                val oldValue = latestValues[sourceIndex]
                latestValues[sourceIndex] = update.value
                if (oldValue === Sentinels.Pending) {
                    unseenSources -= 1
                }
                // A second update from the same source ends the batch; its value is already stored.
                if (emittedRounds[sourceIndex] == roundMarker) break
                emittedRounds[sourceIndex] = roundMarker
                // Only updates already queued are taken, so a batch never waits for a slow source.
                nextUpdate = updates.tryReceive().getOrNull()
            } while (true)

            if (unseenSources == 0) {
                // A non-null array from supplier gets a copy of the slots, so the sink never sees
                // later writes to latestValues; null passes the live array.
                val latestRound = supplier()
                if (latestRound == null) {
                    target.sink(latestValues as Array<T>)
                } else {
                    (latestValues as Array<T>).copyInto(latestRound, startIndex = 0, endIndex = size)
                    target.sink(latestRound)
                }
            }
            // The byte wraps after 255 batches; a slot last marked 256 batches ago would then
            // wrongly end the next batch early.
            roundMarker++
        }
    }
}
