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
                        ((downstream as kn3).getValue() as (Any?, Any?) -> Boolean)(source.a.f(), source.d.getValue())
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
            else -> checkAttention(value as Pair<ConnectionState, PrivinixState>)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun checkAttention(x: Pair<ConnectionState, PrivinixState>) {
        val seen = target as HashSet<String>
        val (state, privinix) = x
        // Going offline clears the record, so after reconnecting the same pending requests are
        // fetched again.
        if (state !is ConnectionState.Online) {
            seen.clear()
            return
        }
        // workspaces with an approval or question request that the state does not hold yet
        val attention = privinix.workspaces.filter { workspace ->
            val agents = workspace.agents
            agents.any { agent ->
                val requestId = agent.attention.refId ?: return@any false
                // A request whose id already appears among approvals or questions is skipped,
                // since the state already holds it.
                if (privinix.approvals.containsKey(requestId) ||
                    privinix.questions.containsKey(requestId)) {
                    return@any false
                }
                when (agent.attention.kind) {
                    AttentionKind.Approval -> true
                    AttentionKind.Question -> true
                    else -> false
                }
            }
        }
        val link = downstream as HostLink
        for (workspace in attention) {
            val agents = workspace.agents
            // The key lists every agent with its request id, so a workspace is fetched again when
            // any agent's request changes, e.g. "w1|a1:r1, a2:null" becomes "w1|a1:r2, a2:null".
            val key = "${workspace.id}|${agents.joinToString { "${it.id}:${it.attention.refId}" }}"
            // add returns false for a key already recorded, which keeps a workspace from being
            // fetched twice for the same requests.
            if (!seen.add(key)) {
                continue
            }

            // The key is recorded before the fetch, so a failed fetch is not retried until the key
            // changes or the link drops.
            try {
                link.workspaceGet(workspace.id)
            } catch (error: Throwable) {
                // failures are ignored; the key stays recorded
            }
        }
    }
}
