/*
 * Loads a file's content for a route through the host repository's cached fetch and publishes the
 * outcome to two state holders. A success goes to contentState, and a failure becomes a formatted
 * message in errorState.
 */
package unnamed

import com.privinix.mobile.protocol.FileContent
import com.privinix.mobile.ui.nav.FileRoute

class FileContentLoader(
    @JvmField val apiClient: ApiClient,
    @JvmField val route: FileRoute,
    @JvmField val contentState: MutableState<CachedResult<*>?>,
    @JvmField val errorState: MutableState<String?>,
    continuation: CoroutineContinuation?,
) : CoroutineLambda(2, continuation), BinaryFunction {

    @JvmField
    var started = false

    override fun create(value: Any?, continuation: CoroutineContinuation): CoroutineContinuation =
        FileContentLoader(apiClient, route, contentState, errorState, continuation)

    /**
     * Each invocation runs on a new instance made by create, which is started with Unit.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (create(scope as LaunchScope, continuation as CoroutineContinuation) as FileContentLoader)
            .invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val outcome: Any?
        if (started) {
            ResultChecks.throwOnFailure(result)
            outcome = (result as Result).value
        } else {
            ResultChecks.throwOnFailure(result)
            val hostRepository = apiClient.hostRepository
            val hostId = route.hostId
            // The cache key combines the "file|" prefix, the workspace id, a "|" separator and the
            // path.
            val cacheKey = HashHelpers.join("file|", route.workspaceId, "|", route.path)
            val serializer = FileContent.serializer()
            val block = VariantSuspendLambda(route, null, 8)
            started = true
            outcome = hostRepository.fetchWithCache(hostId, cacheKey, serializer, block, this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) return suspended
        }
        // Success and failure are checked separately, so a success leaves any earlier errorState
        // message in place.
        if (outcome !is Failure) {
            contentState.value = outcome as CachedResult<*>
        }
        val error = Result.exceptionOrNull(outcome)
        if (error != null) errorState.value = ErrorMessages.format("Couldn't open file", error)
        return UnitValue.INSTANCE
    }
}
