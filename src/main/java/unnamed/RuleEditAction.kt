/*
 * Opens the rule editor for a key and an optional existing rule. An existing rule becomes a draft
 * whose agent, project and command lists come from its match, with null read as empty. The rest of
 * the match is kept as a filter with those three lists set to null. Without a rule, a default
 * draft is used. The key and draft are stored as a pair, then the selection is cleared and the
 * screen switched to the editor, in that order.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.privinix.mobile.protocol.ForemanRule
import com.privinix.mobile.protocol.RuleThen
import com.privinix.mobile.protocol.RuleWhen

class RuleEditAction(
    val draftState: MutableState<Pair<String, RuleDraft>?>,
    val selection: MutableState<String?>,
    val panelState: MutableState<AppScreen>,
    val mode: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every mode takes this same branch.
        when (mode.toInt()) {
            else -> {
                val key = p1 as String
                val rule = p2 as ForemanRule?
                val draft: RuleDraft
                if (rule != null) {
                    val id = rule.id
                    val name = rule.name
                    val enabled = rule.enabled
                    val agents = rule.match.agents ?: emptyList()
                    val projects = rule.match.projects ?: emptyList()
                    val commands = rule.match.commands ?: emptyList()
                    val then: RuleThen = rule.then
                    // The three lists are set to null in the filter, so they are held only in the
                    // draft's own list fields.
                    val filter: RuleWhen = rule.match.copy(agents = null, projects = null, commands = null)
                    draft = RuleDraft(id, name, enabled, agents, projects, commands, then, filter)
                } else {
                    draft = RuleDraft()
                }
                draftState.setValue(Pair(key, draft))
                selection.setValue(null)
                panelState.setValue(AppScreen.Editor)
                return Unit
            }
        }
    }
}
