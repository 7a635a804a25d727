/*
 * Starts a mold run by passing actionSet.startRequest the mold, workspace and inputs, together
 * with setup, failure and result handlers built from the link and callbacks.
 */
package unnamed

import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.Mold

internal suspend fun runMold(
    link: HostLink,
    events: EventSink,
    mold: Mold,
    workspace: Workspace2,
    inputs: Map<String, String>,
    viewerPresent: Boolean,
    onSheetOpen: SheetOpenHandler,
    onClose: () -> Unit,
    onToast: ToastHandler,
    actionSet: ActionSet,
) {
    val moldId = mold.id
    // The key includes the inputs map's text, so runs with different inputs get different keys;
    // the final key argument leaves out the mold id and the inputs.
    val key = "mold.run|${events.name}|$moldId|${workspace.title}|$inputs"
    actionSet.startRequest(
        key,
        !viewerPresent,
        MoldPreflightResult.serializer(),
        MoldInvokePayload(mold, workspace, inputs),
        MoldSetupLauncher(link),
        MoldRunFailureHandler(onClose, onToast, events),
        onSheetOpen,
        "mold.run|${events.name}|${workspace.title}",
        MoldRunResultHandler(link, onClose, onToast, events),
    )
}
