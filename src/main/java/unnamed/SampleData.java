/*
 * Supplies fixed example data: a working session, a workspace built from that session plus one
 * project, file and change hit, and a prompt state for a second session on the same host and
 * project.
 */
package unnamed;

public abstract class SampleData {
    public static final Session workingSession = new Session("mac", "storefront", "refunds", "refunds", AgentHarness.Claude, Attention2.Working, "storefront", "MacBook", "working for 6 min", false, true);
    /**
     * The workspace holds the same workingSession instance, so both fields refer to one object.
     */
    public static final Workspace sampleWorkspace = new Workspace(CountOverflow.singletonList(workingSession), CountOverflow.singletonList(new ProjectHit("mac", CountOverflow.listOf(new String[]{"checkout", "refunds"}), "storefront", "storefront", "MacBook")), CountOverflow.singletonList(new FileHit("mac", "storefront", "src/refunds/handler.ts", "storefront", "refunds")), CountOverflow.singletonList(new ChangeHit("mac", "storefront", "checkout", "checkout", AgentHarness.Claude, "Partial refunds now round to the cent, so totals match Stripe.", false, "")));

    /**
     * The prompt state pairs a separate session in Attention2.None with SessionState.Listening,
     * the count 7, a request text, an empty string, and fifteen floats between 0.12 and 0.9.
     */
    public static final PromptState promptState = new PromptState(new Session("mac", "storefront", "checkout", "checkout", AgentHarness.Claude, Attention2.None, "storefront", "MacBook", "waiting for you", false, true), SessionState.Listening, 7, "Run the checkout tests again and tell me which ones still fail", "", CountOverflow.listOf(new Float[]{Float.valueOf(0.15f), Float.valueOf(0.3f), Float.valueOf(0.5f), Float.valueOf(0.35f), Float.valueOf(0.7f), Float.valueOf(0.55f), Float.valueOf(0.9f), Float.valueOf(0.6f), Float.valueOf(0.8f), Float.valueOf(0.45f), Float.valueOf(0.65f), Float.valueOf(0.4f), Float.valueOf(0.3f), Float.valueOf(0.2f), Float.valueOf(0.12f)}), null, true);
}
