// The rest of RuleEditAction: its mode 0, the button that opens the editor on a new rule, whose
// click action (ActionTask kind 9) and button (ButtonKit, ComposableParts) the first commit lacks.
package unnamed

import com.privinix.mobile.protocol.ForemanRule
import com.privinix.mobile.protocol.RuleThen
import com.privinix.mobile.protocol.RuleWhen

/**
 * Mode 0 draws the button for a composer. Any other mode opens the rule editor for a key and an
 * optional existing rule.
 */
class RuleEditAction(
    val draftState: MutableState<Pair<String, RuleDraft>?>,
    val selection: MutableState<String?>,
    val panelState: MutableState<AppScreen>,
    val mode: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                val composer = p1 as GroupBuilder
                val intValue = p2 as Int
                // Bit 0 of the flags, and whether the low two bits equal 2, decide if this group
                // runs. Otherwise the previous output is skipped over.
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // The click action is only rebuilt when one of the states changed
                    val draftChanged = composer.changed(draftState)
                    val anyChanged = draftChanged or composer.changed(selection)
                    val invalid = composer.changed(panelState) or anyChanged
                    var onClick = composer.rememberedValue()
                    // Sentinels.EMPTY means nothing was remembered yet, so the first composition
                    // always builds the action.
                    if (invalid || onClick === Sentinels.EMPTY) {
                        val action = ActionTask(9, draftState, selection, panelState, false)
                        composer.updateRememberedValue(action)
                        onClick = action
                    }
                    ButtonKit.button(onClick as Action, null, false, null, null, null, ComposableParts.buttonContent, composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> return Unit
        }
    }
}
