package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** kotlin.coroutines.Continuation under the name the suspend lambdas written in Kotlin (SuspendActions) take it by. */
typealias ContinuationHandle = Continuation<Any?>

/** kotlinx-coroutines' CoroutineScope under the name those lambdas cast their receiver to. */
typealias CoroutineScope2 = kotlinx.coroutines.CoroutineScope

/**
 * The base of the suspend lambdas compiled into Kotlin classes (SuspendActions): the part of kotlin's
 * SuspendLambda that they use, which a Kotlin class can't extend (the stdlib keeps it internal, and
 * its invokeSuspend takes a Result, which their invokeSuspend(Any?) would clash with). Each run is a
 * copy made by [create] with the caller's continuation as its completion; each resume runs
 * [invokeSuspend] again with the result as the bodies read it (the value, or a failure that
 * ResultUtils.throwOnFailure throws) and, unless it suspended again, hands its outcome to the
 * completion. It is no ContinuationImpl, so a suspending call handed it resumes it on the thread that
 * ends the call: a body hands it on through a real suspend lambda (HostRepository.request for
 * ListingObserver), which resumes it on the coroutine's dispatcher. It is a [BinaryFunction], the
 * function type the Java screens hand to their effects (PairingScreen's runEffect).
 */
abstract class CoroutineBlock(@Suppress("UNUSED_PARAMETER") arity: Int, private val completion: ContinuationHandle?) :
    ContinuationHandle, BinaryFunction {
    abstract fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.exceptionOrNull()?.let { ResultUtils.failure(it) } ?: result.getOrNull())
        } catch (e: Throwable) {
            completion!!.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== SuspendMarker.COROUTINE_SUSPENDED) completion!!.resumeWith(Result.success(outcome))
    }
}
