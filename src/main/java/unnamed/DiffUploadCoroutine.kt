/*
 * Fetches the workspace diff through the host repository's cache and publishes the outcome into
 * the view model's scroll state. Unless awaitReady is set, the state is first copied with its flag
 * turned on. A success replaces the state with a new LoadState built from the diff's content and
 * details. A failure copies the current state with the flag off and an ErrorMessages text.
 */
package unnamed

import com.privinix.mobile.protocol.DiffResult

suspend fun DiffUploadCoroutine(awaitReady: Boolean, viewModel: WorkspaceViewModel) {
    val state = viewModel.scrollState
    if (!awaitReady) {
        // Mark the state as loading before the fetch starts
        while (true) {
            val value = state.value
            // The loop retries until compareAndSet succeeds, so a write that lands between the
            // read and the swap is not lost.
            if (state.compareAndSet(value, LoadState.copyState(value, true, null))) break
        }
    }
    val repository = viewModel.hostRepository
    val hostId = viewModel.hostId
    // Prefixing the workspace id keeps each workspace's diff under its own cache entry.
    val cacheKey = HashHelpers.concat("diff|", viewModel.workspaceId)
    val serializer = DiffResult.serializer()
    val loader = FilesLambda(viewModel, null, 0)
    val result = repository.fetchWithCache(hostId, cacheKey, serializer, loader)
    if (result.isSuccess) {
        val diff = result.getOrThrow()
        val loaded = LoadState(10, diff.content, null, diff.details)
        // A plain assignment, unlike the failure branch, replaces whatever the state held at this
        // point.
        state.value = loaded
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        while (true) {
            val value = state.value
            if (state.compareAndSet(value, LoadState.copyState(value, false, ErrorMessages.messageFor(error)))) break
        }
    }
}
