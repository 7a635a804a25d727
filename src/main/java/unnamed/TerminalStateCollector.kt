/*
 * Runs one of four collection loops over the session taken from owner, picked by caseIndex.
 * Variants 0, 1 and 2 collect the session's terminal output, resize and close flows into a
 * TerminalEventHandler built with the same index. The last variant wraps the session's connection
 * in a SwitchingFlow and then collects it. Each run uses a fresh instance made by create, and the
 * started flag tells invokeSuspend whether it is starting or resuming after its single collect
 * call.
 */
package unnamed

class TerminalStateCollector(
    @JvmField val owner: StoreSource,
    continuation: CoroutineContinuation?,
    @JvmField val caseIndex: Byte,
) : CoroutineLambda(2, continuation), BinaryFunction {

    /**
     * This is set just before collect, so a resume skips the setup and only checks the result.
     */
    @JvmField
    var started = false

    override fun create(value: Any?, continuation: CoroutineContinuation): CoroutineContinuation =
        when (caseIndex.toInt()) {
            0 -> TerminalStateCollector(owner, continuation, 0)
            1 -> TerminalStateCollector(owner, continuation, 1)
            2 -> TerminalStateCollector(owner, continuation, 2)
            else -> TerminalStateCollector(owner, continuation, 3)
        }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        val launchScope = scope as LaunchScope
        val completion = continuation as CoroutineContinuation
        return when (caseIndex.toInt()) {
            // The first three variants collect flows that never complete normally.
            0, 1, 2 -> {
                (create(launchScope, completion) as TerminalStateCollector).invokeSuspend(unit)
                // The return value of invokeSuspend is ignored here, so a caller of invoke always
                // gets COROUTINE_SUSPENDED from these variants.
                suspended
            }
            else -> (create(launchScope, completion) as TerminalStateCollector).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (caseIndex.toInt()) {
            0 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val session = owner.session
                    val terminalOutput = session.terminalOutput
                    val handler = TerminalEventHandler(owner, 0)
                    started = true
                    if (terminalOutput.collect(handler, this) === suspended) return suspended
                }
                // Control reaches this point only if collect returned, either directly or on a
                // resume, and this variant treats that as impossible.
                Errors.unreachable()
                return null
            }
            1 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val session = owner.session
                    val terminalResized = session.terminalResized
                    val handler = TerminalEventHandler(owner, 1)
                    started = true
                    if (terminalResized.collect(handler, this) === suspended) return suspended
                }
                Errors.unreachable()
                return null
            }
            2 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val session = owner.session
                    val terminalClosed = session.terminalClosed
                    val handler = TerminalEventHandler(owner, 2)
                    started = true
                    if (terminalClosed.collect(handler, this) === suspended) return suspended
                }
                Errors.unreachable()
                return null
            }
            else -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val session = owner.session
                    val connection = session.connection
                    val flow = FlowOperators.wrap(SwitchingFlow(connection, 1))
                    val handler = TerminalEventHandler(owner, 3)
                    started = true
                    if (flow.collect(handler, this) === suspended) return suspended
                }
                // Only this variant returns Unit once its collect has finished.
                return UnitValue.INSTANCE
            }
        }
    }
}
