package unnamed

import com.privinix.mobile.protocol.ForemanRule
import com.privinix.mobile.protocol.RuleThen
import com.privinix.mobile.protocol.RuleWhen

data class RuleDraft(
    val id: String = "",
    val name: String = "",
    val enabled: Boolean = true,
    val agents: List<String> = emptyList(),
    val projects: List<String> = emptyList(),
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
            `when` = kept.copy(
                agents = agents.takeIf { it.isNotEmpty() },
                projects = projects.takeIf { it.isNotEmpty() },
                commands = commands
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                    .takeIf { it.isNotEmpty() },
            ),
            then = then,
        )
}
