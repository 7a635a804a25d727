/*
 * Immutable snapshot of one thread screen's state: workspace, agent, timeline items, connection
 * details, pending approvals and questions, resolved entries, paging and loading flags, and error
 * text. Value equality and hashing cover all eighteen fields. Derived getters compute the title
 * from the agent's display name or else its kind label, the kind from the agent's kind string, and
 * whether the agent is executing from the online flag and the agent's execution state.
 */
package unnamed;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.ConnectionState;
import com.privinix.mobile.protocol.ExecutionState;
import com.privinix.mobile.protocol.Workspace;

import java.util.List;

public final class ThreadView {
    public final Workspace workspace;
    public final Agent agent;
    public final List items;
    public final boolean online;
    public final ConnectionState connection;
    public final String hostName;
    public final String lastHeard;
    public final List approvals;
    public final List questions;
    public final List resolved;
    public final int answeredInTask;
    public final ApprovalHint action;
    public final boolean canLoadOlder;
    public final boolean loadingOlder;
    public final boolean loading;
    public final String error;
    public final boolean stale;
    public final boolean stoppedByYou;

    public ThreadView(Workspace workspace, Agent agent, List items, boolean online, ConnectionState connection, String hostName, String lastHeard, List approvals, List questions, List resolved, int answeredInTask, ApprovalHint action, boolean canLoadOlder, boolean loadingOlder, boolean loading, String error, boolean stale, boolean stoppedByYou) {
        // Only approvals, questions and resolved are null-checked here, each throwing
        // NullPointerException; items must still be non-null because equals calls items.equals
        // directly.
        approvals.getClass();
        questions.getClass();
        resolved.getClass();
        this.workspace = workspace;
        this.agent = agent;
        this.items = items;
        this.online = online;
        this.connection = connection;
        this.hostName = hostName;
        this.lastHeard = lastHeard;
        this.approvals = approvals;
        this.questions = questions;
        this.resolved = resolved;
        this.answeredInTask = answeredInTask;
        this.action = action;
        this.canLoadOlder = canLoadOlder;
        this.loadingOlder = loadingOlder;
        this.loading = loading;
        this.error = error;
        this.stale = stale;
        this.stoppedByYou = stoppedByYou;
    }

    public final Agent getAgent() {
        return this.agent;
    }

    /**
     * Falls back to the kind label when the agent or its display name is null; with no agent this
     * is fromKind(null).label.
     */
    public final String getTitle() {
        Agent agent = this.agent;
        if (agent != null) {
            String displayName = agent.getDisplayName();
            if (displayName != null) {
                return displayName;
            }
        }
        return getKind().label;
    }

    public final List getApprovals() {
        return this.approvals;
    }

    public final ConnectionState getConnection() {
        return this.connection;
    }

    public final String getHostName() {
        return this.hostName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThreadView) {
                ThreadView threadView = (ThreadView) obj;
                // Lists are compared through their own equals, so two views with element-wise
                // equal lists are equal; every one of the eighteen fields must match.
                if (ObjectUtils.areEqual(this.workspace, threadView.workspace) && ObjectUtils.areEqual(this.agent, threadView.agent) && this.items.equals(threadView.items) && this.online == threadView.online && ObjectUtils.areEqual(this.connection, threadView.connection) && ObjectUtils.areEqual(this.hostName, threadView.hostName) && ObjectUtils.areEqual(this.lastHeard, threadView.lastHeard) && ObjectUtils.areEqual(this.approvals, threadView.approvals) && ObjectUtils.areEqual(this.questions, threadView.questions) && ObjectUtils.areEqual(this.resolved, threadView.resolved) && this.answeredInTask == threadView.answeredInTask && ObjectUtils.areEqual(this.action, threadView.action) && this.canLoadOlder == threadView.canLoadOlder && this.loadingOlder == threadView.loadingOlder && this.loading == threadView.loading && ObjectUtils.areEqual(this.error, threadView.error) && this.stale == threadView.stale && this.stoppedByYou == threadView.stoppedByYou) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final List getItems() {
        return this.items;
    }

    public final String getLastHeard() {
        return this.lastHeard;
    }

    /**
     * A missing agent passes a null kind string to fromKind.
     */
    public final AgentKind getKind() {
        AgentKind.Companion companion = AgentKind.Companion;
        Agent agent = this.agent;
        String kind = agent != null ? agent.getKind() : null;
        companion.getClass();
        return companion.fromKind(kind);
    }

    @Override
    public final int hashCode() {
        Workspace workspace = this.workspace;
        // Fields are folded in declaration order starting from workspace; null references add 0,
        // and stoppedByYou's Boolean hash is added last without a further multiply.
        int hashCode = (workspace == null ? 0 : workspace.hashCode()) * 31;
        Agent agent = this.agent;
        int mixBoolean = BuilderHelpers.mixBoolean(HashHelpers.combineList((hashCode + (agent == null ? 0 : agent.hashCode())) * 31, 31, this.items), 31, this.online);
        ConnectionState connectionState = this.connection;
        int hashCode2 = (mixBoolean + (connectionState == null ? 0 : connectionState.hashCode())) * 31;
        String hostName = this.hostName;
        int hashCode3 = (hashCode2 + (hostName == null ? 0 : hostName.hashCode())) * 31;
        String lastHeard = this.lastHeard;
        int mixInt = BuilderHelpers.mixInt(this.answeredInTask, HashHelpers.combineList(HashHelpers.combineList(HashHelpers.combineList((hashCode3 + (lastHeard == null ? 0 : lastHeard.hashCode())) * 31, 31, this.approvals), 31, this.questions), 31, this.resolved), 31);
        ApprovalHint approvalHint = this.action;
        int mixBoolean2 = BuilderHelpers.mixBoolean(BuilderHelpers.mixBoolean(BuilderHelpers.mixBoolean((mixInt + (approvalHint == null ? 0 : approvalHint.hashCode())) * 31, 31, this.canLoadOlder), 31, this.loadingOlder), 31, this.loading);
        String error = this.error;
        return Boolean.hashCode(this.stoppedByYou) + BuilderHelpers.mixBoolean((mixBoolean2 + (error != null ? error.hashCode() : 0)) * 31, 31, this.stale);
    }

    public final List getQuestions() {
        return this.questions;
    }

    /**
     * True only when online, the agent exists, and its execution is non-null and active; an
     * offline view whose agent has an active execution returns false.
     */
    public final boolean isExecuting() {
        if (this.online) {
            Agent agent = this.agent;
            if (agent != null) {
                ExecutionState execution = agent.getExecution();
                if (execution != null && execution.isActive()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        // The workspace is labelled "ws" rather than by its field name.
        StringBuilder builder = new StringBuilder("ThreadView(ws=");
        builder.append(this.workspace);
        builder.append(", agent=");
        builder.append(this.agent);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", online=");
        builder.append(this.online);
        builder.append(", connection=");
        builder.append(this.connection);
        builder.append(", hostName=");
        builder.append(this.hostName);
        builder.append(", lastHeard=");
        builder.append(this.lastHeard);
        builder.append(", approvals=");
        builder.append(this.approvals);
        builder.append(", questions=");
        builder.append(this.questions);
        builder.append(", resolved=");
        builder.append(this.resolved);
        builder.append(", answeredInTask=");
        builder.append(this.answeredInTask);
        builder.append(", action=");
        builder.append(this.action);
        builder.append(", canLoadOlder=");
        // appendFields receives canLoadOlder, loadingOlder and two labels; the chain below starts
        // with loading's value, so it relies on the helper ending with the ", loading=" label.
        FieldUtils.appendFields(builder, this.canLoadOlder, ", loadingOlder=", this.loadingOlder, ", loading=");
        return builder.append(this.loading).append(", error=").append(this.error).append(", stale=").append(this.stale).append(", stoppedByYou=")
                .append(this.stoppedByYou).append(")").toString();
    }
}
