/*
 * Runs as a suspend block that performs one startup call on the owner's core. Kind 0 awaits
 * core.warmup.run, and every other kind awaits core.sync.start. The resumed flag makes a resumed
 * run only check the result, so the call is never made twice.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StartupTask(
    private val owner: StartupHost,
    continuation: Continuation<*>?,
    private val kind: Byte
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    private var resumed: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return when (kind) {
            // Any nonzero kind is copied as 1, which selects the same sync branch.
            0.toByte() -> StartupTask(owner, completion, 0)
            else -> StartupTask(owner, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>?) as StartupTask).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                if (resumed) {
                    ResultHelper.throwOnFailure(result)
                } else {
                    ResultHelper.throwOnFailure(result)
                    val core = owner.core
                    resumed = true
                    // Resumed is set before this call, so when it suspends, the resume only
                    // rethrows a failure.
                    if (core.warmup.run(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            else -> {
                if (resumed) {
                    ResultHelper.throwOnFailure(result)
                } else {
                    ResultHelper.throwOnFailure(result)
                    val core = owner.core
                    resumed = true
                    // Same pattern as the warmup branch, applied to starting sync.
                    if (core.sync.start(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
