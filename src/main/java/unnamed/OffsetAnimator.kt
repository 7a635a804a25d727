/*
 * Handles a fling by passing it to the sampler, then tidying the slider's offset once the fling
 * returns. When the offset fraction is nonzero but smaller than 0.001 in size, the slider snaps to
 * its current page. If the settle flag is also enabled, a page task is launched on the scroll
 * host's scope before the snap. The fling's numeric result is returned as a float.
 */
package unnamed

class OffsetAnimator(val sampler: ChangesRenderer, val slider: AnimationOwner) : FlingHandler {
    override fun performFling(scrollContext: ScrollContext?, velocity: Float, continuation: Continuation?): Any? {
        var frame: FlingContinuation? = null
        if (continuation is FlingContinuation) {
            val previous = continuation.label
            if ((previous and Int.MIN_VALUE) != 0) {
                continuation.label = previous - Int.MIN_VALUE
                frame = continuation
            }
        }
        if (frame == null) {
            frame = FlingContinuation(this, continuation as BaseContinuation?)
        }
        var outcome = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(outcome)
        } else {
            ResultKt.throwOnFailure(outcome)
            // The fling step is bound to this handler and the scroll context, and is passed to the
            // sampler together with the velocity.
            val step = FlingStep(this, scrollContext)
            frame.label = 1
            outcome = sampler.fling(scrollContext, velocity, step, frame)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        // The fling's result, read as a number, is the return value whatever the snapping below
        // does.
        val floatValue = (outcome as Number).toFloat()
        val owner = slider
        // An offset of exactly zero, or one of size 0.001 or more, is left alone. For example,
        // 0.0005 and -0.0005 snap, while 0.002 does not.
        if (owner.offsetFraction() == 0.0f || !(Math.abs(owner.offsetFraction()) < 0.001)) {
            owner.offsetFraction()
        } else {
            // Nearly settled: snap to the current page
            val page = owner.layout.position.currentIndex()
            if (owner.settleFlag.isEnabled()) {
                Coroutines.launch((owner.scopeState.getValue() as ScrollHost).scope, null, null, PageTask(owner, null, 2), 3)
            }
            // The snap uses an offset of 0 and false for the last argument, and runs after the
            // optional launch.
            owner.snapToPage(page, 0.0f, false)
        }
        return floatValue
    }
}
