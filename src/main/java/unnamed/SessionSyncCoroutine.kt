/*
 * Holds two suspend overloads. The first runs session setup exclusively on the launch plan's
 * dispatcher, passing whether launchPlan.entries differ from pendingFlags, then hands the response
 * to a task on the main dispatcher. The second reacts to a HostEvent: ordinal 0 cancels scope,
 * ordinal 4 evaluates the capture request, and every other event returns without changes.
 */
package unnamed

import android.content.Context
import com.privinix.mobile.protocol.HostLink

suspend fun SessionSyncCoroutine(hostLink: HostLink, config: LaunchConfig, session: SessionSpec, pendingItems: List<*>, apiClient: ApiClient, entryStore: EntryStore, launchPlan: LaunchPlan, pendingFlags: ArrayList<*>, chatState: IntState, appContext: Context) {
    val launch = config.plan
    val preferences = apiClient.preferences
    val response = LaunchSupport.runExclusive(launch.dispatcher, SessionSetupLambda(entryStore, launch, session, pendingItems, hostLink, !ActionUtils.isEqual(launchPlan.entries, pendingFlags), preferences, null))
    Coroutines.withContext(MainDispatch.dispatcher, DispatchedTask(response, chatState, appContext, null, 6))
}

suspend fun SessionSyncCoroutine(mode: HostEvent, captureRequest: CaptureRequest2, cameraHost: CameraHost, flagHolder: FlagHolder, flow: kotlinx.coroutines.flow.MutableStateFlow<Boolean>, appContext: Context, resultSink: ResultSink, surfaceTarget: SurfaceTarget, previewSize: PreviewSize, scope: StateProvider2) {
    val ordinal = mode.ordinal
    if (ordinal == 0) {
        AnimationVectors.cancel(scope, null)
        return
    }
    // Only ordinal 4 gets past here, and it always updates lastSeen, even when evaluation is
    // skipped.
    if (ordinal != 4) return
    // Nothing new to evaluate when already handled and the flag is set
    var skip = false
    if (cameraHost.current <= flagHolder.lastSeen) {
        if (flow.value) {
            skip = true
        }
    }
    if (!skip) {
        val items = resultSink.get() as BoundedItemList
        val booleanValue = captureRequest.evaluate(appContext, items)
        // The flow is switched to true at most once. For example, flow false and evaluate true
        // emits true and submits the preview size. Later calls then see true and submit nothing.
        if (!flow.value) {
            if (booleanValue) {
                flow.emit(true)
                surfaceTarget.submit(previewSize.value)
            }
        }
    }
    // Storing current lets the next call skip evaluation while current has not moved past it and
    // the flag stays set.
    flagHolder.lastSeen = cameraHost.current
}
