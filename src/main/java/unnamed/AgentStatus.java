package unnamed;

public enum AgentStatus {
    /**
     * Each constant carries a display label; the constant name is used in code and the label is
     * shown to users.
     */
    Needs("Needs you"),
    Working("Working"),
    Done("Done"),
    Failed("Failed"),
    Blocked("Blocked"),
    Idle("Idle"),
    Offline("Offline");

    /** Needs under the name the project cards (ProjectCard) read it by. */
    public static final AgentStatus NeedsYou = Needs;

    public final String label;
    /** The label, as AgentScreensKt.AgentsScreen reads it. */
    public final String X;
    /** The label, as TaggedLambda kind 21 (an agent's spoken status) reads it. */
    public final String text;

    AgentStatus(String label) {
        this.label = label;
        this.X = label;
        this.text = label;
    }
}
