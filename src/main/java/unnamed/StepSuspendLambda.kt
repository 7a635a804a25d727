/*
 * Coroutine bodies that each start one long-running collection over a WorkspaceViewModel's flows,
 * chosen by the step byte. `invoke` builds a fresh instance through `create` and runs its
 * `invokeSuspend`. The first run sets `started` and begins collecting or combining flows with
 * view-model callbacks. It returns the coroutine suspension marker if that work parked, otherwise
 * Unit. A later resume only rethrows a failed result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

class StepSuspendLambda(
    private val source: WorkspaceViewModel,
    completion: Continuation<Any?>?,
    private val step: Byte,
) : SuspendLambda(2, completion),
    BiCallback {

    // Set once the step's collection has been started; a later resume only rethrows a failure.
    var started = false

    /**
     * The value argument is ignored and the step is kept as it is. Any step outside 0 to 4 becomes
     * 5, so a step of 9 is rebuilt as 5.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (step) {
            0 -> StepSuspendLambda(source, completion as Continuation<Any?>, 0)
            1 -> StepSuspendLambda(source, completion as Continuation<Any?>, 1)
            2 -> StepSuspendLambda(source, completion as Continuation<Any?>, 2)
            3 -> StepSuspendLambda(source, completion as Continuation<Any?>, 3)
            4 -> StepSuspendLambda(source, completion as Continuation<Any?>, 4)
            else -> StepSuspendLambda(source, completion as Continuation<Any?>, 5)
        }

    override fun invoke(
        p1: StateProvider2,
        p2: kotlin.coroutines.Continuation<kotlin.Any?>,
    ): kotlin.Any? {
        // Running a new copy instead of this instance gives each call its own `started` flag.
        return (create(p1, p2) as StepSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var value: Any? = Unit
        val vm = source
        // After the first run, this branch is reached only when a suspended collection resumes, so
        // it just surfaces a failure or returns Unit.
        if (started) {
            ResultKt.throwOnFailure(result)
            return value
        }
        when (step) {
            0 -> {
                ResultKt.throwOnFailure(result)
                started = true
                // Step 0 collects the online flow through a switching wrapper. The suspension
                // marker is passed up unchanged; any other result becomes Unit.
                value = SwitchingFlow(
                    vm.onlineFlow,
                    2,
                ).collect(
                    StateCollector2(vm, 0),
                    this,
                ).let { if (it == suspended) it else value }
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                started = true
                // Step 1 reports suspension whatever `collect` returns.
                vm.resolvedAgentFlow.collect(EventStateMapper(StateCollector2(vm, 1), 0), this)
                value = suspended
            }
            2 -> {
                ResultKt.throwOnFailure(result)
                started = true
                // Step 2 combines the resolved agent and workspace flows. Their array order fixes
                // the positions the accumulator sees.
                value = combine(
                    this,
                    EventStateMapper(TaskAction(vm, 0), 0),
                    Lambdas.arrayFactory,
                    CombineStep(Accumulator(), null, 1),
                    arrayOf(vm.resolvedAgentFlow, vm.workspaceFlow),
                ).let { if (it == suspended) it else value }
            }
            3 -> {
                ResultKt.throwOnFailure(result)
                started = true
                // Step 3 pairs a switching view of the resolved agent flow with the online flow
                // bound through BindZip.
                value = combine(
                    this,
                    TaskAction(vm, 1),
                    Lambdas.arrayFactory,
                    CombineStep(ResultHolder(), null, 1),
                    arrayOf(SwitchingFlow(vm.resolvedAgentFlow, 0), BindZip(vm.onlineFlow, 6)),
                ).let { if (it == suspended) it else value }
            }
            4 -> {
                ResultKt.throwOnFailure(result)
                started = true
                // Step 4 and the final branch differ only in the variant index (0 or 1) passed to
                // MapIsolatedFlow, LifecycleAdapter and ThrottledCollector, and in the TaskAction
                // used (2 or 3).
                value = if (ThrottledCollector(
                        SwitchingFlow(MapIsolatedFlow(vm.hostRepository.onlineFlow, vm, 0), 0).share(LifecycleAdapter(0)),
                        vm,
                        0,
                    ).collect(TaskAction(vm, 2), this) == suspended
                ) {
                    suspended
                } else {
                    value
                }
            }
            else -> {
                ResultKt.throwOnFailure(result)
                started = true
                value = if (ThrottledCollector(
                        SwitchingFlow(MapIsolatedFlow(vm.hostRepository.onlineFlow, vm, 1), 0).share(LifecycleAdapter(1)),
                        vm,
                        1,
                    ).collect(TaskAction(vm, 3), this) == suspended
                ) {
                    suspended
                } else {
                    value
                }
            }
        }
        return value
    }
}
