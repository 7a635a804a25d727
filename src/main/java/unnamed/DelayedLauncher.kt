/*
 * Starts a callback asynchronously on the owner's scope and dispatcher, then waits for it under a
 * time limit of delay milliseconds, as a two-argument coroutine body. invoke builds a fresh
 * instance through create and starts it. The started flag marks that the timed wait has begun, so
 * a resumption only rethrows a failure and returns the result.
 */
package unnamed

class DelayedLauncher(
    val owner: SizeSource,
    val callback: Callback<*>?,
    delayMs: Long,
    completion: Continuation?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var started: Boolean = false
    val delay: Long = delayMs

    override fun create(value: Any?, completion: Continuation?): Continuation {
        val delayMs = delay
        return DelayedLauncher(owner, callback, delayMs, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // create ignores the scope value; the new instance copies owner, callback and delay.
        return (create(p1 as JobScope?, p2 as Continuation?) as DelayedLauncher).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val wasStarted = started
        if (wasStarted) {
            if (wasStarted) {
                ResultKt.throwOnFailure(result)
                return result
            }
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        ResultKt.throwOnFailure(result)
        val source = owner
        val dispatcher = source.dispatcher
        val deferred = Coroutines.async(source.scope, dispatcher, CallbackTask(2, null, callback), 2)
        val delayMs = delay
        val awaitTask = AwaitTask(deferred, null, 4)
        // Set before the timed wait so that a resumption after suspension takes the early branch.
        started = true
        // The timed wait's result becomes the body's result; while the wait is pending, the
        // suspension marker is returned instead.
        val outcome = Timeouts.withTimeout(delayMs, awaitTask, this)
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }
}
