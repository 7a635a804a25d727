/*
 * Guards a start against a stale id, then launches it at once when nothing is cached. Otherwise it
 * asks the host: a finished start goes to onStarted and is cleared, left-behind and cut-off starts
 * throw, and an unknown one is relaunched unless the cached entry has an outcome or is too old.
 */
package unnamed

import com.privinix.mobile.protocol.StartFound
import kotlinx.serialization.json.JsonElement

// Checks that a start is still pending, then launches it or settles it from the host's answer.
internal class StartSessionLambda(
  private val store: StartCache,
  private val key: String,
  private val includeStale: Boolean,
  private val startId: String,
  private val cached: StartEntry?,
  private val request: StartRequest,
  private val checkStart: suspend (String) -> StartFound,
  private val onStarted: suspend (JsonElement) -> Any?,
  private val launch: suspend (Any?, Any?) -> Any?,
  private val launchArgument: Any?,
) {

  suspend operator fun invoke(): Any? {
    val current = store.find(key, includeStale)
    // A missing entry also fails here, since a null id never equals startId.
    if (current?.id != startId) {
      Errors.raise(
        "conflict",
        "That start was answered or forgotten since you looked, so nothing was sent.",
      )
      return null
    }
    if (cached == null) {
      return store.runStart(request, StartLaunchBlock(launch, startId, launchArgument, null, 0))
    }
    return when (val found = checkStart(startId)) {
      is StartFound.Started -> {
        val result = onStarted(found.result)
        // The start is cleared only after onStarted returns, so if onStarted throws, the start
        // stays stored.
        store.clearStart(request.key, request.token, request.includeStale)
        result
      }

      is StartFound.LeftBehind -> {
        // The host's error is recorded on the stored start before the failure is thrown.
        store.recordLeftBehind(key, includeStale, startId, found.error)
        throw StartFailure(request, found, 2)
      }

      StartFound.InProgress -> {
        Errors.raise(
          "in_progress",
          "It's still starting on the computer. Check again in a moment.",
        )
        null
      }

      StartFound.CutOff -> throw StartFailure(request, found, 2)

      StartFound.Unknown -> {
        // A cached outcome takes precedence over both the age check and a relaunch.
        if (StartCache.outcomeOf(cached) != null) {
          throw StartFailure(request, StartCache.outcomeOf(cached), 2)
        }
        // Starts older than a day are not launched again.
        if (store.clock() - cached.createdAt >= 86400000L) {
          throw StartFailure(request, null, 6)
        }
        store.runStart(request, StartLaunchBlock(launch, startId, launchArgument, null, 1))
      }
    }
  }
}
