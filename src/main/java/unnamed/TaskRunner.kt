package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Waits for the first down on the initial pass, without requiring it to be
 * unconsumed, and hands it to [handleDown].
 */
fun downGesture(
    state: GestureState,
    anchors: GestureAnchors,
    action: (Any?, Any?) -> Unit,
    finish: () -> Unit,
    config: GestureConfig,
): suspend PointerHandlerScope.() -> Unit = {
    val down = awaitFirstDown(false, PointerPass.Initial)
    handleDown(down, state, anchors, action, finish, config)
}

/**
 * One tap: resets [pressScope], reports the press unless [onPress] is
 * [NoPress], and on the up either cancels or releases the press and reports
 * the tap.
 */
fun tapGesture(
    scope: CoroutineScope,
    onPress: suspend PressScope.(PointerOffset) -> Unit,
    onTap: (PointerOffset) -> Unit,
    pressScope: PressScope,
): suspend PointerHandlerScope.() -> Unit = {
    val resetJob = scope.launch(start = CoroutineStart.UNDISPATCHED) {
        // UNDISPATCHED starts the reset immediately, before the down is awaited.
        pressScope.reset()
    }
    val down = awaitFirstDown()
    down.consume()
    if (onPress !== NoPress) {
        // Press callbacks wait for the reset job, so they never run against a scope that is still
        // being reset.
        scope.launchAfterJob(resetJob) { onPress(pressScope, down.position) }
    }
    val up = waitForUpOrCancellation(PointerPass.Main)
    if (up == null) {
        // A null up means the gesture was cancelled, and no tap is reported.
        scope.launchAfterJob(resetJob) { pressScope.cancel() }
    } else {
        up.consume()
        scope.launchAfterJob(resetJob) { pressScope.release() }
        // Called directly, so the tap may be reported before release has run.
        onTap(up.position)
    }
}
