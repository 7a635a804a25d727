/*
 * Immutable value for one question that an agent puts to the user. It records the harness and
 * agent name, the project, the question text and its option list, its position as index of total,
 * a high-risk flag, a DeepLink and an optional command. equals, hashCode and toString all cover
 * every field in the same order: key, harness, agentName, project, question, options, index,
 * total, highRisk, link, command.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.privinix.mobile.protocol.DeepLink;

import java.util.List;

public final class CrewDecide {
    public final String agentName;
    public final String command;
    public final boolean highRisk;
    public final AgentHarness harness;
    public final int index;
    public final String key;
    public final DeepLink link;
    public final List options;
    public final String project;
    public final String question;
    public final int total;

    /**
     * Convenience constructor. The caller supplies only the key, options and link. The rest get
     * fixed values: the Codex harness, agent "homepage", project "agent-deck", a fixed question,
     * position 1 of 2, not high risk, and a null command.
     */
    public CrewDecide(String key, List options, DeepLink deepLink) {
        this(key, AgentHarness.Codex, "homepage", "agent-deck", "How should the cards get live status?", options, 1, 2, false, deepLink, (String) null);
    }

    /**
     * project, question and options must be non-null, and getClass() on each throws
     * NullPointerException at construction. The other references are stored unchecked. hashCode
     * dereferences key, harness and link, so those must also be non-null before hashing. command
     * may be null.
     */
    public CrewDecide(String key, AgentHarness harness, String agentName, String project, String question, List options, int index, int total, boolean highRisk, DeepLink link, String command) {
        project.getClass();
        question.getClass();
        options.getClass();
        this.key = key;
        this.harness = harness;
        this.agentName = agentName;
        this.project = project;
        this.question = question;
        this.options = options;
        this.index = index;
        this.total = total;
        this.highRisk = highRisk;
        this.link = link;
        this.command = command;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrewDecide)) {
            return false;
        }
        CrewDecide crewDecide = (CrewDecide) obj;
        if (!Intrinsics.areEqual(this.key, crewDecide.key)) {
            return false;
        }
        if (this.harness != crewDecide.harness) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agentName, crewDecide.agentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.project, crewDecide.project)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.question, crewDecide.question)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, crewDecide.options)) {
            return false;
        }
        if (this.index != crewDecide.index) {
            return false;
        }
        if (this.total != crewDecide.total) {
            return false;
        }
        if (this.highRisk != crewDecide.highRisk) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, crewDecide.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.command, crewDecide.command)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order with the usual 31 multiplier. The chain starts from
        // (key.hashCode() * 31 + harness.hashCode()) * 31. Each later field is mixed in before
        // link is added, and the total is multiplied by 31 once more.
        int iF = (BuilderHelpers.hashBoolean(BuilderHelpers.hashInt(this.total, BuilderHelpers.hashInt(this.index, OutlineHelpers.hashObject(BuilderHelpers.hashString(BuilderHelpers.hashString(BuilderHelpers.hashString((this.harness.hashCode() + (this.key.hashCode() * 31)) * 31, 31, this.agentName), 31, this.project), 31, this.question), 31, this.options), 31), 31), 31, this.highRisk) + this.link.hashCode()) * 31;
        String str = this.command;
        // command is the only field hashed as nullable; a null command adds 0.
        return iF + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Output has the form CrewDecide(key=…, harness=…, agentName=…, …, command=…), with fields
        // in the same order as equals.
        StringBuilder sb = new StringBuilder("CrewDecide(key=");
        sb.append(this.key);
        sb.append(", harness=");
        sb.append(this.harness);
        sb.append(", agentName=");
        BuilderHelpers.appendField(sb, this.agentName, ", project=", this.project, ", question=");
        sb.append(this.question);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", highRisk=");
        sb.append(this.highRisk);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", command=");
        return BuilderHelpers.closeString(sb, this.command, ")");
    }
}
