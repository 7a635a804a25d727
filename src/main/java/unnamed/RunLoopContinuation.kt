/*
 * Packs six two-argument suspend bodies into one SuspendLambda subclass, chosen by kind: 0 through
 * 4 have their own branches, and any other value runs the last one. create copies the captured
 * args into a fresh instance bound to a new completion. invoke creates such an instance and starts
 * it with Result.success(Unit). invokeSuspend runs the body and can be entered again when a callee
 * that was handed `this` resumes it; resumed tells the re-entry to skip to the code after the
 * suspension point. Any state needed after a suspension is parked in arg0 and result beforehand.
 * The suppressions allow subclassing the internal SuspendLambda and the unchecked casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.privinix.mobile.protocol.HostLink
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Several two-argument suspend lambdas sharing one class: [kind] picks the body, and
 * [resumed] marks that the body has already suspended once.
 */
class RunLoopContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set to true just before each call that may suspend, so a resume jumps past the first-entry
     * code instead of redoing it.
     */
    var resumed = false
    /**
     * Read in create, invoke and invokeSuspend alike, so all three must agree on what each value
     * means.
     */
    val kind: Byte
    val arg1: Any?
    val arg2: Any?
    var arg0: Any? = null
    /**
     * Holds the body's input (target value, handler, value, command, scope or holder ref). Kinds
     * 2, 3 and 4 null it before suspending.
     */
    var result: Any? = null

    constructor(
        result: Any?,
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
        completion: Continuation<Any?>?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        this.result = result
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Leaves result null; create fills it in right after construction.
     */
    constructor(arg0: Any?, arg1: Any?, arg2: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Sets only arg1 and arg2, so arg0 and result start null.
     */
    constructor(ref: cn4, arg2: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.arg1 = ref
        this.arg2 = arg2
    }

    /**
     * Kinds 0 and 5 keep this instance's result and ignore value. Kinds 1, 3 and 4 take value as
     * the new result, and kind 2 takes field a of value cast to fl0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        val created = when (kind.toInt()) {
            0 -> RunLoopContinuation(result, arg0, arg1, arg2, next, 0)
            1 -> RunLoopContinuation(arg1 as cn4, arg2, next, 1).also { it.result = value }
            2 -> RunLoopContinuation(arg1 as cn4, arg2, next, 2).also { it.result = (value as fl0).a }
            3 -> RunLoopContinuation(arg0, arg1, arg2, next, 3).also { it.result = value }
            4 -> RunLoopContinuation(arg0, arg1, arg2, next, 4).also { it.result = value }
            else -> RunLoopContinuation(result, arg0, arg1, arg2, next, 5)
        }
        return created as Continuation<Unit>
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as Continuation<*>
        return when (kind.toInt()) {
            2 -> {
                val unboxed = (p1 as fl0).a
                // Builds the instance directly, with the same fields create would give kind 2.
                val next = RunLoopContinuation(arg1 as cn4, arg2, completion as Continuation<Any?>, 2)
                next.result = unboxed
                // The body only calls getOrThrow on the outcome, so a Unit success just lets it
                // start.
                next.invokeSuspend(Result.success(Unit))
            }
            4 -> {
                (create(p1, completion) as RunLoopContinuation).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> (create(p1, completion) as RunLoopContinuation).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        when (kind.toInt()) {
            0 -> {
                // Animate to the target unless it already is the target, then report the value.
                val animation = arg0 as bm
                outcome.getOrThrow()
                if (!resumed) {
                    // If the value already equals the target, it returns without calling the
                    // listener.
                    if (result == animation.e.getValue()) {
                        return Unit
                    }
                    // The spec is read from the state at this moment, not when the lambda was
                    // created.
                    val spec = (arg1 as androidx.compose.runtime.MutableState<Any?>).getValue() as rn
                    // Set before the call, so a resume skips the animation and goes straight to
                    // the listener.
                    resumed = true
                    if (bm.a(animation, result, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Read after the animation finishes, so the latest listener is used; a null
                // listener is skipped.
                val listener = (arg2 as androidx.compose.runtime.MutableState<Any?>).getValue() as ((Any?) -> Any?)?
                listener?.invoke(animation.d())
                return Unit
            }
            1 -> {
                // Hand every delta event on until a stop or cancel event arrives.
                val current = arg1 as cn4
                val onEvent: (Any?) -> Any?
                if (resumed) {
                    val ref = arg0 as cn4
                    onEvent = result as (Any?) -> Any?
                    val received = outcome.getOrThrow()
                    ref.X = received as pg1?
                } else {
                    outcome.getOrThrow()
                    onEvent = result as (Any?) -> Any?
                }
                while (true) {
                    val event = current.X
                    // Events that are neither og1, lg1 nor mg1 are skipped without a call.
                    if (event is og1 || event is lg1) {
                        break
                    }
                    val delta = event as? mg1
                    if (delta != null) {
                        onEvent(delta)
                    }
                    val channel = (arg2 as gh1).r0
                    val next: pg1?
                    if (channel != null) {
                        // The handler and ref are parked in fields because locals do not survive
                        // the suspension.
                        result = onEvent
                        arg0 = current
                        resumed = true
                        val received = channel.n(this)
                        if (received === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        next = received as pg1?
                    } else {
                        next = null
                    }
                    current.X = next
                }
                return Unit
            }
            2 -> {
                // Keep the latest value; once the source closes, emit what is left and mark it done.
                val value = result
                val ref: cn4
                if (resumed) {
                    ref = arg0 as cn4
                    outcome.getOrThrow()
                } else {
                    outcome.getOrThrow()
                    ref = arg1 as cn4
                    // A value that is not el0 is only stored as the latest and returns without
                    // emitting.
                    val failed = value is el0
                    if (!failed) {
                        ref.X = value
                    }
                    val collector = arg2 as jv1
                    if (!failed) {
                        return Unit
                    }
                    // A dl0 carrying a non-null a rethrows it and emits nothing.
                    val cause = (value as? dl0)?.a
                    if (cause != null) {
                        throw cause
                    }
                    val last = ref.X
                    if (last != null) {
                        // The marker fv3.a is emitted as null. If ref.X is null, nothing is
                        // emitted.
                        val emitted = if (last === fv3.a) null else last
                        result = null
                        arg0 = ref
                        resumed = true
                        if (collector.a(emitted, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Reached after the emit, whether it finished at once or after a resume, and also
                // when nothing was left, so X ends as fv3.c in each of these cases.
                ref.X = fv3.c
                return Unit
            }
            3 -> {
                val shared = arg1 as hn3
                if (resumed) {
                    outcome.getOrThrow()
                    return Unit
                }
                outcome.getOrThrow()
                val command = result as t55
                // Ordinal 0 calls b and may suspend, 1 does nothing, and 2 calls h when arg2 is
                // the o55.a marker and i(arg2) otherwise.
                when (command.ordinal) {
                    0 -> {
                        result = null
                        resumed = true
                        if ((arg0 as iv1).b(shared, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    1 -> return Unit
                    2 -> {
                        if (arg2 === o55.a) {
                            shared.h()
                        } else {
                            shared.i(arg2)
                        }
                        return Unit
                    }
                    else -> {
                        Errors.noWhenBranchMatched()
                        return null
                    }
                }
            }
            4 -> {
                // Collect the host link's events for as long as the scope lives.
                val link = arg0 as HostLink
                outcome.getOrThrow()
                if (!resumed) {
                    // Built from the scope in result and the handler and store captured in arg1
                    // and arg2.
                    val collector = HostEventCollector(
                        result as CoroutineScope,
                        arg1 as HostEventHandler,
                        arg2 as HostStateStore,
                        link,
                    )
                    result = null
                    resumed = true
                    // The collector and `this` go to b, so a suspension resumes here with resumed
                    // set.
                    if (link.events.b(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Runs only once collection has returned, either at once or after a resume.
                x30.h()
                return null
            }
            else -> {
                // Run the session; whether it ends or fails, release the token afterwards.
                val token = arg2 as mj6
                val owner = arg1 as a73
                val session = arg0 as nm4
                if (resumed) {
                    try {
                        outcome.getOrThrow()
                    } catch (e: Throwable) {
                        owner.g().f(token)
                        throw e
                    }
                } else {
                    outcome.getOrThrow()
                    // When the cn4 in result holds an lk3, its Y is set before the session starts.
                    val holder = (result as cn4).X as lk3?
                    if (holder != null) {
                        holder.Y = j51.f(session.z)
                    }
                    // The try covers only M, so a synchronous failure releases the token once at
                    // 432 and rethrows. A failure after a resume is caught at 417. The normal end
                    // releases it at 436, so each path releases the token exactly once.
                    try {
                        resumed = true
                        if (session.M(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        owner.g().f(token)
                        throw e
                    }
                }
                owner.g().f(token)
                return Unit
            }
        }
    }
}
