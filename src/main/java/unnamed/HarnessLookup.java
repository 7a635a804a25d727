package unnamed;

/** An agent's harness read from the kind its host reports, under the name the approval prompts call it by (ListUpdater.parse). */
public final class HarnessLookup {
    private HarnessLookup() {
    }

    public static AgentHarness agentFromName(String kind) {
        return ListUpdater.parse(kind);
    }

    /** The same lookup under the name the agent header (AgentUiKt.buildAgentState) calls. */
    public static AgentHarness fromKind(String kind) {
        return ListUpdater.parse(kind);
    }

    /** The same lookup under the name the line run page (LineCards) calls. */
    public static AgentHarness forKind(String kind) {
        return ListUpdater.parse(kind);
    }
}
