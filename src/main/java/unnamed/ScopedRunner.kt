/*
 * Runs a source against a scope. Mode 0 combines a dispatcher and a callback over the source into
 * one handler run in the scope, and any other mode lets the source bind itself.
 */
package unnamed

internal class ScopedRunner(
    private val mode: Byte,
    private val source: Listener2,
    private val scope: StateHolder5,
    private val flag: Boolean,
) {
    suspend operator fun invoke() {
        when (mode.toInt()) {
            0 -> {
                val dispatcher = SourceDispatcher(source, flag)
                val listener = SourceCallback(source, 5)
                runInScope(scope, CombinedHandler(dispatcher, listener, null))
            }

            else -> source.bind(scope, flag)
        }
    }
}
