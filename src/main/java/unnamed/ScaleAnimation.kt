/*
 * Runs a decay-style animation from an initial velocity and returns the velocity that is left
 * over, or returns the input unchanged when it is small.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

internal suspend fun animate(
    initialVelocity: Float,
    animationSpec: AnimationController,
    animationScope: UpdateListener,
): Float {
    // A velocity magnitude of 1 or less skips the animation, so an input of 0.5 comes back as 0.5.
    if (abs(initialVelocity) > 1f) {
        val velocityLeft = FloatBox()
            .also { it.value = initialVelocity }
        val lastValue = FloatBox()
        val animationState = createState(0f, initialVelocity)
        try {
            animationState.runAnimation(
                animationSpec.spec,
                false,
                MultiActionInvoker(lastValue, animationScope, velocityLeft, animationSpec),
            )
        } catch (availableMaxSpeed: CancellationException) {
            // On cancellation, the remaining velocity is taken from the animation state.
            velocityLeft.value = animationState.velocity
        }

        // velocityLeft is also handed to MultiActionInvoker, so this returns whatever was written
        // to it during the run or in the catch.
        return velocityLeft.value
    } else {
        return initialVelocity
    }
}
