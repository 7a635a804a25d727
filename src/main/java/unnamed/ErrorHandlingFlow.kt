/*
 * Collects an upstream flow in one of three ways chosen by caseIndex, and handler is read as a
 * different type in each. Case 0 collects a TransformingFlow through Coroutines.collectCatching,
 * and passes any Throwable it yields, with the collector, to the handler as an Accumulator. Case 1
 * collects a BaseFlow into an EventDispatcher2 built around the handler, and absorbs only the
 * AbortCollection that this dispatcher raises. Any other index collects a DelegateFlow into a
 * Suspended wrapper built from the collector and the handler as a String. Each case keeps its
 * progress in its own frame type, keyed by label, so collect can be re-entered after a suspension.
 */
package unnamed

import java.io.Serializable

class ErrorHandlingFlow(
    @JvmField val upstream: Flow,
    @JvmField val handler: Serializable,
    @JvmField val caseIndex: Byte,
) : Flow {

    override fun collect(collector: FlowCollector, continuation: CoroutineContinuation): Any? {
        val unit: Any = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (caseIndex.toInt()) {
            0 -> {
                val frame: CatchingCollectFrame
                // A frame of the matching type whose label has the sign bit set is a resume, so
                // the bit is cleared and the saved label is used. Any other continuation gets a
                // new frame that wraps it and starts at label 0.
                if (continuation is CatchingCollectFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    frame = continuation
                    frame.label -= Int.MIN_VALUE
                } else {
                    frame = CatchingCollectFrame(this, continuation)
                }
                var result = frame.result
                var target = collector
                val savedFlag: Int
                // Label 0 is the first entry, 1 resumes after collectCatching suspended, and 2
                // resumes after the handler suspended. Any other label means a resume without a
                // start.
                when (frame.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val source = upstream as TransformingFlow
                        // The collector and the flag go into the frame before the call, because a
                        // resume at label 1 can restore them only from there.
                        frame.collector = target
                        frame.savedFlag = 0
                        frame.label = 1
                        val caught = Coroutines.collectCatching(source, target, frame)
                        if (caught === suspended) return suspended
                        savedFlag = 0
                        result = caught
                    }
                    1 -> {
                        savedFlag = frame.savedFlag
                        target = frame.collector
                        ResultChecks.throwOnFailure(result)
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null result means the upstream finished without an error, so the handler is
                // not called and Unit is returned.
                val error = result as Throwable? ?: return unit
                val action = handler as Accumulator
                // Label 2 never reads the collector, so it is dropped from the frame, and the
                // label is moved to 2 before the handler can suspend.
                frame.collector = null
                frame.savedFlag = savedFlag
                frame.label = 2
                // The handler's own suspension result is passed on; otherwise this path returns
                // Unit.
                if (action.accumulate(target, error, frame) === suspended) return suspended
                return unit
            }
            1 -> {
                val frame: GuardedCollectFrame
                if (continuation is GuardedCollectFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    frame = continuation
                    frame.label -= Int.MIN_VALUE
                } else {
                    frame = GuardedCollectFrame(this, continuation)
                }
                val result = frame.result
                val guard: EventDispatcher2
                var abort: AbortCollection
                when (frame.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val source = upstream as BaseFlow
                        // The dispatcher is kept in the frame so that an abort caught after a
                        // resume at label 1 can still be compared with it.
                        guard = EventDispatcher2(handler as CollectCallback, collector, 5)
                        try {
                            frame.guard = guard
                            frame.label = 1
                            return if (source.collect(guard, frame) === suspended) suspended else unit
                        } catch (e: AbortCollection) {
                            abort = e
                        }
                    }
                    1 -> {
                        guard = frame.guard
                        try {
                            // A failed resume result is rethrown inside the try, so an
                            // AbortCollection from the upstream is caught just as on the first
                            // entry.
                            ResultChecks.throwOnFailure(result)
                            return unit
                        } catch (e: AbortCollection) {
                            abort = e
                        }
                    }
                    else -> {
                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only an abort raised by this collection's own guard ends it quietly.
                if (abort.owner !== guard) throw abort
                CoroutineChecks.checkContext(frame.context)
                return unit
            }
            else -> {
                val frame: ForwardingCollectFrame
                if (continuation is ForwardingCollectFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    frame = continuation
                    frame.label -= Int.MIN_VALUE
                } else {
                    frame = ForwardingCollectFrame(this, continuation)
                }
                val result = frame.result
                when (frame.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val source = upstream as DelegateFlow
                        // Nothing is saved in the frame here, because label 1 only checks the
                        // result.
                        val forwarding = Suspended(collector, handler as String, 2)
                        frame.label = 1
                        if (source.collect(forwarding, frame) === suspended) return suspended
                        return unit
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
