/*
 * A single Flow class whose collect path is chosen by mode. Mode 0 runs an Event2 block over a
 * FlowSource inside coroutineScope. Mode 1 emits the payload once. Mode 2 collects an Attention2
 * through an EventStateMapper. Any other mode treats the payload as a flow builder block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class FlowCollectorWrapper(private val payload: Any?, private val mode: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode.toInt()) {
            0 -> {
                val block = Event2(payload as FlowSource, collector, null, 5)
                // coroutineScope returns only after every child the block launches has finished.
                coroutineScope(block as suspend CoroutineScope.() -> Unit)
            }
            1 -> collector.emit(payload as Any?)
            2 -> {
                val seq = payload as Attention2
                seq.collect(EventStateMapper(collector, 1))
            }
            else -> flow(payload as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
        }
    }
}
