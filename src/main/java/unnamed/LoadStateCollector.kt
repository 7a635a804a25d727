package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToDown

/**
 * Follows pointer events in the initial pass and keeps a state across them: it turns `true`
 * after an event with a qualifying change and `false` after an event in which no pointer is pressed.
 *
 * @param notifyOnChange whether [onChange] is called at all
 * @param keys while not null, [onChange] is not called
 * @param onChange gets the state after every event
 */
suspend fun AwaitPointerEventScope.LoadStateCollector(
    notifyOnChange: Boolean,
    keys: Float?,
    onChange: (Boolean) -> Unit
) {
    var activePointerMap = false
    while (true) {
        // The initial pass sees each event before child handlers can consume it.
        val event = awaitPointerEvent(PointerEventPass.Initial)
        val changes = event.changes
        if (changes.any { it.changedToDown() }) {
            activePointerMap = true
        }
        // Checked after the qualifying change, so an event that qualifies but leaves no pointer
        // pressed ends as false.
        if (changes.none { it.pressed }) {
            activePointerMap = false
        }

        // The state is still tracked while notifications are off, so it is current once they
        // resume.
        if (!notifyOnChange || keys != null) {
            continue
        }

        onChange.invoke(activePointerMap)
    }
}
