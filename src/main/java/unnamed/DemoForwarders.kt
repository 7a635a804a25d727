package unnamed

import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.Changes
import com.privinix.mobile.protocol.Commit
import com.privinix.mobile.protocol.DiscardOutcome
import com.privinix.mobile.protocol.DiscardStep
import com.privinix.mobile.protocol.Expansion
import com.privinix.mobile.protocol.HmpException
import com.privinix.mobile.protocol.LaunchAgent
import com.privinix.mobile.protocol.Mold
import com.privinix.mobile.protocol.Project
import com.privinix.mobile.protocol.PullRequest
import com.privinix.mobile.protocol.ShipStatus
import com.privinix.mobile.protocol.TemplateVariable
import com.privinix.mobile.protocol.expandTemplate
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import java.security.MessageDigest

// The names that DemoScenarios and ProtocolHandler give the in-process demo host (HostRelay) and
// its parts.

/** DemoScenarios' name for the demo host that runs a scene. */
typealias ScenarioResult = HostRelay

/** ProtocolHandler's name for the demo host it serves. */
typealias HostContext = HostRelay

/**
 * What the demo host keeps of a workspace's branch for shipping: whether its changes are
 * committed, how many commits are ahead of the base, whether it is pushed, its pull request and
 * its last commit.
 */
data class WorkspaceRecord(
    val clean: Boolean,
    val ahead: Int,
    val isPushed: Boolean,
    val pullRequest: PullRequest?,
    val lastCommit: Commit?,
) {
    /** HostRelay's name: a workspace whose changes are committed shows no diff. */
    val shipped: Boolean get() = clean
}

/** HostRelay's names for the router's workspace records and project lookup. */
val ProtocolHandler.shipments: Map<String, WorkspaceRecord> get() = workspaceStates

fun ProtocolHandler.projectFor(path: String): Project? = findProject(path)

/** The string value of a request parameter, or null when it is absent or not a primitive. */
fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

fun JsonObject.boolean(key: String): Boolean? = (this[key] as? JsonPrimitive)?.booleanOrNull

/** A short stable hex digest of the text (the first 8 bytes of its SHA-256), for ids and shas. */
fun String.hex(): String =
    MessageDigest.getInstance("SHA-256").digest(toByteArray()).take(8).joinToString("") { "%02x".format(it) }

/** The demo machine's home folder stands for a leading "~". */
fun expandHome(path: String): String =
    if (path == "~" || path.startsWith("~/")) "/Users/demo" + path.substring(1) else path

/** Fails the request with the given HMP error code. */
fun hmpError(code: String, message: String): Nothing = throw HmpException(code, message)

/** ProtocolHandler's call form of the template expansion. */
fun expandTemplate(template: String, variables: List<TemplateVariable>, values: Map<String, String>): Expansion =
    template.expandTemplate(variables, values)

/** ProtocolHandler's name for a mold's prompt template. */
val Mold.prompt: String get() = template

/** ProtocolHandler's names for a ship status. */
fun ShipStatus(
    branch: String?,
    base: String?,
    isWorktree: Boolean,
    dirty: Boolean,
    changes: Changes,
    ahead: Int,
    remote: String,
    remoteExists: Boolean,
    pullRequest: PullRequest?,
    baseIsUpdated: Boolean,
    head: Commit,
): ShipStatus =
    ShipStatus(branch, base, isWorktree, dirty, changes, ahead, if (baseIsUpdated) 0 else 1, remote, remoteExists, pullRequest, true, head)

/** ProtocolHandler's names for a discard's outcome. */
fun DiscardOutcome(ok: Boolean, completed: List<DiscardStep>, backupRef: String?): DiscardOutcome =
    DiscardOutcome(ok, completed, null, backupRef, null)

/** The router's namespaces: every method of these goes to ProtocolHandler. */
val ProtocolHandler.Companion.namespaces: Set<String> get() = knownKinds + "start"

/** HostRelay's name for an agent's label. */
val Agent.displayName: String get() = label

/** The agents a demo machine offers to launch. */
val demoLaunchAgents: List<LaunchAgent> = listOf(
    LaunchAgent("claude", "Claude Code", true, emptyList()),
    LaunchAgent("codex", "Codex", true, emptyList()),
    LaunchAgent("opencode", "OpenCode", true, emptyList()),
)

/** The ids of the demo machines, which the app's in-process demo host serves. */
val demoSupportRegistry: Set<String> get() = DemoScenarios.scenarioIds

/** DemoScenarios' name for the demo data. */
typealias HerdFixtures = DemoData
