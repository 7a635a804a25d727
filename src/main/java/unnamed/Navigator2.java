/*
 * Holds the identity of a thread view: title, project, harness and an optional host name. Extra
 * header fields are copied from these in the constructor, and only the four source fields take
 * part in equality, hashing and text.
 */
package unnamed;

public final class Navigator2 {
    public final String title;
    public final String project;
    public final AgentHarness harness;
    /**
     * This is the only field treated as nullable; equals, hashCode and toString all allow it to be
     * null.
     */
    public final String hostName;
    /** The header's names for its fields: the title shown (the agent's or the workspace's name) ... */
    public final String displayName;
    /** ... the page's name for an agent that has none (the same title) ... */
    public final String defaultAgentName;
    /** ... the workspace's name, and the host's as the header's detail. */
    public final String name;
    public final String detail;

    /**
     * title and project are dereferenced later in equals and hashCode, so they must not be null.
     * The same applies to harness in hashCode.
     */
    public Navigator2(String title, String project, AgentHarness harness, String hostName) {
        this.title = title;
        this.project = project;
        this.harness = harness;
        this.hostName = hostName;
        this.displayName = title;
        this.defaultAgentName = title;
        this.name = project;
        this.detail = hostName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Navigator2)) {
            return false;
        }
        Navigator2 that = (Navigator2) other;
        // harness is compared by reference. hostName goes through ObjectUtils.areEqual, so two
        // null host names count as equal.
        return this.title.equals(that.title)
                && this.project.equals(that.project)
                && this.harness == that.harness
                && ObjectUtils.areEqual(this.hostName, that.hostName);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold over the four fields. Worked example: with hostName
        // null the result is ((h(title)*31 + h(project))*31 + h(harness))*31, with nothing added
        // for the host.
        int hash = this.title.hashCode();
        int resultHash = this.project.hashCode() + hash * 31;
        int resultHash2 = this.harness.hashCode() + resultHash * 31;
        String str = this.hostName;
        int resultHash3 = resultHash2 * 31;
        return str == null ? resultHash3 : str.hashCode() + resultHash3;
    }

    @Override
    public final String toString() {
        String str = this.title;
        String str2 = this.project;
        AgentHarness agentHarness = this.harness;
        String str3 = this.hostName;
        // The printed class label is "ThreadIdentity", not the class name.
        StringBuilder builder = HashHelpers.startBuilder("ThreadIdentity(title=", str, ", project=", str2, ", harness=");
        builder.append(agentHarness);
        builder.append(", hostName=");
        builder.append(str3);
        builder.append(")");
        return builder.toString();
    }
}
