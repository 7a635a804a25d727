package unnamed

import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.LimitWindow
import com.privinix.mobile.protocol.PlanLimits

/**
 * One agent of the crew as AgentStatusMapper.buildRows makes it: where it runs, its kind, what it asks of
 * the user and its status line. The crew list keys its rows by the agent's host, workspace and id.
 */
class AgentRow(
    @JvmField val hostId: String,
    @JvmField val workspaceId: String,
    @JvmField val agentId: String,
    @JvmField val displayName: String,
    @JvmField val kind: AgentKind,
    @JvmField val attention: AttentionLevel,
    @JvmField val workspaceName: String,
    @JvmField val hostName: String,
    @JvmField val statusText: String,
    @JvmField val needsAttention: Boolean,
    @JvmField val supportsQueue: Boolean,
) : NodeInput {
    override fun getKey(): String = "$hostId/$workspaceId/$agentId"
}

/** An agent's `kind` as AgentStatusMapper reads it. */
object AgentKindParser {
    @JvmStatic fun parse(kind: String?): AgentKind = AgentKind.fromKind(kind)
}

/** A plan's most used window on a host, as the crew list warns of it (WorkspaceListContent). */
class LimitEntry(@JvmField val first: HostEntry, @JvmField val second: PlanLimits, @JvmField val third: LimitWindow)

/** What a host that is not online asks of the user: nothing, or to be paired again. */
enum class PairStatus { None, PairAgain }

object ConnectionStates {
    /** A host that no longer accepts this phone, or whose identity changed, must be paired again. */
    @JvmStatic fun obligationFor(state: ConnectionState): PairStatus =
        if (state is ConnectionState.Unauthorized || state is ConnectionState.PinMismatch) PairStatus.PairAgain else PairStatus.None
}
