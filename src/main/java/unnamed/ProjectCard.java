/*
 * Holds one project's display data: its places, workspaces, agent sessions, worktrees, changes and
 * activity text. From these it builds a one-line summary and counts the agents in the NeedsYou
 * state. withPlaces copies a card with a new place list, and equals and hashCode use the nine
 * constructor fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.privinix.mobile.protocol.WorkspaceRef;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProjectCard {
    public final String key;
    public final String name;
    public final List places;
    public final List<WorkspaceRef> workspaces;
    public final List agents;
    public final List worktrees;
    public final List changes;
    public final String activity;
    public final String ago;
    /** Its places and its activity under the names ProjectsScreensKt's card and list read them by. */
    public final List<ProjectPlace> locations;
    public final String detail;

    public ProjectCard(
            String key,
            String name,
            List places,
            List workspaces,
            List agents,
            List worktrees,
            List changes,
            String activity,
            String ago
    ) {
        // getClass() on each of key, name and workspaces throws NullPointerException if it is
        // null. The other lists and both strings are not checked here.
        key.getClass();
        name.getClass();
        workspaces.getClass();
        this.key = key;
        this.name = name;
        this.places = places;
        this.workspaces = workspaces;
        this.agents = agents;
        this.worktrees = worktrees;
        this.changes = changes;
        this.activity = activity;
        this.ago = ago;
        // locations and detail are the same references as places and activity, not copies, so they
        // always match them.
        this.locations = places;
        this.detail = activity;
    }

    /**
     * Copies every field except places, which is replaced by the given list. Unlike the
     * constructor, this also rejects a null agents, worktrees, changes or activity before building
     * the copy.
     */
    public static ProjectCard withPlaces(ProjectCard projectCard, ArrayList places) {
        projectCard.key.getClass();
        projectCard.name.getClass();
        projectCard.workspaces.getClass();
        projectCard.agents.getClass();
        projectCard.worktrees.getClass();
        projectCard.changes.getClass();
        projectCard.activity.getClass();
        return new ProjectCard(projectCard.key, projectCard.name, places, projectCard.workspaces, projectCard.agents, projectCard.worktrees, projectCard.changes, projectCard.activity, projectCard.ago);
    }

    public final int countNeedsYou() {
        int i = 0;
        List list = this.agents;
        if (list != null && list.isEmpty()) {
            return 0;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // The ++i < 0 test catches the count wrapping past Integer.MAX_VALUE and reports it
            // through throwCountOverflow instead of returning a negative number.
            if (((AgentSession) it.next()).status == AgentStatus.NeedsYou && ++i < 0) {
                kotlin.collections.CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        return i;
    }

    public final String summary() {
        String detail;
        // Turns each place into text through the KeySelectors selector and joins the results with
        // ", ". An empty place list gives an empty string, not null, so it is still kept as a part
        // below.
        String placeNames = CollectionFunctions.joinToString(this.places, ", ", null, null, new KeySelectors((byte) 6), 30);
        // The ago text is shown only when there are no agents. In that case the worktree detail is
        // replaced by "no agents".
        boolean isEmpty = this.agents.isEmpty();
        if (isEmpty) {
            detail = "no agents";
        } else {
            List list = this.worktrees;
            // Two or more worktrees give a count label, whatever the agents' states.
            if (list.size() > 1) {
                detail = d01.j(list.size(), " worktrees");
            } else if (list.size() == 1) {
                // A single worktree is shown by name only while no agent is working or waiting
                boolean agentActive = false;
                Iterator it = this.agents.iterator();
                while (it.hasNext()) {
                    AgentStatus status = ((AgentSession) it.next()).status;
                    if (status == AgentStatus.Working || status == AgentStatus.NeedsYou) {
                        agentActive = true;
                        break;
                    }
                }
                detail = agentActive ? "1 worktree" : ((Worktree) list.get(0)).name;
            } else {
                // With agents but no worktrees, no detail is shown; the null is dropped by
                // filterNotNull below.
                detail = null;
            }
        }
        String agoText = isEmpty ? this.ago : null;
        // The summary parts, in order, are places, then detail, then ago, and null parts are
        // skipped. For example, with places shown as "Desk" and no agents, it is "Desk · no
        // agents" followed by " · " and the ago text when ago is not null.
        List parts = ArrayFunctions.filterNotNull(new String[]{placeNames, detail, agoText});
        return CollectionFunctions.joinToString(parts, " · ", null, null, null, 62);
    }

    /** summary() and countNeedsYou() under the names ProjectsScreensKt.ProjectSummaryLine calls them by. */
    public final String subtitle() {
        return summary();
    }

    public final int needsYouCount() {
        return countNeedsYou();
    }

    @Override
    public String toString() {
        return "ProjectCard(key=" + this.key + ", name=" + this.name + ", places=" + this.places + ", workspaces=" + this.workspaces + ", agents=" + this.agents + ", worktrees=" + this.worktrees + ", changes=" + this.changes + ", activity=" + this.activity + ", ago=" + this.ago + ')';
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectCard)) {
            return false;
        }
        ProjectCard projectCard = (ProjectCard) obj;
        // Compares only the nine constructor fields. locations and detail are left out because
        // they alias places and activity.
        return Intrinsics.areEqual(this.key, projectCard.key) && Intrinsics.areEqual(this.name, projectCard.name) && Intrinsics.areEqual(this.places, projectCard.places) && Intrinsics.areEqual(this.workspaces, projectCard.workspaces) && Intrinsics.areEqual(this.agents, projectCard.agents) && Intrinsics.areEqual(this.worktrees, projectCard.worktrees) && Intrinsics.areEqual(this.changes, projectCard.changes) && Intrinsics.areEqual(this.activity, projectCard.activity) && Intrinsics.areEqual(this.ago, projectCard.ago);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines key, name, the five lists and activity in that order, passing 31 at each step.
        // Then ago's hash is added, or 0 when ago is null.
        int e = d01.e(OutlinedSteps.hashList(OutlinedSteps.hashList(OutlinedSteps.hashList(OutlinedSteps.hashList(OutlinedSteps.hashList(d01.e(this.key.hashCode() * 31, 31, this.name), 31, this.places), 31, this.workspaces), 31, this.agents), 31, this.worktrees), 31, this.changes), 31, this.activity);
        String agoValue = this.ago;
        return e + (agoValue == null ? 0 : agoValue.hashCode());
    }
}
