package unnamed

class DelayedRequestCoroutine(
    private val service: TriFunction,
    private val request: SyncConfig,
    private val config: PositionSource,
    private val variant: Byte,
) {
    // Every variant makes the same call.
    suspend fun run() {
        // The position is read when the call runs, not when the object is built.
        service.apply(request, OffsetValue(config.position))
    }
}
