/*
 * Pairs a device with a host from a scanned pairing URI and reports the result through Compose
 * state. PairingJob holds every input and, when invoked, runs PairingVerifier. Success replaces
 * the step list with a PairedDevices step. Any Throwable is classified and added as a
 * PairingFailure step. Either way the pairing flag is cleared and the camera state is reset.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.privinix.mobile.protocol.HttpClientFactory
import com.privinix.mobile.protocol.PairingUri
import kotlinx.coroutines.CoroutineScope

private suspend fun PairingVerifier(
    container: AppContainer,
    pairingUri: PairingUri,
    collapsePairingSheet: Boolean,
    context: Context,
    label: MutableState<String>,
    trace: CloseAction,
    pairingSteps: MutableState<List<com.privinix.mobile.ui.PairingStep>>,
    pairing: MutableState<Boolean>,
    cameraState: MutableState<CodeState>,
) {
    try {
        val value = label.value
        // A blank label falls back to the default device name
        val deviceName = if (value.isBlank()) defaultDeviceName() else value
        // Uses the pinned client from HttpClientFactory. A throw here skips the trace and the
        // success step and goes straight to the catch block.
        val newHost = container.hostStore.pair(
            pairingUri,
            deviceName,
            HttpClientFactory.pinned,
        )
        if (container.telemetry.config().traceEnabled) {
            trace.traceUi(16)
        }
        // Assigning a new list drops every earlier step, including any earlier failure.
        pairingSteps.value = listOf(PairedDevices(newHost.host))
    } catch (error: Throwable) {
        if (collapsePairingSheet) {
            container.telemetry.track(AppEvent.PairingCancelled)
        }
        if (container.telemetry.config().traceEnabled) {
            trace.traceUi(17)
        }
        val fail = PairingFailure(
            AppUiHelpers.classifyError(
                error,
                PairingHelper.hasLocalNetworkPermission(context),
            ),
            pairingUri,
        )
        // A failure that follows another failure goes through replaceStepsAfterReset; any other
        // failure is added with pushStep.
        if (CollectionUtils.last(pairingSteps.value) is PairingFailure) {
            PairingHelper.replaceStepsAfterReset(pairingSteps, fail)
        } else {
            PairingHelper.pushStep(pairingSteps, fail)
        }
    } finally {
        // Runs after success, failure or cancellation, so the pairing flag does not stay set. The
        // camera returns to Looking only if the camera permission is held.
        pairing.value = false
        cameraState.value = if (PairingHelper.hasCameraPermission(context)) {
            CodeState.Looking
        } else {
            CodeState.NoCamera
        }
    }
}

/** The job that [PairingHelper.startPairing] launches: pairs through [PairingVerifier]. */
class PairingJob(
    private val container: AppContainer,
    private val pairingUri: PairingUri,
    private val collapsePairingSheet: Boolean,
    private val context: Context,
    private val label: MutableState<String>,
    private val trace: CloseAction,
    private val pairingSteps: MutableState<List<com.privinix.mobile.ui.PairingStep>>,
    private val pairing: MutableState<Boolean>,
    private val cameraState: MutableState<CodeState>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the pairing runs in whichever coroutine calls invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        PairingVerifier(container, pairingUri, collapsePairingSheet, context, label, trace, pairingSteps, pairing, cameraState)
}
