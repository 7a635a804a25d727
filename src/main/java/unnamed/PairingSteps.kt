package unnamed

import android.os.Build
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** What the pairing flow's step transition keys its content by: a pairing step. */
interface UiAction

/**
 * One step of the pairing flow. The flow keeps its steps as a back stack whose last entry shows;
 * it is saved as text, one token a step: welcome, install, add, scan, notify, found:<host id> and
 * link:<pasted text>.
 */
sealed class PairingStep : UiAction

/** The first step on a phone with nothing paired. */
object WelcomeStep : PairingStep()

/** How to install the bridge on the computer. */
object InstallStep : PairingStep()

/** Adding another computer to a phone that has paired hosts. */
object AddStep : PairingStep()

/** The camera, looking for the computer's pairing code. */
object ScanStep : PairingStep() {
    @JvmField val instance = this
}

/** Asking for notifications, once a computer is paired. */
object NotifyStep : PairingStep()

/** A host that pairing found, by its id. */
data class FoundStep(@JvmField val value: String) : PairingStep()

/** A pasted pairing link, as typed so far. */
data class StepLink(@JvmField val input: String) : PairingStep()

/** The step where back finishes pairing instead of leaving the flow. */
object ReadySteps {
    @JvmField val ready: PairingStep = NotifyStep
}

/** The steps under the names the pairing screen's content compares them by. */
class StepStart {
    companion object { @JvmField val INSTANCE: PairingStep = WelcomeStep }
}

class StepScan {
    companion object { @JvmField val INSTANCE: PairingStep = InstallStep }
}

class StepHosts {
    companion object { @JvmField val INSTANCE: PairingStep = AddStep }
}

class StepCamera {
    companion object { @JvmField val INSTANCE: PairingStep = ScanStep }
}

class StepUnknown {
    companion object { @JvmField val INSTANCE: PairingStep = NotifyStep }
}

/** The notification step under the name the found host's Continue (DeferredAction2 kind 16) gives it. */
object HeadingPosition {
    @JvmField val None: PairingStep = NotifyStep
}

/** What the pairing scanner shows: looking for a code, no camera to look with, or pairing with what it found. */
enum class CodeState {
    Looking,
    NoCamera,
    Pairing,
}

/** The name this phone pairs under when none is typed: its model, as the computer's device list shows it. */
fun defaultDeviceName(): String = Build.MODEL

/** The haptics the pairing screen plays (LocalHapticFeedback), under its callers' name. */
typealias CloseAction = HapticFeedback

/** Plays Android's haptic feedback constant [type]: 16 confirms, 17 rejects. */
fun HapticFeedback.traceUi(type: Int) = performHapticFeedback(HapticFeedbackType(type))

/** The found step for a host that pairing just added. */
fun PairedDevices(host: HostEntry): PairingStep = FoundStep(host.id)
