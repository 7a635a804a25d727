/*
 * Value type for a project location: host id, host name, an optional root and an optional project
 * id. Equality, hashing and the text form all use these four fields in the same order.
 */
package unnamed;

public final class ProjectPlace {
    public final String hostId;
    public final String hostName;
    public final String root;
    public final String projectId;

    public ProjectPlace(String hostId, String hostName, String root, String projectId) {
        // hostId and hostName are required, because getClass() on null throws NullPointerException
        // before any field is set. root and projectId may be null.
        hostId.getClass();
        hostName.getClass();
        this.hostId = hostId;
        this.hostName = hostName;
        this.root = root;
        this.projectId = projectId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectPlace)) {
            return false;
        }
        ProjectPlace other = (ProjectPlace) obj;
        return ObjectUtils.areEqual(this.hostId, other.hostId) && ObjectUtils.areEqual(this.hostName, other.hostName) && ObjectUtils.areEqual(this.root, other.root) && ObjectUtils.areEqual(this.projectId, other.projectId);
    }

    public final int hashCode() {
        int hash = BuilderHelpers.hashWith(this.hostId.hashCode() * 31, 31, this.hostName);
        String root = this.root;
        // A null root adds 0, so it hashes the same as a root whose hashCode is 0. The sum is
        // multiplied by 31 before projectId is added.
        int result = (hash + (root == null ? 0 : root.hashCode())) * 31;
        String projectId = this.projectId;
        // A null projectId also adds 0.
        return result + (projectId != null ? projectId.hashCode() : 0);
    }

    public final String toString() {
        return TextHelpers.appendAndBuild(HashHelpers.builderOf("ProjectPlace(hostId=", this.hostId, ", hostName=", this.hostName, ", root="), this.root, ", projectId=", this.projectId, ")");
    }
}
