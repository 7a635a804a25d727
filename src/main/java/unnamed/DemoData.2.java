/*
 * Builds a fixed set of sample catalog data once, in a static initializer, and exposes it through
 * public static final fields. Machines, project cards, sessions, branches and change summaries are
 * created and cross-linked by matching host and workspace ids. Three snapshots come out of it: a
 * full catalog with two machines and four projects, an empty catalog with no projects, and a
 * settings object. createAgentSession is the shared factory that gives every sample session its
 * agent id.
 */
package unnamed;

import com.privinix.mobile.protocol.WorkspaceRef;

import java.util.List;

/**
 * Declared abstract and holding only static members, so callers reach the data through the fields
 * and the factory rather than through an instance.
 */
public abstract class DemoData {
    /**
     * The same ProjectCard instance is also the first entry of fullState's project list.
     */
    public static final ProjectCard storefrontProject;
    public static final CatalogData fullState;
    /**
     * Has no projects, and its studio machine differs from the shared one only in the third
     * constructor argument, which is false.
     */
    public static final CatalogData emptyState;
    public static final Settings settings;

    static {
        // Both machines are reused as-is in fullState and in settings.
        Machine mac = new Machine("mac", "MacBook", true, true);
        Machine studio = new Machine("studio", "Studio", true, true);
        List macPlaces = CountOverflow.singletonList(new ProjectPlace("mac", "MacBook", "/Users/alex/code/storefront", "p-storefront"));
        // These three workspace ids are the keys that the sessions, branches and change summaries
        // below repeat, each paired with host "mac".
        List macWorkspaces = CountOverflow.listOf(new WorkspaceRef[]{new WorkspaceRef("mac", "w-checkout"), new WorkspaceRef("mac", "w-refunds"), new WorkspaceRef("mac", "w-webhooks")});
        AgentSession[] sessions = new AgentSession[3];
        AgentHarness claude = AgentHarness.Claude;
        BucketRef needsYou = BucketRef.NeedsYou;
        // Only the checkout session uses NeedsYou; refunds and webhooks share the Working bucket.
        sessions[0] = createAgentSession(claude, needsYou, "mac", "w-checkout", "checkout", "Wants to run a migration");
        BucketRef working = BucketRef.Working;
        sessions[1] = createAgentSession(claude, working, "mac", "w-refunds", "refunds", "Editing refund.ts \u00b7 12m");
        sessions[2] = createAgentSession(claude, working, "mac", "w-webhooks", "webhooks", "Running tests \u00b7 3m");
        List sessionList = CountOverflow.listOf(sessions);
        // The last argument is a bucket: checkout and refunds repeat their session's bucket, while
        // the main branch on w-webhooks passes null.
        List branches = CountOverflow.listOf(new WorkspaceBranch[]{new WorkspaceBranch("mac", "w-webhooks", "main", null), new WorkspaceBranch("mac", "w-checkout", "checkout-redesign", needsYou), new WorkspaceBranch("mac", "w-refunds", "refunds-v2", working)});
        List changes = CountOverflow.listOf(new ChangeSummary[]{new ChangeSummary("mac", "w-refunds", 48, 6, "refunds \u00b7 partial refunds in refund.ts"), new ChangeSummary("mac", "w-checkout", 71, 0, "checkout \u00b7 new orders table"), new ChangeSummary("mac", "w-webhooks", 22, 9, "webhooks \u00b7 retry on 5xx")});
        // The final argument is null here and on the next two cards; only docs sets it.
        ProjectCard storefront = new ProjectCard("storefront", "storefront", macPlaces, macWorkspaces, sessionList, branches, changes, "refunds edited 3 files \u00b7 2m ago", null);
        storefrontProject = storefront;
        List blobPlaces = CountOverflow.singletonList(new ProjectPlace("studio", "Studio", "/Users/alex/dev/blob-api", "p-blob"));
        List blobWorkspaces = CountOverflow.singletonList(new WorkspaceRef("studio", "w-uploads"));
        AgentHarness codex = AgentHarness.Codex;
        List blobSessions = CountOverflow.singletonList(createAgentSession(codex, working, "studio", "w-uploads", "uploads", "Running tests \u00b7 6m"));
        List blobBranches = CountOverflow.singletonList(new WorkspaceBranch("studio", "w-uploads", "uploads", working));
        // One shared instance stands in for every empty list below, including the third
        // CatalogData list in both states.
        EmptyItems emptyList = EmptyItems.INSTANCE;
        ProjectCard blobApi = new ProjectCard("blob-api", "blob-api", blobPlaces, blobWorkspaces, blobSessions, blobBranches, emptyList, "uploads is running tests \u00b7 6m", null);
        List homePlaces = CountOverflow.singletonList(new ProjectPlace("mac", "MacBook", "/Users/alex/code/homepage", "p-homepage"));
        List homeWorkspaces = CountOverflow.singletonList(new WorkspaceRef("mac", "w-homepage"));
        BucketRef idle = BucketRef.Idle;
        List homeSessions = CountOverflow.singletonList(createAgentSession(codex, idle, "mac", "w-homepage", "homepage", "Idle \u00b7 yesterday"));
        List homeBranches = CountOverflow.singletonList(new WorkspaceBranch("mac", "w-homepage", "main", idle));
        ProjectCard homepage = new ProjectCard("homepage", "homepage", homePlaces, homeWorkspaces, homeSessions, homeBranches, emptyList, "Idle \u00b7 last change yesterday", null);
        List docsPlaces = CountOverflow.singletonList(new ProjectPlace("studio", "Studio", "/Users/alex/dev/docs", "p-docs"));
        // Docs has a place on studio but no workspaces, sessions, branches or changes.
        ProjectCard docs = new ProjectCard("docs", "docs", docsPlaces, emptyList, emptyList, emptyList, emptyList, "no agents", "4 days ago");
        ProjectCard[] projects = new ProjectCard[4];
        Machine[] machines = new Machine[2];
        machines[0] = mac;
        machines[1] = studio;
        List fullMachines = CountOverflow.listOf(machines);
        projects[0] = storefront;
        projects[1] = blobApi;
        projects[2] = homepage;
        projects[3] = docs;
        List fullProjects = CountOverflow.listOf(projects);
        fullState = new CatalogData(fullMachines, fullProjects, emptyList);
        List emptyMachines = CountOverflow.listOf(new Machine[]{mac, new Machine("studio", "Studio", false, true)});
        emptyState = new CatalogData(emptyMachines, emptyList, emptyList);
        List settingsMachines = CountOverflow.listOf(new Machine[]{mac, studio});
        // Only payments-v2 has its first flag set; storefront and homepage, which also appear as
        // project cards, are the only paths with the second flag set.
        List trackedPaths = CountOverflow.listOf(new TrackedPath[]{new TrackedPath("~/code/payments-v2", true, false), new TrackedPath("~/code/agent-deck", false, false), new TrackedPath("~/code/scratch", false, false), new TrackedPath("~/code/storefront", false, true), new TrackedPath("~/code/homepage", false, true)});
        settings = new Settings("mac", null, settingsMachines, trackedPaths, false);
    }

    /**
     * Reorders the arguments into the AgentSession constructor and derives the agent id by
     * prefixing the workspace id, so "w-checkout" yields "a-w-checkout"; ids therefore stay unique
     * only while workspace ids do.
     */
    public static AgentSession createAgentSession(AgentHarness harness, BucketRef mode, String host, String workspaceId, String name, String status) {
        return new AgentSession(host, workspaceId, "a-".concat(workspaceId), name, harness, mode, status);
    }
}
