/*
 * Behaves as one of six small actions chosen by kind, each built from the primary and secondary
 * strings. Kinds 0, 1, 3 and 4 format a text from the two strings and pass it to y15.g with the
 * a25 receiver. Kind 2 turns an Agent into a working copy. Any other kind stores the pair in a
 * preferences editor. Every branch casts value to its own type, so a mismatched value throws
 * ClassCastException. All branches return Unit except kind 2, which returns the new Agent.
 */
package unnamed

import android.content.SharedPreferences
import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.Attention
import com.privinix.mobile.protocol.ExecutionState
import com.privinix.mobile.protocol.Task
import java.time.Instant

// [kind] selects which of the actions below this instance performs.
class AgentActionBuilder(
    private val primary: String,
    private val secondary: String,
    private val kind: Byte,
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any =
        when (kind.toInt()) {
            0 -> {
                // For example, primary "Hello" and secondary "agent-1" give "Send “Hello” to
                // agent-1".
                y15.g(value as a25, "Send “$primary” to $secondary")
                Unit
            }
            1 -> {
                y15.g(value as a25, "$primary, $secondary")
                Unit
            }
            2 -> {
                val agent = value as Agent
                // The current task is kept only while its status is active. Otherwise a new Task
                // is built from a nanoTime-based id, primary, the first 40 characters of secondary
                // and the full secondary.
                val task = agent.task?.takeIf { it.status.isActive }
                    ?: Task(
                        "task_${System.nanoTime()}",
                        primary,
                        secondary.take(40),
                        secondary,
                        createdAt = Instant.now().toString(),
                    )
                val state = ExecutionState.Working
                // Both the agent and its task get the same Working state, attention is cleared,
                // and updatedAt is an ISO-8601 string.
                agent.copy(
                    executionState = state,
                    attention = Attention.None,
                    task = task.copy(status = state, activity = "Reading the codebase"),
                    updatedAt = Instant.now().toString(),
                )
            }
            3 -> {
                val receiver = value as a25
                y15.b(receiver)
                // substringBeforeLast returns the whole string when there is no '/', so "Main.kt"
                // stays "Main.kt" and "src/Main.kt" gives "src". Only a path like "/README" yields
                // "" and so "workspace root".
                val folder = secondary.substringBeforeLast('/')
                y15.g(receiver, "$primary, in ${folder.ifEmpty { "workspace root" }}")
                Unit
            }
            4 -> {
                y15.g(value as a25, "$primary $secondary. Change")
                Unit
            }
            else -> {
                (value as SharedPreferences.Editor).putString(primary, secondary)
                // The editor only stages the value, so the caller still has to apply or commit it.
                Unit
            }
        }
}
