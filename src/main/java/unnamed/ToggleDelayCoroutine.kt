package unnamed

class ToggleDelayCoroutine(
    private val reverse: Boolean,
    private val owner: ToggleOwner,
    private val duration: Long,
) {
    suspend fun run() {
        val dispatcher = owner.dispatcher
        // When reversed, the value and zero swap places.
        if (!reverse) {
            dispatcher.dispatch(0L, duration)
        } else {
            dispatcher.dispatch(duration, 0L)
        }
    }
}
