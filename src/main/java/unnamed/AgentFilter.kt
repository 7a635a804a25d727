package unnamed

import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.Workspace

class AgentFilter(private val agent: Agent?, private val mode: Byte) : (Any?) -> Any {
    override fun invoke(cmd: Any?): Any = when (mode.toInt()) {
        0 -> {
            val id = cmd as String
            // A null agent matches every id; otherwise the id must equal the agent's or pass
            // TextFunctions.isBlank.
            agent == null || id == agent.id || TextFunctions.isBlank(id)
        }
        1 -> {
            val workspace = cmd as Workspace
            // Returns a modified copy; the incoming workspace is left unchanged.
            workspace.copy(agents = CollectionFunctions.plus(workspace.agents, agent))
        }
        else -> {
            val id = cmd as String
            agent == null || id == agent.id || TextFunctions.isBlank(id)
        }
    }
}
