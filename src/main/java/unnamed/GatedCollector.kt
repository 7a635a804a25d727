/*
 * Mode 0 hands runWith a ContextTask over the scope and input; any other mode casts the context to
 * TaskRunner and runs a RunnerTask.
 */
package unnamed

class GatedCollector(
    private val context: TaskContext,
    private val input: TaskInput,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> runWith(context, ContextTask(scope, input, null))
            else -> (context as TaskRunner).runTask(RunnerTask(scope, input, null))
        }
    }
}
