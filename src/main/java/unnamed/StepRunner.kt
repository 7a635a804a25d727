package unnamed

/** Runs each step of [plan] in order through [gate], passing the step's position. */
suspend fun ViewContext.StepRunner(
    plan: Array<StepKind>,
    actions: SuspendAction2,
    gate: ActionHandler3,
) {
    for ((position, step) in plan.withIndex()) {
        when (step) {
            StepKind.WAIT_FOR_USER -> gate.waitForUser(actions, position)
            StepKind.STRIKE -> gate.strike(actions, position)
            // This step is skipped, though it still takes up a position.
            StepKind.EVAPORATE -> Unit
        }
    }
}
