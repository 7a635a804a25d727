/*
 * Runs a block as a suspending task inside its own scoped coroutine and tracks whether one is in
 * progress. runSuspend sets running, wraps the block and this pipeline into a task, and starts it
 * undispatched in a coroutine built from the frame's context. running is cleared once the task has
 * completed. The companion's invokeAll performs every action in a resolver's pointer list, in
 * index order.
 */
package unnamed

abstract class TaskPipeline(
    val scope: StateFactory,
    val body: Function2<Any?, Any?, Any?>,
    @JvmField var context: Density
) {
    var running: Boolean = false
    val lock: DatabaseProvider = DatabaseProvider(25)

    fun setContext(value: Density) {
        context = value
    }

    fun runSuspend(block: Function2<Any?, Any?, Any?>, continuation: BaseContinuation?): Any? {
        var frame: PipelineContinuation? = null
        if (continuation is PipelineContinuation) {
            val previous = continuation.label
            if ((previous and Int.MIN_VALUE) != 0) {
                continuation.label = previous - Int.MIN_VALUE
                frame = continuation
            }
        }
        if (frame == null) {
            frame = PipelineContinuation(this, continuation)
        }
        val frameResult = frame.result
        val label = frame.label
        // Label 1 marks the resumption after the started coroutine has finished.
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(frameResult)
        } else {
            ResultKt.throwOnFailure(frameResult)
            // running stays true while the task is suspended. It is reset only when the frame
            // reaches the end, so a failure rethrown on resumption leaves it true.
            running = true
            val task = VariantSuspendLambda(this, block, null, 16)
            frame.label = 1
            val coroutine = ScopedCoroutine(frame.context, frame)
            val started = CoroutineStarts.startUndispatched(coroutine, true, coroutine, task)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (started === suspended) {
                return suspended
            }
        }
        running = false
        return Unit
    }

    companion object {
        @JvmStatic
        fun invokeAll(resolver: TouchActionResolver) {
            val pointers = resolver.pointers
            val size = pointers.size
            // The size is read once before the loop, and each pointer must be a SwitchableAction.
            for (i in 0 until size) {
                (pointers[i] as SwitchableAction).perform()
            }
        }
    }
}
