/*
 * Value holder for a project match: host and workspace ids, names and an agents list. Equality and
 * hashing cover all five fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class ProjectHit
{

    public final String hostId;

    public final String workspaceId;

    public final String name;

    public final String hostName;

    public final List agents;

    public ProjectHit(String hostId, List agents, String workspaceId, String name, String hostName)
    {
        // The four strings are null-checked through getClass, which throws NullPointerException;
        // agents is stored without a check.
        hostId.getClass();
        workspaceId.getClass();
        name.getClass();
        hostName.getClass();
        this.hostId = hostId;
        this.workspaceId = workspaceId;
        this.name = name;
        this.hostName = hostName;
        this.agents = agents;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Identity returns true at once; otherwise the type must match and every field must
        // compare equal, with agents compared through List.equals.
        if(this != obj)
        {
            if(obj instanceof ProjectHit)
            {
                ProjectHit other = (ProjectHit)obj;
                if(Intrinsics.areEqual(hostId, other.hostId) && Intrinsics.areEqual(workspaceId, other.workspaceId) && Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(hostName, other.hostName) && agents.equals(other.agents))
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Starts from hostId.hashCode() * 31, folds workspaceId, name and hostName through
        // BuilderHelpers.e with 31, then adds agents.hashCode().
        return agents.hashCode() + BuilderHelpers.e(BuilderHelpers.e(BuilderHelpers.e(hostId.hashCode() * 31, 31, workspaceId), 31, name), 31, hostName);
    }

    @Override
    public final String toString()
    {
        // Builds ProjectHit(hostId=…, workspaceId=…, name=…, hostName=…, agents=…) through the
        // string helpers.
        StringBuilder stringbuilder = HashHelpers.p("ProjectHit(hostId=", hostId, ", workspaceId=", workspaceId, ", name=");
        BuilderHelpers.C(stringbuilder, name, ", hostName=", hostName, ", agents=");
        return CoreUtils.m(stringbuilder, agents, ")");
    }
}
