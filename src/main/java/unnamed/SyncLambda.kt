package unnamed

/** Runs [runSync] in the given scope with the captured client, config and callbacks. */
class SyncLambda(
    private val client: SyncClient,
    private val config: SyncConfig,
    private val onStart: SyncCallback,
    private val onItem: ItemCallback,
    private val onFinish: SyncCallback,
) : suspend (SyncScope) -> Unit {
    /**
     * Forwards the captured values unchanged, so each invocation runs one sync against the scope
     * it is given; the object holds no state between runs.
     */
    override suspend fun invoke(scope: SyncScope) {
        runSync(scope, client, config, onStart, onItem, onFinish)
    }
}
