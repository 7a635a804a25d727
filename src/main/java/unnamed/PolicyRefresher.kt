/*
 * Coroutine body that awaits a boolean from the source config and reports it for whatever state
 * the holder has pending. On the first run it launches a timer task on the owner scope and then
 * awaits the result. If the holder's state is non-null at that point, it emits to target a
 * positive or negative spec wrapping that state. mode records the resume point: 0 for a fresh run,
 * 1 after the await, 2 after the emit. Each normal ending clears the holder's state.
 */
package unnamed

class PolicyRefresher(
    val source: SyncConfig,
    val holder: StateProvider2,
    val delayMillis: Long,
    val target: ItemHandler,
    completion: Continuation?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var mode: Byte = 0
    var ownerScope: Any? = null

    override fun create(value: Any?, completion: Continuation?): Continuation {
        val refresher = PolicyRefresher(source, holder, delayMillis, target, completion)
        // create keeps the launching scope, which invokeSuspend later uses to launch the timer
        // task.
        refresher.ownerScope = value
        return refresher
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as JobScope?, p2 as Continuation?) as PolicyRefresher).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = result
        val label = mode.toInt()
        val owner = holder
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultKt.throwOnFailure(outcome)
                    owner.state = null
                    return Unit
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(outcome)
        } else {
            ResultKt.throwOnFailure(outcome)
            // The timer is launched before the await, so it runs alongside it with the same
            // holder, delay and target.
            Coroutines.launch(ownerScope as JobScope?, null, null, StateTimerTask(holder, delayMillis, target, null, 3), 3)
            mode = 1
            outcome = source.awaitResult(this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val succeeded = outcome as Boolean
        // The state is read after the await, so a value set or cleared in the meantime decides
        // whether anything is emitted.
        val pending = owner.state
        if (pending != null) {
            val spec: Spec = if (succeeded) PositiveSpec(pending) else NegativeSpec(pending)
            mode = 2
            if (target.emit(spec, this) === suspended) {
                return suspended
            }
        }
        owner.state = null
        return Unit
    }
}
