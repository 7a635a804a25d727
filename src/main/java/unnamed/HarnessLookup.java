package unnamed;

/** An agent's harness read from the kind its host reports, under the name the approval prompts call it by (ListUpdater.parse). */
public final class HarnessLookup {
    private HarnessLookup() {
    }

    public static AgentHarness agentFromName(String kind) {
        return ListUpdater.parse(kind);
    }
}
