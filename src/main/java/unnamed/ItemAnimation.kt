/*
 * Animates a stored value with a given spec, and repeatedly runs a step built from a step source
 * until the pane stops being active.
 */
package unnamed

import kotlin.coroutines.coroutineContext

suspend fun AnimatedValueHolder.animateStoredValue(
    value: Float,
    animationSpec: AnimationPayload,
) {
    (animatable as ItemHandler).animateWithSpec(value, animationSpec)
}

// Repeats the step until the scope is no longer active.
suspend fun runStepLoop(
    pane: StateProvider2,
    stepSource: StepSource,
) {
    // This is read once, before the loop, so every step starts from the same initial value.
    val sessionStepInitialValue = pane.context.asProgress()
    while (pane.isActive) {
        coroutineContext.stepRunner().runStep(ValueStep(stepSource, sessionStepInitialValue, 2))
    }
}
