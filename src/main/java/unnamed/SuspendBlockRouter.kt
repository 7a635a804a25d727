/*
 * Routes each upstream value to a delegate collector, converting or filtering it according to a
 * numeric mode fixed at construction. Every emit picks one branch by mode, and each branch casts
 * the value to the type it expects, so a mismatched value throws ClassCastException. Some branches
 * drop values, and others replace them with Unit or a derived collection.
 */
package unnamed

import android.util.Log
import android.widget.RemoteViews
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.Event
import com.privinix.mobile.protocol.IncomingEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * 按 [mode] 对上游值做变换或过滤，再转发给 [delegate]。
 */
class SuspendBlockRouter(
    val delegate: FlowCollector<Any?>,
    val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(p: Any?) {
        when (mode.toInt()) {
            0 -> {
                val wrapper = p as ListHolder
                val responses = wrapper.items.mapNotNull { if (it is ResponseEvent) it else null }
                delegate.emit(responses)
            }
            1 -> delegate.emit(p as RemoteViews)
            2 -> {
                val ev: IncomingEvent = p as IncomingEvent
                val prefixes = HostRowsBuilder.prefixes
                // An event is forwarded only when its type starts with one of the HostRowsBuilder
                // prefixes, so an empty prefix list drops every event.
                if (prefixes.any { ev.event.type.startsWith(it) }) delegate.emit(ev)
            }
            3 -> {
                // The cast only checks the type; the event itself is discarded and Unit is
                // forwarded as a plain signal.
                p as IncomingEvent
                delegate.emit(Unit)
            }
            4 -> {
                p as String
                delegate.emit(Unit)
            }
            5 -> {
                val indexed = p as IndexedValue<*>
                // The first value always passes, whatever it holds; later ones pass only when
                // their value is true.
                if (indexed.index == 0 || (indexed.value as Boolean)) delegate.emit(p)
            }
            6 -> {
                delegate.emit(p is ConnectionState.Online)
            }
            7 -> {
                val combined = p as Map<*, *>
                if (combined.isNotEmpty()) delegate.emit(combined)
            }
            8 -> {
                val entries = p as List<RemoteEntry>
                val out = ArrayList<Pair<String, Event>>()
                for (entry in entries) {
                    // Entries that EventMapper cannot map are skipped without ending the loop.
                    val ev: Event = EventMapper.toEvent(entry) ?: continue
                    out.add(entry.pipeId to ev)
                }
                delegate.emit(out)
            }
            9 -> {
                val pipeEntries = p as List<PipeEntry>
                val identifiers = pipeEntries.mapNotNull { entry ->
                    try {
                        toCameraIdentifier(entry.pipeId, null, null)
                    } catch (e: Exception) {
                        // A failing pipe id is logged and dropped, so the emitted list can be
                        // shorter than the input.
                        Log.w("PipePresenceSrc", "Failed to create CameraIdentifier for pipeId: ${entry.pipeId}", e)
                        null
                    }
                }
                delegate.emit(identifiers)
            }
            10 -> {
                // Error wrappers rethrow their exception into the collector; only Data emits a
                // value.
                when (val wv = p as ResultWrapper<Any?>) {
                    is ResultBuilder -> throw wv.error
                    is FailedResult -> throw wv.cause
                    is Data -> delegate.emit(wv.value)
                    is Uninitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            11 -> {
                val visible: Boolean = p as Boolean
                if (visible) delegate.emit(visible)
            }
            else -> {
                val keyValues = p as List<KeyValueEntry>
                // With duplicate keys, the last entry's value wins.
                delegate.emit(keyValues.associateBy({ it.key }, { it.value }))
            }
        }
    }
}
