package unnamed;

/**
 * The crew list's name for an agent's attention level (WorkspaceListContent groups the rows by it and
 * keys each group's header by its name): the levels themselves are {@link AttentionLevel}'s.
 */
public interface Mode {
    Mode NeedsYou = AttentionLevel.NeedsYou;
    Mode Working = AttentionLevel.Working;
    Mode None = AttentionLevel.None;
    Mode Idle = AttentionLevel.Idle;

    String name();
}
