/*
 * Snaps an animatable to startValue at snapFraction and then waits for it to settle. When the
 * values differ, it cancels pending work and resets the state to startValue at time 0. When they
 * match and the current value already equals startValue, it returns at once. A running clock gets
 * a frame block launched in frameScope; otherwise frameTime is reset to Long.MIN_VALUE.
 */
package unnamed

class SnapToValueContinuation(private val startValue: Any?, private val targetValue: Any?, private val animatable: AnimatableHolder, private val animationState: Callback4, private val snapFraction: Float) {
    suspend fun run(frameScope: CoroutineScope2) {
        val holder = animatable;

        if (!(startValue == targetValue)) {
            holder.cancelPending()
        } else {
            holder.pendingTarget = null
            if (holder.currentState.value == startValue) return
        }
        val sameValue = startValue == targetValue;
        if (!sameValue) {
            val state = animationState
            state.updateValue(startValue)
            state.updateTime(0L)
            holder.valueState.value = startValue
            state.updateFraction(snapFraction)
        }
        holder.applyFraction(snapFraction)
        if (holder.clock.isRunning()) {
            LaunchKt.launch(frameScope, null, null, MutableSelectionBlock2(holder, null, 26.toByte()), 3)
        } else {
            holder.frameTime = Long.MIN_VALUE
        }

        holder.awaitSettle()
        holder.finish()
    }
}
