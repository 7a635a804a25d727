package unnamed

/**
 * Clears the visibility flag, runs a [GestureJob] in its own scope and applies the
 * result.
 *
 * When the job reports true the flag is set, 16 is passed to the window position and
 * [onResult] is called. Otherwise, or when the job fails, [content] is reset in an
 * uncancellable context.
 *
 * @property windowPosition The window position handed to the job and updated on success.
 * @property applyVisibility Holds the visibility flag.
 * @property content The animated value handed to the job and reset on failure.
 * @property onResult Holds the callback invoked on success.
 */
class VisibilityUpdateJob(
    private val windowPosition: CloseAction,
    private val applyVisibility: ValueHolder<Boolean>,
    private val content: AnimatedValue,
    private val onResult: ValueHolder<Action>,
) {
    /** Runs the job for [state]; [offset] is not used. */
    suspend operator fun invoke(state: SyncConfig, offset: Point) {
        // Hidden for the whole gesture; shown again only on success.
        applyVisibility.value = false
        // Stays false if the job throws, which makes the finally block reset the content.
        var allApplied = false
        try {
            allApplied = Scopes.runScoped(GestureJob(content, windowPosition, state, 10)) as Boolean
        } finally {
            if (!allApplied) {
                // Uncancellable so the reset still completes when this coroutine is being
                // cancelled.
                CoroutineContexts.runIn(UncancellableContext, ContentResetJob(content, 0))
            }
        }
        // Reached only after a normal return; on a throw the exception propagates after the reset.
        if (allApplied) {
            applyVisibility.value = true
            (windowPosition as IntSetter).set(16)
            onResult.value.invoke()
        }
    }
}
