/*
 * Runs one suspend action on a ToggleState chosen by mode: 0 loads, 1 passes the current enabled
 * value to update, and any other mode submits false.
 */
package unnamed

/**
 * Suspend actions on a [ToggleState], chosen by [mode].
 */
public class UiStub(
    private val state: ToggleState,
    private val mode: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (mode.toInt()) {
            0 -> state.load()
            1 -> {
                // The cast requires enabled to hold a non-null Boolean; otherwise invoke throws.
                val enabled = state.enabled.value as Boolean
                state.update(enabled)
            }
            else -> state.submit(false)
        }
    }
}
