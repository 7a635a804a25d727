/*
 * Turns an approval request into a DecideItem prompt. resolvePrompt picks which agent the prompt
 * describes and hands off to buildPrompt. buildPrompt gathers the display name, a
 * project-and-harness line, a relative age, a heading, tags, up to three test and change stats,
 * scopes for files, network and place, and a reason and detail. actionSummary and defaultTitle map
 * action-type strings to the phrases used as a tag and as the fallback heading. The only shared
 * state is the constant vagueActions set.
 */
package unnamed;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.Changes;
import com.privinix.mobile.protocol.Project;
import com.privinix.mobile.protocol.Task;
import com.privinix.mobile.protocol.TestSummary;
import com.privinix.mobile.protocol.Workspace;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class ApprovalPrompts {

    // Lower-cased titles too generic to show; the action type's default title is used instead
    public static final Set vagueActions = ArrayUtils.toSet(new String[]{"", "run command", "shell command", "edit file", "write file",
            "delete file", "network access", "", "approval requested"});

    /**
     * Gives the lower-case phrase used as the second tag; for "mcp" it names the tool when there
     * is one, so a tool "search" yields "calls search". Unrecognised types yield "other action".
     * The action type must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    public static final String actionSummary(Approval approval) {
        switch (approval.getActionType()) {
            case "file_write":
                return "creates files";
            case "package_install":
                return "installs packages";
            case "deploy":
                return "deploys";
            case "file_edit":
                return "edits files";
            case "mcp":
                {
                    String tool = approval.getTool();
                    if (tool != null) {
                        return "calls ".concat(tool);
                    }
                    return "calls a tool";
                }
            case "shell":
                return "runs a command";
            case "git_push":
                return "pushes to git";
            case "file_delete":
                return "deletes files";
            case "network":
                return "uses the network";
            default:
                break;
        }
        return "other action";
    }

    /**
     * Supplies the heading when the approval's own title is dropped as vague or as a repeat of the
     * command; any unrecognised type gets "Allow this?". As in actionSummary, a null type throws.
     */
    public static final String defaultTitle(String actionType) {
        switch (actionType) {
            case "file_write":
                return "Create a file?";
            case "package_install":
                return "Install packages?";
            case "deploy":
                return "Deploy?";
            case "file_edit":
                return "Edit a file?";
            case "mcp":
                return "Use a tool?";
            case "shell":
                return "Run a command?";
            case "git_push":
                return "";
            case "file_delete":
                return "Delete a file?";
            case "network":
                return "Reach the network?";
            default:
                break;
        }
        return "Allow this?";
    }

    /**
     * Every field of the prompt is derived from the arguments alone; now is used only to turn the
     * creation time into a relative age.
     */
    public static final DecideItem buildPrompt(Approval approval, Workspace workspace, Agent agent, String hostId, String hostName, Instant now) {
        String kind = agent != null ? agent.getKind() : null;
        AgentHarness agentHarness = HarnessLookup.agentFromName(kind);
        String name;
        // A non-blank workspace name wins over the agent's display name
        label: {
            if (workspace != null) {
                name = workspace.getName();
                if (name != null) {
                    if (TextUtils.isBlank(name)) {
                        name = null;
                    }
                    if (name != null) {
                        break label;
                    }
                }
            }
            // Reached when there is no workspace or its name is null or blank. It falls back to
            // the agent's display name, or to the literal "Agent" when there is no agent at all.
            if (agent != null) {
                name = agent.getDisplayName();
            } else {
                name = "Agent";
            }
        }
        Project project;
        String projectName;
        if (workspace != null && (project = workspace.getProject()) != null) {
            projectName = project.getName();
        } else {
            projectName = null;
        }
        // The harness's display name is used unless the harness is Other; in that case the agent's
        // own display name stands in, or null without an agent.
        String harnessName = agentHarness.displayName;
        if (agentHarness == AgentHarness.Other) {
            harnessName = null;
        }
        if (harnessName == null) {
            if (agent != null) {
                harnessName = agent.getDisplayName();
            } else {
                harnessName = null;
            }
        }
        // Drops whichever of the project and harness names is null and joins the rest into the
        // about line; with both null the list is empty.
        String about = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{projectName, harnessName}), "", null, null, null, 62);
        String createdAt = approval.getCreatedAt();
        String relative;
        String age;
        // An age is shown only when the approval has a creation time and TimeFormat can render it
        // relative to now.
        if (createdAt != null && (relative = TimeFormat.relativeTime(createdAt, now)) != null) {
            age = relative.concat("");
        } else {
            age = null;
        }
        String title = TextUtils.trim(approval.getTitle()).toString();
        String lowered = title.toLowerCase(Locale.ROOT);
        // The check runs on the trimmed, lower-cased title, so "  Run Command " becomes "run
        // command" and is dropped. A title equal to the command is also dropped, and either way
        // the heading falls back to defaultTitle.
        if (vagueActions.contains(lowered) || title.equals(approval.getCommand())) {
            title = null;
        }
        String heading = title == null ? defaultTitle(approval.getActionType()) : title;
        String risk = approval.getRisk();
        // Tags, in order: risk, action summary, worktree marker, screen-source marker; null
        // entries are removed. Risk "high" gives "High risk", while a value such as "medium" or
        // "low" gives "Medium risk". getRisk must be non-null since equals is called on it.
        ArrayList tags = ArrayUtils.filterNotNull(new String[]{risk.equals("high") ? "High risk"
                : risk.equals("") ? "" : "Medium risk", actionSummary(approval),
                (workspace != null ? workspace.getWorktree() : null) != null ? "in a worktree" : null,
                ObjectUtils.areEqual(approval.getSource(), "screen") ? "read off the screen" : null});
        // The agent's task tests come first, else the workspace's
        Task task;
        TestSummary tests;
        // Task tests win even when the workspace also has tests; the workspace is consulted only
        // if the agent, its task or the task's tests are missing.
        if (agent == null || (task = agent.getTask()) == null || (tests = task.getTests()) == null) {
            if (workspace != null) {
                tests = workspace.getTests();
            } else {
                tests = null;
            }
        }
        Evidence passedStat;
        // A passed stat needs isPassed and a passed count; its label stays plural, so 1 reads "1
        // tests pass".
        if (tests != null) {
            TestSummary passing;
            if (tests.isPassed()) {
                passing = tests;
            } else {
                passing = null;
            }
            if (passing != null) {
                Number passed = passing.getPassed();
                if (passed != null) {
                    String count = String.valueOf(passed.intValue());
                    passedStat = new Evidence(count, "tests pass", true);
                } else {
                    passedStat = null;
                }
            } else {
                passedStat = null;
            }
        } else {
            passedStat = null;
        }
        Evidence failedStat;
        // A failed stat needs isFailed and a count. The label follows the count: 1 gives "1 test
        // fails", 4 gives "4 tests fail".
        if (tests != null) {
            if (!tests.isFailed()) {
                tests = null;
            }
            if (tests != null) {
                Number failed = tests.getFailed();
                if (failed != null) {
                    int failedCount = failed.intValue();
                    String count = String.valueOf(failedCount);
                    String label = failedCount == 1 ? "test fails" : "tests fail";
                    failedStat = new Evidence(count, label, false);
                } else {
                    failedStat = null;
                }
            } else {
                failedStat = null;
            }
        } else {
            failedStat = null;
        }
        Evidence filesStat;
        // A files stat appears only for a positive file count: 1 gives "file changed", 3 gives
        // "files changed".
        if (workspace != null) {
            Changes changes = workspace.getChanges();
            if (changes != null) {
                if (changes.getFiles() <= 0) {
                    changes = null;
                }
                if (changes != null) {
                    String count = String.valueOf(changes.getFiles());
                    String label = changes.getFiles() == 1 ? "file changed" : "files changed";
                    filesStat = new Evidence(count, label, false);
                } else {
                    filesStat = null;
                }
            } else {
                filesStat = null;
            }
        } else {
            filesStat = null;
        }
        Evidence linesStat;
        // The lines stat is also gated on the file count, not on the line counts, so additions
        // reported with zero files produce no lines stat.
        if (workspace != null) {
            Changes changes = workspace.getChanges();
            if (changes != null) {
                if (changes.getFiles() <= 0) {
                    changes = null;
                }
                if (changes != null) {
                    String lines = ConcatUtils.signedPair(changes.getAdditions(), changes.getDeletions(), "+", "");
                    linesStat = new Evidence(lines, "lines", false);
                } else {
                    linesStat = null;
                }
            } else {
                linesStat = null;
            }
        } else {
            linesStat = null;
        }
        // Non-null stats keep the order passed, failed, files, lines, and only the first three are
        // kept. When all four are present, the lines stat is the one left out.
        List stats = CollectionUtils.take(ArrayUtils.filterNotNull(new Evidence[]{passedStat, failedStat, filesStat, linesStat}), 3);
        Iterable files = approval.getFiles();
        ArrayList otherFiles = new ArrayList<>();
        // A file equal to the command is skipped so it is not shown again as a scope. getFiles
        // must be non-null to be iterated.
        for (Object file : files) {
            if (!ObjectUtils.areEqual((String) file, approval.getCommand())) {
                otherFiles.add(file);
            }
        }
        int capacity = IterableUtils.collectionSizeOrDefault(otherFiles, 10);
        ArrayList fileScopes = new ArrayList<>(capacity);
        int size = otherFiles.size();
        int i = 0;
        // Each remaining file becomes a File scope with flag true; the network and place scopes
        // below pass false.
        while (i < size) {
            Object file = otherFiles.get(i);
            i++;
            String path = (String) file;
            ScopeKind fileKind = ScopeKind.File;
            fileScopes.add(new ScopeItem(fileKind, path, true));
        }
        boolean isNetwork = ObjectUtils.areEqual(approval.getActionType(), "network");
        String thisComputer = "this computer";
        ScopeItem networkScope;
        // Only a "network" action gets a network scope, naming the host or "this computer" when
        // hostName is null.
        if (isNetwork) {
            String text = "The network, from ".concat(hostName == null ? "this computer" : hostName);
            ScopeKind networkKind = ScopeKind.Network;
            networkScope = new ScopeItem(networkKind, text, false);
        } else {
            networkScope = null;
        }
        String place;
        // The place is the workspace's worktree when set, else its current directory; without a
        // workspace there is no place scope.
        if (workspace == null || (place = workspace.getWorktree()) == null) {
            if (workspace != null) {
                place = workspace.getCwd();
            } else {
                place = null;
            }
        }
        ScopeItem placeScope;
        if (place != null) {
            // Last path segment of the folder, followed by the host
            String trimmed = TextUtils.trimEnd(place, '/');
            // Trailing slashes are stripped first, so "/src/app/" becomes "/src/app" and then
            // "app". A path with no slash is used whole.
            String text = ConcatUtils.concat3(TextUtils.substringAfterLast('/', trimmed, trimmed), "", hostName != null ? hostName : thisComputer);
            ScopeKind placeKind = ScopeKind.Place;
            placeScope = new ScopeItem(placeKind, text, false);
        } else {
            placeScope = null;
        }
        // Scope order is file scopes first, then the network scope, then the place scope, each
        // only if present.
        ArrayList scopes = CollectionUtils.plus(fileScopes, ArrayUtils.filterNotNull(new ScopeItem[]{networkScope, placeScope}));
        String command = approval.getCommand();
        String reason = approval.getReason();
        String trimmedReason;
        // A null reason, or one that is empty after trimming, is shown as no reason.
        if (reason == null || (trimmedReason = TextUtils.trim(reason).toString()) == null || trimmedReason.length() <= 0) {
            trimmedReason = null;
        }
        String detail = approval.getDetail();
        // A non-blank detail is passed on untrimmed; a blank detail becomes null.
        String shownDetail = detail != null && !TextUtils.isBlank(detail) ? detail : null;
        return new DecideItem(approval, hostId, name, agentHarness, about, age, heading, command, tags, stats, trimmedReason, scopes, shownDetail);
    }

    // Uses the approval's own agent, else the agent with the given id, else the workspace's primary agent
    public static final DecideItem resolvePrompt(Approval approval, Workspace workspace, String agentId, String hostId, String hostName) {
        Agent match;
        // First pass: look for the agent whose id equals the approval's own agent id. On a match,
        // the prompt is built at once and the agentId argument is ignored.
        if (workspace != null) {
            Iterable agents = workspace.getAgents();
            if (agents != null) {
                Iterator iterator = agents.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!ObjectUtils.areEqual(((Agent) candidate).getId(), approval.getAgentId()));
                match = (Agent) candidate;
                if (match != null) {
                    Instant now = Instant.now();
                    return buildPrompt(approval, workspace, match, hostId, hostName, now);
                }
            }
        }
        Iterable agents;
        // Second pass: the same search using the agentId argument. With no workspace or no agent
        // list, there is no match.
        if (workspace != null && (agents = workspace.getAgents()) != null) {
            Iterator iterator = agents.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!ObjectUtils.areEqual(((Agent) candidate).getId(), agentId));
            match = (Agent) candidate;
        } else {
            match = null;
        }
        // The last resort is the workspace's primary agent; if that is also absent, buildPrompt
        // receives a null agent and names the prompt "Agent" or after the workspace.
        if (match == null) {
            match = workspace != null ? workspace.getPrimaryAgent() : null;
        }
        Instant now = Instant.now();
        return buildPrompt(approval, workspace, match, hostId, hostName, now);
    }
}
