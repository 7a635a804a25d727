// The rest of AttentionNotifier.emit: its kinds 0 to 3, which serve flows that nothing in the build makes (their
// types are library copies under obfuscated names).
package unnamed

import com.privinix.mobile.protocol.AttentionKind
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.PrivinixState
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.workspaceGet
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector shared by several flows; [kind] selects which of them it serves.
 */
class AttentionNotifier(
    private val target: Any?,
    private val scope: Any?,
    private val downstream: Any?,
    private val kind: Byte
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The numeric kind decides how target, scope and downstream are cast, so each branch
        // relies on the constructor having passed the matching types.
        when (kind.toInt()) {
            0 -> {
                val source = scope as m36
                (target as of4).setValue(
                    if (value as Boolean) {
                        ((downstream as androidx.compose.runtime.MutableState<Any?>).getValue() as (Any?, Any?) -> Boolean)(source.a.f(), source.d.getValue())
                    } else {
                        false
                    }
                )
            }
            1 -> {
                // passes a value on only when its key differs from the previous key
                val previousKey = scope as cn4
                val flow = target as ve1
                val key = flow.Y(value)
                val previous = previousKey.X
                // The first value always passes, since the stored key still holds the fv3.a
                // marker; later values pass only when Z reports a difference from the stored key.
                if (previous === fv3.a || !flow.Z(previous, key)) {
                    previousKey.X = key
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                // drops values until the predicate fails for the first time
                val collector = scope as FlowCollector<Any?>
                val matched = target as ym4
                // Once the flag is set, every later value passes without calling the predicate
                // again.
                if (matched.X) {
                    collector.emit(value)
                } else if (!(downstream as suspend (Any?) -> Boolean)(value)) {
                    matched.X = true
                    collector.emit(value)
                }
            }
            3 -> {
                val collector = target as FlowCollector<Any?>
                val result = hk3.R(scope as ur4, true, false, downstream as (Any?) -> Any?)
                collector.emit(result)
            }
        }
    }
}
