/*
 * Captures a WebView preview as a bitmap and saves it off the main thread as an Attachment. It
 * then attaches the image to the draft of the selected line and switches to the Agent tab. Each
 * suspending call advances `label` first, so a resume continues at the right step. If the
 * suspension marker comes back, it is returned at once. The shared `capturing` state is cleared on
 * both the null-bitmap path and the success path.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import com.privinix.mobile.MainActivity
import com.privinix.mobile.protocol.WorkspaceTab

class PreviewCaptureJob(
    private val webView: WebView,
    private val activity: MainActivity,
    private val viewModel: WorkspaceViewModel,
    private val capturing: MutableState,
    private val pageUrl: MutableState,
    continuation: Continuation?,
) : SuspendLambda(2, continuation), BiCallback {
    private var label: Byte = 0

    override fun create(value: Any?, completion: Continuation?): Continuation =
        PreviewCaptureJob(webView, activity, viewModel, capturing, pageUrl, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope2, p2 as Continuation) as PreviewCaptureJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val a = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // label 0: capture the page, 1: bitmap captured, 2: bitmap saved as an attachment
        if (label.toInt() != 2) {
            if (label.toInt() == 0) {
                ResultChecks.throwOnFailure(outcome)
                val window = activity.window
                // Set before the call, so resuming after a suspended capture enters the label 1
                // branch.
                label = 1
                outcome = ViewCapture.captureBitmap(webView, window, this)
                if (outcome === suspended) {
                    return suspended
                }
            } else if (label.toInt() == 1) {
                ResultChecks.throwOnFailure(outcome)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val bitmap = outcome as Bitmap?
            if (bitmap == null) {
                capturing.value = java.lang.Boolean.FALSE
                viewModel.toasts.emit("Couldn't capture the preview")
                return a
            }
            val host = Uri.parse(pageUrl.value as String).host
            // The file name comes from the page host, falling back to "page" when the URL has
            // none. A host of docs gives "preview-docs.jpg".
            val s = Strings.concat("preview-", host ?: "page", ".jpg")
            label = 2
            outcome = Coroutines.withContext(AppDispatchers.io, SuspendBlock(bitmap, s, null, 19.toByte()), this)
            if (outcome === suspended) {
                return suspended
            }
        } else {
            ResultChecks.throwOnFailure(outcome)
        }
        val p = outcome as Attachment
        capturing.value = java.lang.Boolean.FALSE
        // With no selected line, the saved attachment goes into no draft and the tab is not
        // switched.
        val value = (viewModel.selectedLineId.state as ValueFlow).value as String?
        if (value != null) {
            val s2 = DraftKeys.of(viewModel.serverId, value)
            val j = viewModel.session.drafts
            // Attaches the image through the kind 13 callback to the draft keyed by server id and
            // line id.
            j.update(s2, true, CallbackLambda(p, 13.toByte()))
            viewModel.tabRequests.emit(WorkspaceTab.Agent)
        }
        return a
    }
}
