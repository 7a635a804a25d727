/*
 * One class holds the state of several coroutine bodies, chosen by a variant byte, which share
 * five untyped argument slots and a started flag. create builds a fresh instance of the same
 * variant from the stored slots, invoke runs that copy's invokeSuspend, and invokeSuspend
 * dispatches on the variant. Variant 5 settles a decision from an approval once and may navigate
 * to a workspace. Variant 10 starts a listing request and can suspend until it completes.
 */
package unnamed

import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.ui.nav.DecideRoute
import com.privinix.mobile.ui.nav.WorkspaceRoute

/**
 * For variant 10, started records that the request has been issued; for variant 5 it holds the
 * caller's flag instead.
 */
class SuspendActions private constructor(
    val variant: Byte,
    var arg0: Any?,
    var arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    var started: Boolean,
    completion: ContinuationHandle?,
) : CoroutineBlock(2, completion), TwoArgFunction {

    /**
     * Slots are filled as arg0 approval, arg1 route, arg2 onRoute, arg3 decideRoute, arg4
     * decision, with the flag in started.
     */
    constructor(
        flag: Boolean,
        approval: Approval?,
        onRoute: OneArgFunction,
        route: WorkspaceRoute,
        decideRoute: DecideRoute,
        decision: ValueState,
        completion: ContinuationHandle?,
    ) : this(5, approval, route, onRoute, decideRoute, decision, flag, completion)

    /**
     * Values shift into arg1 to arg4, leaving arg0 null and started false.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: ContinuationHandle?,
        kind: Byte,
    ) : this(kind, null, first, second, third, fourth, false, completion)

    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle =
        when (variant.toInt()) {
            // The slots are passed back in parameter order, so arg2 and arg1 swap back to match
            // onRoute and route.
            5 -> SuspendActions(
                started,
                arg0 as Approval?,
                arg2 as OneArgFunction,
                arg1 as WorkspaceRoute,
                arg3 as DecideRoute,
                arg4 as ValueState,
                completion,
            )
            // The value given to invoke lands in arg0, which variant 10 then reads as its scope.
            10 -> SuspendActions(arg1, arg2, arg3, arg4, completion, 10).also { it.arg0 = value }
            else -> SuspendActions(arg1, arg2, arg3, arg4, completion, 19)
        }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (variant.toInt()) {
            0, 3 -> {
                (create(p1, p2 as ContinuationHandle) as SuspendActions).invokeSuspend(unit)
                SuspendMarker.COROUTINE_SUSPENDED
            }
            5, 7 -> {
                (create(p1, p2 as ContinuationHandle) as SuspendActions).invokeSuspend(unit)
                unit
            }
            else -> (create(p1, p2 as ContinuationHandle) as SuspendActions).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        return when (variant.toInt()) {
            5 -> {
                val approval = arg0 as Approval?
                ResultUtils.throwOnFailure(result)
                spawnSpawnAgent(approval, arg4 as ValueState)
                unit
            }

            10 -> {
                // A resumed run finds started true, so any failure result is swallowed and the
                // body ends without a second request.
                if (started) {
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (ignored: Throwable) {
                        // Listing failures are not reported from here.
                    }
                    return unit
                }
                ResultUtils.throwOnFailure(result)
                val scope = arg0 as CoroutineScope2
                val repository = arg1 as ApiClient
                val path = arg2 as String
                val folders = arg3 as ValueState
                val failure = arg4 as ValueState
                try {
                    val calls = repository.calls
                    val observer = ListingObserver(scope, folders, failure, null)
                    // arg0 is cleared and started is set before the call, so a resumption takes
                    // the branch above.
                    arg0 = null
                    started = true
                    // When request returns the suspend marker, it is passed up so the caller
                    // suspends; this object is resumed later through invokeSuspend.
                    if (calls.request(path, 15_000L, observer, this) === suspended) {
                        return suspended
                    }
                } catch (ignored: Throwable) {
                    // Listing failures are not reported from here.
                }
                unit
            }

            else -> error("kind $variant is in SuspendActions.2.kt, out of the build")
        }
    }

    private fun spawnSpawnAgent(
        approval: Approval?,
        failure: ValueState,
    ) {
        // For this variant the flag is the caller's condition, not resume state.
        if (failure.value as Boolean? == null && started) {
            // Only an unset decision with the flag true is settled: true needs a pending,
            // high-risk approval, so a null approval yields false and navigation proceeds.
            failure.value = approval != null && approval.isPending() && approval.isHighRisk()
            if (failure.value == false) {
                val go = arg2 as OneArgFunction
                val workspace = arg1 as WorkspaceRoute
                val target = arg3 as DecideRoute
                // Falls back to the decide route's agentId when the approval or its agentId is
                // null.
                val agentId = approval?.agentId ?: target.agentId
                go.invoke(workspace.copy(agentId = agentId))
            }
        }
    }
}
