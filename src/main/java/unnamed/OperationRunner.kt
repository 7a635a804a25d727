/*
 * Exposes a held value as State, and collectValues walks the operations, then reports the current
 * value and the hasBody flag to callback.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class OperationRunner(
    private val operations: List<ResourceFontKey>,
    initialState: Any?,
    private val config: RunnerConfig,
    renderer: EmojiRenderer,
    private val callback: (Snapshot) -> Unit,
    initializer: EmojiInitializer,
) : State<Any?> {

    private val state = mutableValue(initialState)
    private var pending = true

    override val value: Any?
        get() = state.value

    suspend fun collectValues() {
        try {
            // Only checks that each operation is present.
            operations.forEach { task ->
                task.javaClass
            }
        } finally {
            // This runs in finally, so pending clears and the callback fires even if the walk
            // throws or is cancelled.
            val active = coroutineContext.hasBody()
            pending = false
            callback(Snapshot(state.value, active))
        }
    }
}
