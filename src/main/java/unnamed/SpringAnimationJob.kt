/*
 * Keeps the start and target values, spec and velocity of an animation. invoke runs
 * SpringAnimationBody through AnimationVectors.
 */
package unnamed

class SpringAnimationJob(
    private val initialValue: Any?,
    private val targetValue: Any?,
    private val owner: AnimationTarget,
    private val spec: MotionSpec,
    private val velocity: Float,
) {
    suspend operator fun invoke() {
        AnimationVectors.runScoped(SpringAnimationBody(initialValue, targetValue, owner, spec, velocity))
    }
}
