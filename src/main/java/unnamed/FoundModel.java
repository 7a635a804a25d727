/*
 * Immutable value record for one found entry: a name, an online flag, an optional bridge version
 * and two lists. equals and hashCode use the same five fields, and toString prints them in field
 * order.
 */
package unnamed;

import java.util.List;

public final class FoundModel {
    public final String name;
    public final boolean online;
    public final String bridgeVersion;
    public final List projects;
    public final List agents;

    /**
     * online is the last constructor parameter but the second field, so callers must pass values
     * in this parameter order.
     */
    public FoundModel(String name, String bridgeVersion, List projects, List agents, boolean online) {
        this.name = name;
        this.online = online;
        this.bridgeVersion = bridgeVersion;
        this.projects = projects;
        this.agents = agents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoundModel)) {
            return false;
        }
        FoundModel foundModel = (FoundModel) obj;
        // Fields are compared in the order name, online, bridgeVersion, projects, agents, and the
        // method returns false at the first mismatch.
        if (!ObjectUtils.U(this.name, foundModel.name)) {
            return false;
        }
        if (this.online != foundModel.online) {
            return false;
        }
        if (!ObjectUtils.U(this.bridgeVersion, foundModel.bridgeVersion)) {
            return false;
        }
        if (!ObjectUtils.U(this.projects, foundModel.projects)) {
            return false;
        }
        if (!ObjectUtils.U(this.agents, foundModel.agents)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced directly, so hashCode needs a non-null name, while each of the
        // three later fields adds 0 when null. With all three null and r the value from this line,
        // the result is (r*31)*31 = r*961.
        int result = BuilderHelpers.f(this.name.hashCode() * 31, 31, this.online);
        String version = this.bridgeVersion;
        int withVersion = (result + (version == null ? 0 : version.hashCode())) * 31;
        List projectList = this.projects;
        int withProjects = (withVersion + (projectList == null ? 0 : projectList.hashCode())) * 31;
        List agentList = this.agents;
        return withProjects + (agentList != null ? agentList.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FoundModel(name=");
        sb.append(this.name);
        sb.append(", online=");
        sb.append(this.online);
        sb.append(", bridgeVersion=");
        sb.append(this.bridgeVersion);
        sb.append(", projects=");
        sb.append(this.projects);
        sb.append(", agents=");
        return CoreUtils.appendList(sb, this.agents, ")");
    }
}
