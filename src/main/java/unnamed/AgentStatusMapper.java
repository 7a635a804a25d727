/*
 * Turns every agent of every workspace on every host into a pair of the agent and its display row,
 * then returns one sorted list of those pairs. buildRows walks hosts, then workspaces, then
 * agents, and gathers pairs per workspace and per host before adding them to the result. For each
 * agent, one status switch picks the status text and a second switch picks the attention level.
 * formatElapsed supplies the duration in "working" text, and the shared activeStates set decides
 * the needs-attention flag. containsLowercase is a separate text-matching helper.
 */
package unnamed;
import kotlin.Pair;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.ExecutionState;
import com.privinix.mobile.protocol.PrivinixState;
import com.privinix.mobile.protocol.Workspace;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

// Maps workspace agent state into compact agent status rows, such as waiting,
// working, blocked, done, stopped, idle, and offline.
public abstract class AgentStatusMapper {
    /**
     * Execution states that mark a row as needing attention even when the mapped status is not
     * Needs; filled once in the static block.
     */
    public static final Set activeStates;

    /**
     * Takes host references and the current instant, which is used only for elapsed times. Returns
     * Pair(agent, row) entries in the order given by SortComparator variant 3.
     */
    public static final List buildRows(List list, Instant instant) {
        final ArrayList list2 = new ArrayList();
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            final HostRef hostRef = (HostRef)iterator.next();
            final PrivinixState state = hostRef.state;
            final HostEntry host = hostRef.host;
            final Iterable workspaces = state.getWorkspaces();
            final ArrayList list3 = new ArrayList();
            final Iterator<Workspace> iterator2 = workspaces.iterator();
            while (iterator2.hasNext()) {
                final Workspace workspace = iterator2.next();
                final Iterable agents = workspace.getAgents();
                final ArrayList<Pair> list4 = new ArrayList<Pair>(CollectionSizes.sizeOrDefault(agents, 10));
                final Iterator<Agent> iterator3 = agents.iterator();
                while (iterator3.hasNext()) {
                    final Agent agent = iterator3.next();
                    final AgentStatus status = WorkspaceUtils.statusOf(agent);
                    String statusText;
                    // Both switches go by ordinal, so reordering the AgentStatus constants changes
                    // the text and attention given to each status.
                    switch (status.ordinal()) {
                        case 0:
                            // The same status reads "has a question" when execution is
                            // WaitingForInput and "waiting for you" for any other execution state.
                            statusText = agent.getExecution() == ExecutionState.WaitingForInput ? "has a question"
                                    : "waiting for you";
                            break;
                        case 1: {
                            // An agent whose since is 90 minutes before instant reads "working for
                            // 1 h"; an unparseable since gives plain "working".
                            String elapsed = formatElapsed(agent.getSince(), instant);
                            statusText = elapsed != null ? "working for ".concat(elapsed) : "working";
                            break;
                        }
                        case 2:
                            statusText = "done";
                            break;
                        case 3:
                            statusText = "stopped";
                            break;
                        case 4:
                            statusText = "blocked";
                            break;
                        case 5:
                            statusText = "idle";
                            break;
                        case 6:
                            statusText = "offline";
                            break;
                        default:
                            // An ordinal outside 0–6 goes to Failures.noWhenBranchMatched, and
                            // buildRows returns null if that call returns.
                            Failures.noWhenBranchMatched();
                            return null;
                    }
                    String hostId = host.id;
                    String workspaceId = workspace.getId();
                    String agentId = agent.getId();
                    String displayName = agent.getDisplayName();
                    // A blank display name falls back to the workspace name, which may itself be
                    // blank here; only the workspace-name column falls back to the id.
                    if (StringChecks.isBlank(displayName)) {
                        displayName = workspace.getName();
                    }
                    String kind = agent.getKind();
                    AgentKind agentKind = AgentKindParser.parse(kind);
                    AttentionLevel attention;
                    // Ordinals 0 and 4 (question/waiting and blocked) need the user, 1 is working,
                    // 2 and 3 (done, stopped) need nothing, and 5 and 6 (idle, offline) are idle.
                    switch (status.ordinal()) {
                        case 0:
                        case 4:
                            attention = AttentionLevel.NeedsYou;
                            break;
                        case 1:
                            attention = AttentionLevel.Working;
                            break;
                        case 2:
                        case 3:
                            attention = AttentionLevel.None;
                            break;
                        case 5:
                        case 6:
                            attention = AttentionLevel.Idle;
                            break;
                        default:
                            Failures.noWhenBranchMatched();
                            return null;
                    }
                    String workspaceName = workspace.getName();
                    if (StringChecks.isBlank(workspaceName)) {
                        workspaceName = workspace.getId();
                    }
                    String hostName = host.name;
                    // A working agent whose execution is WaitingForApproval or WaitingForInput is
                    // still flagged here, even though its attention level is Working.
                    boolean needsAttention = activeStates.contains(agent.getExecution()) || status == AgentStatus.Needs;
                    // Read from the host snapshot, so every row of one host gets the same queue
                    // flag.
                    boolean supportsQueue = hostRef.state.getSnapshot().getHost().getSupportsQueue();
                    AgentRow row = new AgentRow(hostId, workspaceId, agentId, displayName, agentKind, attention, workspaceName, hostName, statusText, needsAttention, supportsQueue);
                    list4.add(new Pair(agent, row));
                }
                // Adds this workspace's pairs to the host list, which is then added to the overall
                // result, keeping host, workspace and agent order until the final sort.
                ListAppender.appendTo(list4, list3);
            }
            ListAppender.appendTo(list3, list2);
        }
        return CollectionUtils.sortedWith(list2, new SortComparator((byte)3));
    }

    // True when the lower-cased text contains the query.
    public static final boolean containsLowercase(String text, String query) {
        // Null text returns false without calling StringChecks. Only the text is lower-cased, and
        // with Locale.ROOT, so the result does not depend on the device locale.
        if (text != null) {
            String lower = text.toLowerCase(Locale.ROOT);
            if (StringChecks.contains(lower, query, false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when the timestamp cannot be parsed, otherwise a coarse duration from that
     * timestamp up to instant.
     */
    public static final String formatElapsed(String s, Instant instant) {
        final Instant instant2 = WorkspaceUtils.parseInstant(s);
        if (instant2 == null) {
            return null;
        }
        // toMinutes truncates, so 59 seconds counts as 0 minutes.
        final Duration between = Duration.between(instant2, instant);
        long min = between.toMinutes();
        // A start later than instant gives a negative duration, which is clamped to 0 and shows
        // "under a minute".
        if (min < 0L) {
            min = 0L;
        }
        // Each unit is rounded down: 59 gives "59 min", 150 gives "2 h", 3000 gives "2 d".
        if (min < 1L) {
            return "under a minute";
        }
        if (min < 60L) {
            return min + " min";
        }
        if (min < 1440L) {
            return min / 60L + " h";
        }
        return min / 1440L + " d";
    }

    static {
        activeStates = ArrayUtils.toSet(new ExecutionState[]{ExecutionState.WaitingForApproval, ExecutionState.WaitingForInput});
    }

}
