/*
 * Runs one of two suspend actions chosen by caseIndex. Index 0 hands options and block to a
 * FlowSourceLambda and returns its result. Any other index passes an ActionFlow, built from the
 * StateFlowHolder, options and transform, to AnimationVectors.scoped and returns Unit.
 */
package unnamed

class FlowRunnerLambda(
    val caseIndex: Byte,
    val source: Any?,
    val options: Any?,
    val block: Any?
) {
    suspend fun run(): Any? {
        when (caseIndex.toInt()) {
            0 -> {
                val lambda = source as FlowSourceLambda
                return lambda.execute(options as ProcessingMode, block as BinaryFunction)
            }
            else -> {
                val flow = source as StateFlowHolder
                val transform = block as Callback4
                AnimationVectors.scoped(ActionFlow(flow, options, transform, null))
                return Unit
            }
        }
    }
}
