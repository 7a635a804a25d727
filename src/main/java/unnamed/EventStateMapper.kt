package unnamed

import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that transforms or filters each value before passing it to [downstream];
 * [mode] selects the transformation.
 */
public class EventStateMapper(
    private val downstream: FlowCollector<Any?>,
    private val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Modes 2, 4 and the default always emit a Boolean, and mode 1 emits a list even when it
        // is empty.
        when (mode.toInt()) {
            // drop nulls
            0 -> {
                if (value != null) {
                    downstream.emit(value)
                }
            }
            // convert records to events, skipping those that don't map
            1 -> {
                // Records that do not map to an event are dropped silently, so the list may be
                // shorter than the input.
                val events = ArrayList<Event>()
                @Suppress("UNCHECKED_CAST")
                for (item in value as List<EventRecord>) {
                    val event = toEvent(item)
                    if (event != null) {
                        events.add(event)
                    }
                }
                // One emission per incoming list, not per event.
                downstream.emit(events)
            }
            // connection state -> online flag
            2 -> downstream.emit(value is ConnectionState.Online)
            // pass only true
            3 -> {
                // A null value throws on this cast rather than being filtered.
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            // host status -> online flag
            4 -> {
                // A null status emits false rather than being skipped.
                val status = value as HostStatus?
                downstream.emit(status?.connectionState is ConnectionState.Online)
            }
            // host status -> whether the host supports the queue
            else -> {
                val status = value as HostStatus?
                val supported = status?.privinixState?.snapshot?.host?.supportsQueue == true
                downstream.emit(supported)
            }
        }
    }
}
