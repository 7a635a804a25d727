package unnamed

import com.privinix.mobile.protocol.ForemanRule
import com.privinix.mobile.protocol.RuleThen
import com.privinix.mobile.protocol.RuleWhen

data class RuleDraft(
    val id: String = "",
    val name: String = "",
    val enabled: Boolean = true,
    @JvmField val agents: List<String> = emptyList(),
    @JvmField val projects: List<String> = emptyList(),
    val commands: List<String> = emptyList(),
    val then: RuleThen = RuleThen.Allow,
    val kept: RuleWhen = RuleWhen(),
) {
    /**
     * Empty agent, project or command lists become null, so an empty selection never becomes a
     * list that matches nothing.
     */
    fun toForemanRule(): ForemanRule =
        ForemanRule(
            id = id,
            name = name.trim().take(80),
            enabled = enabled,
            match = kept.copy(
                agents = agents.takeIf { it.isNotEmpty() },
                projects = projects.takeIf { it.isNotEmpty() },
                commands = commands
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                    .takeIf { it.isNotEmpty() },
            ),
            then = then,
        )

    /** The draft's id, name and Then under the names the rule editor's body reads them by (RuleMoldScreenLambda kind 0). */
    @JvmField val draftId: String = id
    @JvmField val draftName: String = name
    @JvmField val thenRule: RuleThen = then

    /** [toForemanRule] under the name the rule editor's body calls it by. */
    fun toRule(): ForemanRule = toForemanRule()

    companion object {
        /**
         * A copy of [draft] as Java makes it (StateSetter2, RuleScreens): each of name, agents,
         * projects, commands and then is taken from the arguments unless its bit (1, 3, 4, 5 and 6,
         * the fields' places) is set in [mask], which keeps the draft's own.
         */
        @JvmStatic
        fun copy(draft: RuleDraft, name: String?, agents: List<String>?, projects: List<String>?, commands: List<String>?, then: RuleThen?, mask: Int): RuleDraft =
            draft.copy(
                name = if (mask and 2 != 0) draft.name else name!!,
                agents = if (mask and 8 != 0) draft.agents else agents!!,
                projects = if (mask and 16 != 0) draft.projects else projects!!,
                commands = if (mask and 32 != 0) draft.commands else commands!!,
                then = if (mask and 64 != 0) draft.then else then!!,
            )
    }
}
