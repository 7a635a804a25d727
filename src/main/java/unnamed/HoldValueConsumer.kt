/*
 * Emits the holder's pending value to the collector, treating the Unset sentinel as null, then
 * clears the holder.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class HoldValueConsumer<T>(
    private val block: FlowCollector<T>,
    private val holder: JobHandle,
) {

    suspend fun run() {
        val pending = holder.value
        val value = if (pending === Sentinels.Unset) null else pending as T
        block.emit(value as T)
        holder.value = null
    }
}
