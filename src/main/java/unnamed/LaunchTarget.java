/*
 * An immutable value with equality, hashing and text form computed over all five fields.
 */
package unnamed;

/**
 * A host, working directory and name that a launch targets.
 */
public final class LaunchTarget {
    public final String hostId;
    public final String hostName;
    public final String cwd;
    public final String name;
    public final boolean isProject;
    
    public LaunchTarget(String hostId, String hostName, String cwd, String name, boolean isProject) {
        this.hostId = hostId;
        this.hostName = hostName;
        this.cwd = cwd;
        this.name = name;
        this.isProject = isProject;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, and because the class is final no subclass can break
        // symmetry.
        if (!(o instanceof LaunchTarget)) return false;
        LaunchTarget that = (LaunchTarget) o;
        if (!ObjectUtils.areEqual(hostId, that.hostId)) return false;
        if (!ObjectUtils.areEqual(hostName, that.hostName)) return false;
        if (!ObjectUtils.areEqual(cwd, that.cwd)) return false;
        if (!ObjectUtils.areEqual(name, that.name)) return false;
        if (isProject != that.isProject) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with the multiplier 31. The boolean adds
        // Boolean.hashCode, which is 1231 for true and 1237 for false, so two targets that differ
        // only in isProject hash differently.
        int result = hostId.hashCode();
        result = 31 * result + hostName.hashCode();
        result = 31 * result + cwd.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + Boolean.hashCode(isProject);
        return result;
    }
    
    @Override
    public final String toString() {
        // Example output: LaunchTarget(hostId=h1, hostName=box, cwd=/src, name=app,
        // isProject=true).
        StringBuilder sb = new StringBuilder();
        sb.append("LaunchTarget(hostId=");
        sb.append(hostId);
        sb.append(", hostName=");
        sb.append(hostName);
        sb.append(", cwd=");
        sb.append(cwd);
        sb.append(", name=");
        sb.append(name);
        sb.append(", isProject=");
        sb.append(isProject);
        sb.append(")");
        return sb.toString();
    }
}
