/*
 * Maps a value through one of six branches chosen by kind, using payload and flag differently in
 * each. Kind 0 switches a toggle pair. Kind 1 resumes an Agent after an approval. Kinds 2 to 4
 * pass texts and actions to the a25 receiver. Any other kind reacts to a Boolean. payload and
 * value are cast to the types each branch expects, so the kind must match what the caller
 * supplies.
 */
package unnamed

import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.Attention
import com.privinix.mobile.protocol.ExecutionState
import java.time.Duration
import java.time.Instant
import kotlin.math.roundToInt

class AgentStatusUpdater(
    private val kind: Byte,
    private val payload: Any,
    private val flag: Boolean,
) : Function1<Any, Any> {
    /**
     * Fixes kind 0, the only branch that reads payload as a TogglePair.
     */
    constructor(sheetState: TogglePair, expanded: Boolean) : this(0, sheetState, expanded)

    override fun invoke(value: Any): Any =
        when (kind.toInt()) {
            0 -> {
                val sheetState = payload as TogglePair
                val scrim = value as i73
                // Both halves of the pair get the same flag, and the result wraps the scrim
                // together with the pair.
                sheetState.first.setEnabled(flag)
                sheetState.second.setActive(flag)
                ToggleEffectResult(scrim, sheetState)
            }
            1 -> {
                val approval = payload as Approval
                val agent = value as Agent
                val state = ExecutionState.Working
                // If the agent has no task, task stays null because copy is reached through ?.;
                // flag picks between running the approved command and looking for another
                // approach.
                agent.copy(
                    executionState = state,
                    attention = Attention.None,
                    task = agent.task?.copy(
                        status = state,
                        activity = if (flag) "Running ${approval.command}" else "Finding another approach",
                    ),
                    updatedAt = Instant.now().toString(),
                )
            }
            2 -> {
                val remaining = payload as Duration
                val receiver = value as a25
                // toMinutes truncates, so 4 minutes 59 seconds reads as "4 minutes left".
                y15.g(
                    receiver,
                    if (flag) {
                        "Prompt cache warm, ${remaining.toMinutes()} minutes left"
                    } else {
                        "Prompt cache cold: the next turn pays full price for the context"
                    },
                )
                Unit
            }
            3 -> {
                val sliderState = payload as dc5
                val receiver = value as a25
                // The x15.j entry is added only when flag is false.
                if (!flag) {
                    receiver.c(x15.j, Unit)
                }
                // Rounds to two decimals: 0.1234 becomes 12.34, then 12, then 0.12.
                val percent = (sliderState.c.h() * 100f).roundToInt().div(100f)
                y15.p(receiver, percent.toString())
                // The ValueAction is built from the same slider state with 1.
                receiver.c(l15.i, u1(null, ValueAction(sliderState, 1)))
                Unit
            }
            4 -> {
                val togglePin = payload as Function0<Unit>
                val receiver = value as a25
                y15.m(receiver, 0)
                // flag gives the current pin state, so the label offers the opposite action;
                // togglePin is wrapped in CallbackAction with 7.
                y15.g(receiver, if (flag) "Unpin arrow pad" else "Pin arrow pad")
                y15.c(receiver, null, CallbackAction(togglePin, 7))
                Unit
            }
            else -> {
                val appGraph = payload as AppGraph
                // Only a true value submits FilterUpdater(24, flag); false leaves appGraph
                // untouched.
                val message = value as Boolean
                if (message) {
                    appGraph.actions.submit(FilterUpdater(24, flag))
                }
                Unit
            }
        }
}
