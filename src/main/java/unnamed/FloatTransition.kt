package unnamed

import kotlinx.coroutines.CoroutineScope

/** Animates towards [value]; [kind] picks the animator or the anchored state that is moved. */
class FloatTransition(
    private val target: Any?,
    private val value: Float,
    private val kind: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val node = target as DualAnimatorNode
                // When instant is set the animation jumps straight to the value and the node spec
                // is ignored.
                node.secondAnimator?.animateTo(value, if (node.instant) AnimationSpecs.instant else node.spec)
            }
            1 -> {
                val node = target as DualAnimatorNode
                // Same as kind 0 but drives the first animator; nothing happens when it is null.
                node.firstAnimator?.animateTo(value, if (node.instant) AnimationSpecs.instant else node.spec)
            }
            else -> {
                val state = (target as AnchoredNode).state
                val current = (state.currentValue as ValueState).value
                // The target is resolved from the current position, the requested value and the
                // current settled value.
                val next = state.resolveTarget(state.position(), value, current)
                // Settle on the resolved target only if the change is confirmed, else stay on the current value
                if ((state.confirmChange as (Any?) -> Any?)(next) as Boolean) {
                    // Both branches settle with the requested value passed to the step; only the
                    // drag target differs.
                    state.dragTo(next, UserInputSource.Default, SettleStep(state, value))
                } else {
                    state.dragTo(current, UserInputSource.Default, SettleStep(state, value))
                }
            }
        }
    }
}
