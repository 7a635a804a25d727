package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Moves [state] by a positive [threshold]; at zero, settles it on [owner] unless it is already there.
 */
public class ThresholdCheckLambda(
    private val threshold: Float,
    private val state: StateFlowHolder,
    private val owner: ListItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        // Negative thresholds leave the state unmoved.
        if (threshold > 0.0f) {
            state.moveTo(threshold, state.current.value)
        }
        // Any nonzero threshold stops here; only an exact zero goes on to settle.
        if (threshold != 0.0f) {
            return
        }
        // Without a pending target there is nothing to settle.
        val change = state.target ?: return
        // Skip settling only when both the settled and current values already equal owner.
        if (state.settled.value == owner) {
            val current = state.current.value
            if (current == owner) {
                return
            }
        }
        state.targetTable.collect(SettleLambda(state, owner, change, null, 1))
    }
}
