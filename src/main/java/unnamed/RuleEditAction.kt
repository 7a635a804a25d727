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
            else -> {
                val key = p1 as String
                val rule = p2 as ForemanRule?
                val draft: RuleDraft
                if (rule != null) {
                    val id = rule.id
                    val name = rule.name
                    val enabled = rule.enabled
                    val agents = rule.match.agents ?: EmptyList
                    val projects = rule.match.projects ?: EmptyList
                    val commands = rule.match.commands ?: EmptyList
                    val then: RuleThen = rule.then
                    // The draft holds agents, projects and commands in their own fields. They are
                    // nulled in the remaining filter so they are not kept twice.
                    val filter: RuleWhen = rule.match.copy(agents = null, projects = null, commands = null)
                    draft = RuleDraft(id, name, enabled, agents, projects, commands, then, filter)
                } else {
                    // A null rule starts a blank draft.
                    draft = RuleDraft()
                }
                draftState.setValue(Pair(key, draft))
                // The selection is cleared before switching to the editor screen.
                selection.setValue(null)
                panelState.setValue(AppScreen.Editor)
                return Unit
            }
        }
    }
}
