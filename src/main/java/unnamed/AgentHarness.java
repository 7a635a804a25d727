package unnamed;

/**
 * Agent kinds, each with a one-letter code and a display name.
 */
public enum AgentHarness {
    Claude("C", "Claude"),
    Codex("X", "Codex"),
    OpenCode("O", "OpenCode"),
    /**
     * Other is the catch-all kind, shown as "Agent".
     */
    Other("A", "Agent");

    public static final ListUpdater parser = new ListUpdater((byte) 3);
    /** The same parser, as AgentScreensKt.AgentsScreen names it. */
    public static final ListUpdater Z = parser;
    /** The same parser, as the new tournament's sheet (CrewDecideLambda) names the companion. */
    public static final ListUpdater Companion = parser;
    public final String code;
    public final String displayName;
    /** The agent badge's label (UiComponentsKt.AgentBadge): the one-letter code. */
    public final String label;

    /** The harness an agent id names, as StationUpdater calls it (AgentHarnessCompanion's fromName). */
    public static AgentHarness fromName(String name) {
        return AgentHarnessCompanion.fromName(name);
    }

    AgentHarness(String code, String displayName) {
        this.code = code;
        this.displayName = displayName;
        this.label = code;
    }
}
