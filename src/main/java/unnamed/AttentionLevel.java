package unnamed;

/**
 * What an agent's row asks of the user (AgentStatusMapper): waiting and blocked agents need you,
 * working ones work, done and stopped ones need nothing, idle and offline ones are idle. The crew
 * list groups its rows in this order.
 */
public enum AttentionLevel implements Mode {
    NeedsYou,
    Working,
    None,
    Idle
}
