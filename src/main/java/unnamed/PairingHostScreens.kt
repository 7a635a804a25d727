@file:JvmName("ApprovalKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * The pairing flow's step screens that show paired computers, under the names PairingScreen calls
 * them by (PairingStepScreens.kt holds the others).
 */

/**
 * The add-a-computer step: the computers paired so far, ScreenComposable's install command for
 * [source] (which [onSourceChange] picks), and the ways to pair the next one.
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
        Content(ScreenComposable(source, onSourceChange, 6))
    }
}

/** The step after pairing: ScreenContentLambda's prompt (tag 26), which names the computer that was found, and Continue. */
@Composable
fun hostDetailScreen(model: PairingScreen.HostDetailModel, onContinue: () -> Unit) {
    StepScaffold(null, actions = {}) { Content(ScreenContentLambda(model, LocalAppColors.current, onContinue, 26)) }
}
