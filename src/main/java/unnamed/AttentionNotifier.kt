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
            // Kinds 0 to 3 (copies of flow operators that nothing in the build makes) stand in AttentionNotifier.2.kt.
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
