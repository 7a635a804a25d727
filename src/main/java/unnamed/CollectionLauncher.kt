/*
 * Drains a channel of SettingsChip items and runs the ItemHandler for each one in its own
 * coroutine in the given scope, passing both shared states through.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

suspend fun collectionLauncher(
    traitLabels: ReceiveChannel<SettingsChip>,
    nextTraitAction: ItemHandler,
    traitLabelsState: MutableState<Any?>,
    traitChargesState: MutableState<Any?>,
    scope: CoroutineScope,
) {
    for (t: SettingsChip in traitLabels) {
        // Skip ahead to the newest queued item when one is already waiting.
        val next = traitLabels.tryReceive().getOrNull() ?: t
        // The handler is launched, not awaited, so receiving continues and earlier handlers may
        // still be running.
        scope.launch {
            nextTraitAction.handle(
                t = next,
                traitLabels = traitLabelsState,
                traitCharges = traitChargesState,
            )
        }
    }
}
