/*
 * Runs the progress animation to 1, first snapping to 0 when enabled, and clears the transitioning
 * flag however the animation ends.
 */
package unnamed

internal suspend fun resetFlag(state: TransitionState, enabled: Boolean, spec: AnimSpec, target: ProgressTarget) {
    val isTransitioning = state.transitioning
    val animatable = state.progress
    try {
        if (enabled) {
            animatable.snapTo(0.0f)
        }
        animatable.animateTo(1.0f, spec, block = ProgressUpdate(target, state, 0.toByte()))
    } finally {
        isTransitioning.setValue(false)
    }
}
