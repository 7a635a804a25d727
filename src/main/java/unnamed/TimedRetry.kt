/*
 * Coroutine body with two uses, chosen by the constructor that built it. Mode 0 waits for the
 * scope to be ready, emits a pending spec for the timeout to the handler, then emits a positive
 * spec wrapping that same pending spec. Mode 1 moves the holder's animatable by an offset packed
 * in the timeout field. If the animatable is not already running, it snaps to that offset and
 * calls onStart; it then animates to the current value plus the offset and finally hides the
 * holder. state holds the resume point, and lastItem holds the value that must survive a
 * suspension.
 */
package unnamed

import java.util.concurrent.CancellationException

class TimedRetry : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume points in mode 0: 1 after awaitReady, 2 after the pending emit, 3 after the release
     * emit. In mode 1: 1 after snapTo, 2 after animateTo.
     */
    var state: Byte = 0
    var lastItem: Any? = null
    val mode: Byte
    /**
     * owner is a Scope in mode 0 and a ScopeHolder in mode 1, and action is the matching
     * ItemHandler or MotionSpec. timeout is a duration in mode 0 and a packed offset in mode 1.
     */
    val owner: Any?
    val timeout: Long
    val action: Any?

    constructor(scope: Scope, timeout: Long, handler: ItemHandler, completion: Continuation?) : super(2, completion) {
        mode = 0
        owner = scope
        this.timeout = timeout
        this.action = handler
    }

    constructor(holder: ScopeHolder, spec: MotionSpec, timeout: Long, completion: Continuation?) : super(2, completion) {
        mode = 1
        owner = holder
        this.action = spec
        this.timeout = timeout
    }

    /**
     * create ignores value and copies the fields, so each invocation starts from state 0.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        val handlerOrSpec = action
        val target = owner
        when (mode.toInt()) {
            0 -> return TimedRetry(target as Scope, timeout, handlerOrSpec as ItemHandler, completion)
            else -> return TimedRetry(target as ScopeHolder, handlerOrSpec as MotionSpec, timeout, completion)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val scope = p1 as JobScope?
        val completion = p2 as Continuation?
        when (mode.toInt()) {
            0 -> return (create(scope, completion) as TimedRetry).invokeSuspend(unit)
            else -> return (create(scope, completion) as TimedRetry).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val handler = action as ItemHandler
                val label = state.toInt()
                val release: PositiveSpec
                // States 0 and 1 share the path that builds and emits the pending spec, and state
                // 2 resumes with the release kept in lastItem.
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        if (label == 3) {
                            ResultKt.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    release = lastItem as PositiveSpec
                    ResultKt.throwOnFailure(result)
                } else {
                    if (label != 0) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultKt.throwOnFailure(result)
                        val scope = owner as Scope
                        state = 1
                        if (scope.awaitReady(this) === suspended) {
                            return suspended
                        }
                    }
                    // The release wraps the very pending spec emitted first, so the handler sees
                    // the same object twice: first alone, then wrapped.
                    val pending = PendingSpec(timeout)
                    release = PositiveSpec(pending)
                    // lastItem keeps the release across a suspension of the first emit and is
                    // cleared before the second emit.
                    lastItem = release
                    state = 2
                    if (handler.emit(pending, this) === suspended) {
                        return suspended
                    }
                }
                lastItem = null
                state = 3
                if (handler.emit(release, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                val holder = owner as ScopeHolder
                val animatable = holder.animatable
                val label = state.toInt()
                if (label == 0) {
                    ResultKt.throwOnFailure(result)
                } else if (label != 1 && label != 2) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // A CancellationException from the snap, onStart or the animation ends the body
                // with Unit and skips the hide steps.
                try {
                    if (label != 2) {
                        var spec: MotionSpec
                        var notifyStart = true
                        if (label == 1) {
                            spec = lastItem as MotionSpec
                            ResultKt.throwOnFailure(result)
                        } else {
                            val running = animatable.isRunning()
                            spec = action as MotionSpec
                            // While the animatable is running, only a FiniteSpec is kept; any
                            // other spec is replaced by the default spec.
                            if (running) {
                                spec = if (spec is FiniteSpec) spec else SpecDefaults.defaultSpec()
                            }
                            // isRunning is read again here. When the animatable is running, the
                            // snap and the onStart call are skipped and the animation continues
                            // from the current value.
                            if (animatable.isRunning()) {
                                notifyStart = false
                            } else {
                                val start = PackedOffset(timeout)
                                // The spec is saved in lastItem before snapTo, so a frame resumed
                                // at state 1 can take it back.
                                lastItem = spec
                                state = 1
                                if (animatable.snapTo(this, start) === suspended) {
                                    return suspended
                                }
                            }
                        }
                        if (notifyStart) {
                            holder.onStart.invoke()
                        }
                        // The target adds the packed offset to the animatable's current packed
                        // value, and OffsetUpdate receives that same target.
                        val targetOffset = PackedOffset.plus((animatable.currentValue() as PackedOffset).packed, timeout)
                        val targetValue = PackedOffset(targetOffset)
                        val update = OffsetUpdate(holder, targetOffset)
                        lastItem = null
                        state = 2
                        if (OffsetAnimatable.animateTo(animatable, targetValue, spec, update, this, 4) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultKt.throwOnFailure(result)
                    }
                    // Reached only after the animation ends normally; the holder is then hidden
                    // and marked inactive.
                    holder.visible.setValue(false)
                    holder.active = false
                } catch (e: CancellationException) {
                    // A cancelled animation ends quietly
                }
                return unit
            }
        }
    }
}
