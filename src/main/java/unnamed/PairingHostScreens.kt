@file:JvmName("ApprovalKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * The pairing flow's step screens that show paired computers, under the names PairingScreen calls
 * them by (PairingStepScreens.kt holds the others).
 */

/**
 * The add-a-computer step: the computers paired so far, how to install the bridge ([source], which
 * [onSourceChange] picks), and the ways to pair the next one.
 */
@Composable
fun hostListScreen(
    hosts: List<PairingScreen.HostListItem>,
    source: InstallSource,
    onSourceChange: (InstallSource) -> Unit,
    onBack: () -> Unit,
    onScan: () -> Unit,
    onPasteLink: () -> Unit,
    modifier: Modifier = Modifier,
    onDemo: (() -> Unit)? = null,
) {
    StepScaffold(onBack, modifier, actions = { PairingOptions(PairingScreenLambda(onScan, onPasteLink, pairingColors(), onDemo)) }) {
        for (host in hosts) HostLine(host.label, host.online, "${host.agentCount} agents")
        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
            InstallSource.entries.forEachIndexed { index, option ->
                SegmentedButton(option == source, { onSourceChange(option) }, SegmentedButtonDefaults.itemShape(index, InstallSource.entries.size)) {
                    Text(if (option == InstallSource.Homebrew) "Homebrew" else "npm")
                }
            }
        }
    }
}

/** The step after pairing: the computer that was found, and Continue. */
@Composable
fun hostDetailScreen(model: PairingScreen.HostDetailModel, onContinue: () -> Unit) {
    StepScaffold(null, actions = { PrimaryButton("Continue", onContinue, Modifier.fillMaxWidth()) }) {
        StepTitle("Paired with ${model.label}")
        HostLine(model.label, model.online, model.bridgeVersion?.let { "Bridge $it" })
    }
}
