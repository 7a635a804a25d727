/*
 * Runs camera and host-session work inside a caller-supplied scope. Opening races four sources
 * with select and returns the first non-null result, cancelling the others. Connection handling
 * resumes the session alongside a filtered stream of connected states. Sync threads a revision
 * through per-update runs. Approval submission maps success to a callback and failure to an error
 * message.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.compose.runtime.MutableState
import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.ForemanRule
import com.privinix.mobile.protocol.HostLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

suspend fun sessionCoroutine(
    config: SessionConfig,
    cameraId: String,
    preferences: ConnectionSettings,
    scope: CoroutineScope,
): OpenCameraResult {
    return CameraCoroutineOpen(config, cameraId, preferences, scope).run()
}

suspend fun connectSession(
    host: HostLink,
    cameraId: String,
    onOpened: ConnectionState,
    onError: ConnectionState,
    onClosed: ConnectionState,
    session: Set<String>,
    preferences: SharedPreferences,
    scope: CoroutineScope,
) {
    // resumeSession is launched rather than awaited, so the collection below starts at once and
    // runs alongside it.
    scope.launch { host.resumeSession(cameraId, onOpened) }
    // Only changes in connection state count, and only those whose isConnected is true reach
    // ConnectionCollector; conflate lets a slow collector skip to the newest value.
    host.connection
        .map { connection -> connection.state }
        .distinctUntilChanged()
        .map { state -> state.isConnected }
        .filter { connected -> connected }
        .conflate()
        .collect(
            ConnectionCollector(
                cameraId,
                host,
                onError,
                onOpened,
                onClosed,
                session,
                preferences
            )
        )
}

@Suppress("ReturnCount")
private class CameraCoroutineOpen(
    private val config: SessionConfig,
    private val cameraId: String,
    private val preferences: ConnectionSettings,
    private val scope: CoroutineScope,
) {
    suspend fun run(): OpenCameraResult {
        return try {
            openCamera()
        } catch (e: Throwable) {
            Log.e("CXCP", "Unexpected throwable during camera opening!", e)
            throw e
        }
    }

    private suspend fun openCamera(): OpenCameraResult {
        // Each of these four sources is set to null once its clause fires, so later loop passes
        // stop registering it in select.
        var openAttempt: Deferred<OpenCameraResult?>? = scope.async { config.openCamera(cameraId, preferences) }
        var stateAttempt: Deferred<OpenCameraResult?>? = scope.async { preferences.awaitAvailability() }
        var timeoutJob: Job? = scope.launch { awaitOpenTimeout() }
        var watchJob: Job? = scope.launch { config.watchCameraState() }
        // Keep racing the pending sources until one of them yields a result.
        while (true) {
            if (!scope.isActive) {
                // Scope went away before anything finished; report the failure without cleanup.
                return OpenCameraResult(errorCode = CameraErrorCode(12))
            }
            val result = try {
                // select waits for whichever pending source finishes first; completed deferreds
                // are checked through checkOpenResult before being returned.
                select<OpenCameraResult?> {
                    openAttempt?.let { attempt ->
                        attempt.onAwait { value ->
                            openAttempt = null
                            checkOpenResult(value, cameraId)
                        }
                    }
                    stateAttempt?.let { attempt ->
                        attempt.onAwait { value ->
                            stateAttempt = null
                            checkOpenResult(value, cameraId)
                        }
                    }
                    // When the timeout finishes, the open attempt is cancelled and timeoutResult
                    // is returned; the loop ends only if that value is non-null.
                    timeoutJob?.let { job ->
                        job.onJoin {
                            timeoutJob = null
                            openAttempt?.cancel()
                            preferences.timeoutResult()
                        }
                    }
                    // The watcher finishing yields null, so the loop keeps waiting on whichever
                    // sources remain.
                    watchJob?.let { job ->
                        job.onJoin {
                            watchJob = null
                            null
                        }
                    }
                }
            } catch (e: Throwable) {
                // If select throws, every source that is still pending is cancelled before the
                // throwable is rethrown, so none outlive this call.
                openAttempt?.cancel(null)
                stateAttempt?.cancel(null)
                timeoutJob?.cancel(null)
                watchJob?.cancel(null)
                throw e
            }
            // A null result means the finished source gave no answer, and select runs again with
            // the remaining sources.
            if (result != null) {
                Log.i("CXCP", "Camera open completed: $result")
                openAttempt?.cancel(null)
                stateAttempt?.cancel(null)
                timeoutJob?.cancel(null)
                watchJob?.cancel(null)
                return result
            }
        }
    }
}

suspend fun sessionSync(
    host: CameraHost,
    captureRequest: SyncRequest,
    state: UpdateStream,
    context: Context,
    callback: SyncCallback,
    options: SessionOptions,
    config: FlagHolder,
    scope: CoroutineScope,
) {
    // The revision returned by each run is fed into the next one, starting from the host's current
    // revision.
    var revision = host.revision
    // collectLatest cancels a run still in progress when a newer update arrives, so revision keeps
    // the value from the last run that completed.
    host.updates.collectLatest { update ->
        revision = SessionSyncCoroutine(
            captureRequest,
            host,
            revision,
            state,
            context,
            callback,
            options,
            config,
            scope
        ).run(update)
    }
}

suspend fun submitApproval(
    callback: (String) -> Unit,
    host: HostLink,
    approval: Approval?,
    agent: Agent?,
    rule: ForemanRule?,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>
) {
    // Failures from submit are captured rather than thrown, so the loading flag below is cleared
    // on both paths.
    val result = runCatching {
        ResultSubmitter.submit(host, approval, agent?.id, rule)
    }
    if (result.isSuccess) {
        callback(result.getOrThrow())
    }
    result.exceptionOrNull()?.let { throwable ->
        val message = if (throwable is CancellationError) {
            throwable.message
        } else {
            ErrorMessages.format(
                key = "Something went wrong",
                throwable = throwable
            )
        }
        errorState.value = message
    }
    loadingState.value = false
}
