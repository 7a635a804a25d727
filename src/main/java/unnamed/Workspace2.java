/*
 * Value object that names a workspace target by host id, host name, project and working directory,
 * with equality across all four fields.
 */
package unnamed;

public final class Workspace2 {

    public final String hostId;

    public final String hostName;

    public final String project;
    public final String cwd;

    public Workspace2(String hostId, String hostName, String project, String cwd) {
        this.hostId = hostId;
        this.hostName = hostName;
        this.project = project;
        this.cwd = cwd;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Workspace2)) {
            return false;
        }
        Workspace2 other = (Workspace2) obj;
        if (!ObjectUtils.areEqual(this.hostId, other.hostId) || !ObjectUtils.areEqual(this.hostName, other.hostName) || !ObjectUtils.areEqual(this.project, other.project) || !ObjectUtils.areEqual(this.cwd, other.cwd)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hostId and cwd are dereferenced directly, so both must be non-null for hashing; the host
        // name and project go through a mixing helper.
        return this.cwd.hashCode() + BuilderHelpers.mixString(BuilderHelpers.mixString(this.hostId.hashCode() * 31, 31, this.hostName), 31, this.project);
    }

    @Override
    public String toString() {
        // The string form is labelled Target rather than with the class name.
        return BuilderHelpers.finish(HashHelpers.builderOf("Target(hostId=", this.hostId, ", hostName=", this.hostName, ", project="), this.project, ", cwd=", this.cwd, ")");
    }
}
