/*
 * Maps a server id, a protocol event and an optional current state to a NotificationSpec. Events
 * the reducer does not flag are dropped first. Then a workspace name, an agent id and an agent are
 * resolved from the event, the state and the event's approval or question, and a deep link is
 * built for the event. A switch on the event type picks the category, title, body, key, detail
 * line and actions. Unknown types yield null, and the two failure types share the code after the
 * switch.
 */
package unnamed;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.Attention;
import com.privinix.mobile.protocol.AttentionKind;
import com.privinix.mobile.protocol.DeepLink;
import com.privinix.mobile.protocol.Event;
import com.privinix.mobile.protocol.ExecutionState;
import com.privinix.mobile.protocol.FileChange;
import com.privinix.mobile.protocol.PrivinixState;
import com.privinix.mobile.protocol.Question;
import com.privinix.mobile.protocol.QuestionItem;
import com.privinix.mobile.protocol.QuestionOption;
import com.privinix.mobile.protocol.ReducerKt;
import com.privinix.mobile.protocol.Task;
import com.privinix.mobile.protocol.Workspace;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Turns an attention-worthy event into the notification to show, or null when none applies.
public abstract class NotificationBuilder {
    /**
     * The state argument may be null; then no workspace is looked up and questions are not
     * refreshed from state.
     */
    public static NotificationSpec createNotification(String serverId, Event event, PrivinixState privinixState) {
        if (!ReducerKt.isAttentionWorthy(event)) {
            return null;
        }
        String workspaceId = event.getWorkspaceId();
        // Uses the workspace from the current state when one is known; otherwise the name falls
        // back to the raw id, then to "Privinix".
        Workspace workspace = (workspaceId == null || privinixState == null) ? null : privinixState.workspace(workspaceId);
        String name = workspace != null ? workspace.getName() : null;
        if (name == null) {
            name = event.getWorkspaceId();
            if (name == null) {
                name = "Privinix";
            }
        }
        // The agent id falls back from the event to its approval's agent, then to its question's
        // agent, and it may stay null. Later it decides whether a PromptAction is offered.
        String agentId = event.getAgentId();
        if (agentId == null) {
            Approval approval = ReducerKt.getApproval(event);
            agentId = approval != null ? approval.getAgentId() : null;
            if (agentId == null) {
                Question pendingQuestion = ReducerKt.getQuestion(event);
                agentId = pendingQuestion != null ? pendingQuestion.getAgentId() : null;
            }
        }
        // The agent is looked up by that id among the workspace's agents. When nothing matches or
        // there is no workspace, the agent carried by the event is used.
        Iterable agents = workspace != null ? workspace.getAgents() : null;
        Agent agent = null;
        if (agents != null) {
            for (Object candidate : agents) {
                if (ObjectUtils.areEqual(((Agent) candidate).getId(), agentId)) {
                    agent = (Agent) candidate;
                    break;
                }
            }
        }
        if (agent == null) {
            agent = ReducerKt.getAgent(event);
        }
        // Titles use the fixed word Agent when no display name is found, and kind stays null in
        // that case.
        String displayName = agent != null ? agent.getDisplayName() : null;
        if (displayName == null) {
            displayName = "Agent";
        }
        String kind = agent != null ? agent.getKind() : null;
        // Every branch uses this link except the host-level ones, which link to the server alone.
        DeepLink link = DeepLink.Companion.forEvent(serverId, event);
        String type = event.getType();
        NotificationKind questionsCategory = NotificationKind.Questions;
        NotificationKind completedCategory = NotificationKind.Completed;
        NotificationKind approvalsCategory = NotificationKind.Approvals;
        NotificationKind failuresCategory = NotificationKind.Failures;
        OpenAction defaultAction = OpenAction.INSTANCE;
        List emptyActions = EmptyList.INSTANCE;
        // The switch matches on hashCode and then confirms with equals. A type that only shares a
        // hash with a known one returns null instead of running the wrong branch.
        switch (type.hashCode()) {
            case -1054219512: {
                if (!type.equals("cache.expiring")) {
                    return null;
                }
                String title = HashHelpers.concat4(name, " \u00b7 ", displayName, "'s cache is going cold");
                String summary = event.getSummary();
                // Example: agent a1 with expires_at 42 gives "cache:a1:42"; a null agent id shows
                // up as the text null.
                String key = "cache:" + event.getAgentId() + ":" + event.getPayload().get("expires_at");
                return new NotificationSpec(NotificationKind.Cache, title, summary, key, link, kind,
                        "Send it something now to keep the context cached", null, 128);
            }
            case -98820830: {
                if (!type.equals("task.completed")) {
                    return null;
                }
                String title = HashHelpers.concat4(name, " \u00b7 ", displayName, " finished");
                Task task = ReducerKt.getTask(event);
                // The body is a non-blank task title, else the event summary, else a fixed text. A
                // blank summary also falls back to the fixed text.
                String body = null;
                if (task != null) {
                    body = task.getTitle();
                    if (body != null && StringUtils.isBlank(body)) {
                        body = null;
                    }
                }
                if (body == null) {
                    body = event.getSummary();
                    if (StringUtils.isBlank(body)) {
                        body = "Task complete";
                    }
                }
                Task idTask = ReducerKt.getTask(event);
                Object taskId;
                // The key uses the task id, or the event sequence number when there is no task or
                // no id, e.g. "task:17".
                if (idTask == null || (taskId = idTask.getId()) == null) {
                    taskId = event.getSeq();
                }
                String key = "task:" + taskId;
                Task changedTask = ReducerKt.getTask(event);
                String changeSummary = null;
                if (changedTask != null) {
                    List<FileChange> changedFiles = changedTask.getChangedFiles();
                    // Example: two files with +3/−1 and +2/−0 give "2 files changed · +5 −1", and
                    // a single file drops the plural s. A missing or empty list leaves the detail
                    // null.
                    if (changedFiles != null && !changedFiles.isEmpty()) {
                        int size = changedFiles.size();
                        String plural = changedFiles.size() == 1 ? "" : "s";
                        int additions = 0;
                        for (FileChange change : changedFiles) {
                            additions += change.getAdditions();
                        }
                        int deletions = 0;
                        for (FileChange change : changedFiles) {
                            deletions += change.getDeletions();
                        }
                        changeSummary = size + " file" + plural + " changed \u00b7 +" + additions + " \u2212" + deletions;
                    }
                }
                // A PromptAction is offered only when an agent id was found; otherwise the list is
                // empty.
                List actions = CountOverflow.listOfNotNull(agentId != null ? new PromptAction(agentId) : null);
                return new NotificationSpec(completedCategory, title, body, key, link, kind, changeSummary, actions);
            }
            case -87322256: {
                if (!type.equals("agent.status_changed")) {
                    return null;
                }
                Agent changedAgent = ReducerKt.getAgent(event);
                // A status change counts only when the event's agent is now Blocked. Any other
                // state, or no agent at all, returns null.
                if ((changedAgent != null ? changedAgent.getExecution() : null) != ExecutionState.Blocked) {
                    return null;
                }
                String title = HashHelpers.concat4(name, " \u00b7 ", displayName, " is blocked");
                String summary = event.getSummary();
                String body = StringUtils.isBlank(summary) ? "Needs your help to continue" : summary;
                // The key is one per agent, so repeated blocked events for the same agent share
                // it.
                String key = HashHelpers.concat2("blocked:", event.getAgentId());
                return new NotificationSpec(failuresCategory, title, body, key, link, kind, null, null, 192);
            }
            case -78150432: {
                if (!type.equals("question.created")) {
                    return null;
                }
                Question question = ReducerKt.getQuestion(event);
                if (question == null) {
                    return null;
                }
                // The question stored in state under the same id replaces the event's copy when
                // present, so its items and pending status come from state.
                if (privinixState != null) {
                    Map<String, Question> questions = privinixState.getQuestions();
                    if (questions != null) {
                        Question latest = questions.get(question.getId());
                        if (latest != null) {
                            question = latest;
                        }
                    }
                }
                QuestionItem firstItem = (QuestionItem) CollectionUtils.firstOrNull(question.getItems());
                String title = HashHelpers.concat4(name, " \u00b7 ", displayName, " has a question");
                String body;
                // The body is the first item's question text, or the event summary when there is
                // no item or no text.
                if (firstItem == null || (body = firstItem.getQuestion()) == null) {
                    body = event.getSummary();
                }
                String key = HashHelpers.concat2("question:", question.getId());
                String optionsText = null;
                if (firstItem != null) {
                    List<QuestionOption> options = firstItem.getOptions();
                    if (options != null && !options.isEmpty()) {
                        // Option labels are joined into one detail line. With no first item or no
                        // options, the detail stays null.
                        optionsText = CollectionUtils.joinToString(options, "  \u00b7  ", null, null, option -> ((QuestionOption) option).getLabel(), 30);
                    }
                }
                // Answer actions are built only for a pending question with exactly one item;
                // otherwise the only action is the default open action.
                QuestionItem onlyItem = (QuestionItem) CollectionUtils.singleOrNull(question.getItems());
                List actions;
                if (onlyItem != null && question.isPending()) {
                    ArrayList labels = ProtocolUiKt.optionLabels(question);
                    // More than three labels are discarded, which leaves no choice actions.
                    if (labels != null && labels.size() > 3) {
                        labels = null;
                    }
                    if (labels != null) {
                        ArrayList answers = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(labels, 10));
                        actions = answers;
                        int size = labels.size();
                        int index = 0;
                        int position = 0;
                        // Each label becomes a ChooseAction carrying its zero-based position, and
                        // the negative-index check guards against the counter overflowing.
                        while (position < size) {
                            Object label = labels.get(position);
                            position++;
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CountOverflow.throwIndexOverflow();
                                throw null;
                            }
                            answers.add(new ChooseAction(question.getId(), index, (String) label));
                            index = nextIndex;
                        }
                    } else {
                        actions = emptyActions;
                    }
                    AnswerAction reply = new AnswerAction(question.getId());
                    // The reply is dropped only when free text is off and the item has options.
                    // With no options it is kept even if free text is off.
                    if (!question.getAllowFreeText() && !onlyItem.getOptions().isEmpty()) {
                        reply = null;
                    }
                    // Examples: 2 choices plus a reply give 3 actions, while 3 choices leave no
                    // room for the reply. No choices give reply plus open, or open alone.
                    if (!actions.isEmpty()) {
                        if (reply != null && actions.size() < 3) {
                            actions = CollectionUtils.plus(actions, reply);
                        }
                    } else if (reply != null) {
                        actions = CountOverflow.listOf(new NotifyAction[]{reply, defaultAction});
                    } else {
                        actions = CountOverflow.singleList(defaultAction);
                    }
                } else {
                    actions = CountOverflow.singleList(defaultAction);
                }
                return new NotificationSpec(questionsCategory, title, body, key, link, kind, optionsText, actions);
            }
            case 235298415: {
                if (!type.equals("attention.required")) {
                    return null;
                }
                Attention attentionPayload = ReducerKt.getAttentionPayload(event);
                if (attentionPayload == null) {
                    return null;
                }
                // Only the four mapped attention kinds produce a notification; any other kind
                // returns null.
                AttentionKind attentionKind = attentionPayload.getKind();
                NotificationKind category;
                switch (attentionKind) {
                    case Approval:
                        category = approvalsCategory;
                        break;
                    case Question:
                        category = questionsCategory;
                        break;
                    case Failure:
                        category = failuresCategory;
                        break;
                    case Completed:
                        category = completedCategory;
                        break;
                    default:
                        return null;
                }
                // An approval or question attention that has a ref id returns null here. Completed
                // and failure attentions keep their ref id and use it in the key.
                if (attentionPayload.getRefId() != null && (category == approvalsCategory || category == questionsCategory)) {
                    return null;
                }
                String title = StringParts.concat3(name, " \u00b7 ", displayName);
                String summary = attentionPayload.getSummary();
                // The attention's own summary wins, and the event summary is used only when it is
                // null, not when it is blank.
                String body = summary == null ? event.getSummary() : summary;
                Object refId = attentionPayload.getRefId();
                // Example: ref id r9 gives "att:r9"; without one, sequence 17 gives "att:17".
                String key = "att:" + String.valueOf(refId == null ? Long.valueOf(event.getSeq()) : refId);
                // Only completed and failure attentions offer a prompt to the agent, and only when
                // an agent id is known.
                List actions = category == completedCategory || category == failuresCategory
                        ? CountOverflow.listOfNotNull(agentId != null ? new PromptAction(agentId) : null)
                        : emptyActions;
                return new NotificationSpec(category, title, body, key, link, kind, null, actions, 64);
            }
            case 570923395: {
                if (!type.equals("approval.requested")) {
                    return null;
                }
                Approval approval = ReducerKt.getApproval(event);
                if (approval == null) {
                    return null;
                }
                // Title, body, detail and action label all come from ApprovalTexts, which gets the
                // workspace name, agent name and event summary.
                ApprovalText text = ApprovalTexts.describe(approval, name, displayName, event.getSummary());
                String title = text.title;
                String body = text.body;
                String key = HashHelpers.concat2("approval:", approval.getId());
                String detail = text.detail;
                String actionLabel = text.actionLabel;
                List actions;
                // Decision actions need an approval that can be decided and a non-null action
                // label; otherwise only the default open action is offered.
                if (ProtocolUiKt.canDecide(approval) && actionLabel != null) {
                    DecideEvent[] decisions = new DecideEvent[2];
                    // The first decision carries the workspace, the approval key and the label
                    // with true; the second carries the approval id with false.
                    decisions[0] = new DecideEvent(approval.getId(), approval.getWorkspaceId(),
                            ApprovalKt.approvalKey(approval), actionLabel, true);
                    decisions[1] = new DecideEvent(approval.getId(), "", "", "", false);
                    actions = CountOverflow.listOf(decisions);
                } else {
                    actions = CountOverflow.singleList(defaultAction);
                }
                return new NotificationSpec(approvalsCategory, title, body, key, link, kind, detail, actions);
            }
            // Both failure types break out of the switch to the shared code below instead of
            // returning here.
            case 800225094:
                if (!type.equals("agent.failed")) {
                    return null;
                }
                break;
            case 1111864518:
                if (!type.equals("task.failed")) {
                    return null;
                }
                break;
            case 1364740245: {
                if (!type.equals("host.load_high")) {
                    return null;
                }
                String summary = event.getSummary();
                Object metric = event.getPayload().get("metric");
                long seq = event.getSeq();
                // The key includes both metric and sequence, e.g. metric m at sequence 17 gives
                // "load:m:17", so each reading gets its own key.
                String key = "load:" + metric + ":" + seq;
                // Host-level notifications link to the server only and carry no agent kind.
                DeepLink hostLink = new DeepLink(serverId, null, null, null, null, null, null, null);
                return new NotificationSpec(NotificationKind.Machine, "Host under strain", summary, key, hostLink, null, null, null, 224);
            }
            case 2018294424: {
                if (!type.equals("bridge.update_available")) {
                    return null;
                }
                String summary = event.getSummary();
                // The key is by version, so repeated announcements of one version share a key.
                String key = "update:" + event.getPayload().get("version");
                DeepLink hostLink = new DeepLink(serverId, null, null, null, null, null, null, null);
                Object command = event.getPayload().get("command");
                JsonPrimitive commandValue = command instanceof JsonPrimitive ? (JsonPrimitive) command : null;
                String installCommand;
                // A JSON primitive command supplies the text shown. A missing, non-primitive or
                // JSON null command falls back to the fixed default.
                if (commandValue != null) {
                    installCommand = commandValue instanceof JsonNull ? null : commandValue.getContent();
                    if (installCommand == null) {
                        installCommand = "npm install -g @droidtty/cli";
                    }
                } else {
                    installCommand = "npm install -g @droidtty/cli";
                }
                String detail = "Run: ".concat(installCommand);
                return new NotificationSpec(NotificationKind.Updates, "Bridge update available", summary, key, hostLink, null, detail, null, 160);
            }
            default:
                return null;
        }
        // Shared by "agent.failed" and "task.failed".
        String title = HashHelpers.concat4(name, " \u00b7 ", displayName, " failed");
        // The body is the task result, else a non-blank event summary, else a fixed text. Unlike
        // the completed branch, a blank task result is kept.
        Task task = ReducerKt.getTask(event);
        String result;
        if (task == null || (result = task.getResult()) == null) {
            result = event.getSummary();
            if (StringUtils.isBlank(result)) {
                result = "The agent stopped with an error";
            }
        }
        Task idTask = ReducerKt.getTask(event);
        Object failureId;
        // The key falls back from task id to the event's agent id and then to the sequence number,
        // e.g. "fail:a1".
        if (idTask == null || (failureId = idTask.getId()) == null) {
            failureId = event.getAgentId();
            if (failureId == null) {
                failureId = event.getSeq();
            }
        }
        String key = "fail:" + failureId;
        // Only task failures offer a prompt action; agent failures get none.
        List actions = ObjectUtils.areEqual(event.getType(), "task.failed")
                ? CountOverflow.listOfNotNull(agentId != null ? new PromptAction(agentId) : null)
                : emptyActions;
        return new NotificationSpec(failuresCategory, title, result, key, link, kind, null, actions, 64);
    }
}
