/*
 * Builds a fixed set of protocol and UI objects once, in the static initializer, and publishes
 * them as public static finals: a pairing URI, two session states, machine info, a hosts overview
 * and a timeout error. The steps run top to bottom, and later values depend on earlier ones.
 * fixedInstant must be set before the last-seen times are derived from it. The agent kinds,
 * statuses and connection created for the first session are reused by the second.
 */
package unnamed;

import com.privinix.mobile.protocol.AuditEntry;
import com.privinix.mobile.protocol.PairingUri;

import java.time.Instant;
import java.util.List;

public abstract class SampleData2 {
   public static final Instant fixedInstant;
   public static final PairingUri pairingUri;
   public static final SessionState macbookSession;
   public static final SessionState studioSession;
   public static final FoundModel machineInfo;
   public static final HostsOverview overview;
   public static final TimeoutError timeoutFailure;

   static {
      Instant instant = Instant.parse("2026-10-17T10:00:00Z");
      fixedInstant = instant;
      pairingUri = new PairingUri(Lists.listOfOne("wss://192.168.1.20:7681/v1/ws"),
            "3f9a1c0e5b7d2468ace013579bdf2468ace013579bdf2468ace013579bdf2468", "K7QX2M9PLA", "MacBook",
            "h_macbook");
      // The first session gets three agent summaries. Two are on one project with the same agent
      // kind, one needing attention and one working; the third is idle and uses a different kind.
      AgentSummary[] macbookAgents = new AgentSummary[3];
      AgentStatus needsYou = AgentStatus.NeedsYou;
      CodingAgent claude = CodingAgent.Claude;
      macbookAgents[0] = new AgentSummary("a1", "storefront", "a1", "checkout", "storefront", claude, needsYou, "Needs you");
      AgentStatus working = AgentStatus.Working;
      macbookAgents[1] = new AgentSummary("a2", "storefront", "a2", "refunds", "storefront", claude, working, "Working \u00b7 12m");
      CodingAgent codex = CodingAgent.Codex;
      AgentStatus idle = AgentStatus.Idle;
      macbookAgents[2] = new AgentSummary("a3", "homepage", "a3", "homepage", "homepage", codex, idle, "Idle \u00b7 2h");
      List macbookAgentList = Lists.listOfAll(macbookAgents);
      List macbookLimits = Lists.listOfAll(new UsageLimit[]{new UsageLimit(claude, "5-hour", 41, "resets in 2h 10m"),
            new UsageLimit(codex, "Weekly", 12, "resets Mon 09:00")});
      long macbookSinceMillis = Instant.parse("2026-10-03T09:00:00Z").toEpochMilli();
      // 1036800 seconds is 12 × 86400, so this last-seen time is twelve days before fixedInstant,
      // in epoch milliseconds.
      Long macbookLastMillis = fixedInstant.minusSeconds(1036800L).toEpochMilli();
      AuditEntry macbookAudit = new AuditEntry("2026-10-17T09:12:00Z", "Pixel 9", "approval.approve", "ap_7f3k",
            "approve pnpm test", "d_pixel");
      HostConnection connection = HostConnection.DEFAULT;
      macbookSession = new SessionState("h_macbook", "MacBook", connection, false, "0.6.0", null, true, true,
            macbookAgentList, macbookLimits, macbookSinceMillis, macbookLastMillis, macbookAudit, "d_pixel");
      // The second session differs by carrying an UpdateInfo and a different version string, with
      // two agents and a single usage limit.
      AgentSummary[] studioAgents = new AgentSummary[2];
      UpdateInfo studioUpdate = new UpdateInfo("0.5.2", "0.6.0", "droidtty-cli update");
      studioAgents[0] = new AgentSummary("b1", "blob-api", "b1", "webhooks", "blob-api", claude, working, "Working \u00b7 4m");
      studioAgents[1] = new AgentSummary("b2", "blob-api", "b2", "uploads", "blob-api", codex, idle, "Idle \u00b7 2h");
      List studioAgentList = Lists.listOfAll(studioAgents);
      List studioLimits = Lists.listOfOne(new UsageLimit(codex, "Weekly", 12, "resets Mon 09:00"));
      long studioSinceMillis = Instant.parse("2026-09-14T09:00:00Z").toEpochMilli();
      // 2592000 seconds is 30 × 86400, so this time is thirty days before fixedInstant.
      Long studioLastMillis = fixedInstant.minusSeconds(2592000L).toEpochMilli();
      AuditEntry studioAudit = new AuditEntry("2026-10-17T08:47:00Z", "Pixel 9", "agent.prompt", "webhooks", null,
            "d_pixel", 16, null);
      studioSession = new SessionState("h_studio", "Studio", connection, false, "0.5.2", studioUpdate, false, true,
            studioAgentList, studioLimits, studioSinceMillis, studioLastMillis, studioAudit, "d_pixel");
      AgentOption[] agentOptions = new AgentOption[3];
      // Three project directories and three agent options feed the machine info built below; the
      // last option is marked false.
      List projects = Lists.listOfAll(new ProjectDir[]{new ProjectDir("storefront", "~/code/storefront"),
            new ProjectDir("blob-api", "~/code/blob-api"), new ProjectDir("homepage", "~/sites/homepage")});
      agentOptions[0] = new AgentOption(claude, "Claude Code", true);
      agentOptions[1] = new AgentOption(codex, "Codex", true);
      CodingAgent openCode = CodingAgent.OpenCode;
      agentOptions[2] = new AgentOption(openCode, "OpenCode", false);
      List agentOptionList = Lists.listOfAll(agentOptions);
      machineInfo = new FoundModel("MacBook", "0.6.0", projects, agentOptionList, true);
      List hosts = Lists.listOfOne(new HostEntry("MacBook", true));
      EmptyItems empty = EmptyItems.INSTANCE;
      // The overview passes the shared EmptyItems instance for four of its list arguments and
      // lists one host.
      overview = new HostsOverview(0, 0, empty, empty, null, empty, empty, hosts);
      timeoutFailure = new TimeoutError("timed out after 10s");
   }
}
