package unnamed;
import kotlin.text.Regex;
import kotlin.Pair;

import com.privinix.mobile.protocol.Changes;
import com.privinix.mobile.protocol.DiscardOutcome;
import com.privinix.mobile.protocol.DiscardStep;
import com.privinix.mobile.protocol.Entrant;
import com.privinix.mobile.protocol.ExecutionState;
import com.privinix.mobile.protocol.PrivinixState;
import com.privinix.mobile.protocol.LineRun;
import com.privinix.mobile.protocol.Project;
import com.privinix.mobile.protocol.StationRun;
import com.privinix.mobile.protocol.StationState;
import com.privinix.mobile.protocol.TestSummary;
import com.privinix.mobile.protocol.Tournament;
import com.privinix.mobile.protocol.Workspace;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * The rest of RunSummaryKt, out of the build: the template's placeholders (kotlin's sequence internals under
 * other names: MatchSequence, MapSequence, DistinctIterator...) and the new line's project choices over
 * project groups (ProjectGroup, WorkspaceEntry, CollectionAdders), which the first commit lacks. They go
 * back into RunSummaryKt as they come in.
 */
public abstract class RunSummaryKt {
    public static final ArrayList collectWorkspaceGroups(List projectGroups, List hosts) {
        hosts.getClass();
        ArrayList selectedGroups = new ArrayList();
        Iterator it = projectGroups.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ProjectGroup) next).selected) {
                selectedGroups.add(next);
            }
        }
        ArrayList entries = new ArrayList();
        for (ProjectGroup projectGroup : (Iterable<ProjectGroup>) selectedGroups) {
            Iterable projects = projectGroup.projects;
            final String hostName = projectGroup.hostName;
            final String hostId = projectGroup.hostId;
            ArrayList projectEntries = new ArrayList(CollectionSizes.sizeOrDefault(projects, 10));
            for (Project project : (Iterable<Project>) projects) {
                projectEntries.add(new WorkspaceEntry(hostId, hostName, project.getName(), project.getRoot()));
            }
            ArrayList projectPaths = new ArrayList(CollectionSizes.sizeOrDefault(projectEntries, 10));
            Iterator it2 = projectEntries.iterator();
            while (it2.hasNext()) {
                projectPaths.add(((WorkspaceEntry) it2.next()).path);
            }
            final Set knownPaths = CollectionUtils.toSet(projectPaths);
            HostRef hostRef = null;
            Iterator it3 = hosts.iterator();
            while (it3.hasNext()) {
                HostRef candidate = (HostRef) it3.next();
                if (ObjectChecks.areEqual(candidate.link.id, hostId)) {
                    hostRef = candidate;
                    break;
                }
            }
            PrivinixState privinixState;
            // A host that has no matching entry or no state adds no extra workspaces.
            Iterable workspaces = (hostRef == null || (privinixState = hostRef.state) == null) ? null : privinixState.getWorkspaces();
            if (workspaces == null) {
                workspaces = EmptyItems.INSTANCE;
            }
            // Open ungrouped workspaces outside the group's projects follow the projects, once per path.
            ArrayList extraPaths = new ArrayList();
            for (Workspace workspace : (Iterable<Workspace>) workspaces) {
                String cwd = workspace.getCwd();
                // Skips workspaces with a blank path, a path already among the projects, or a
                // group of their own.
                if (cwd == null || TextUtils.isBlank(cwd) || knownPaths.contains(cwd) || workspace.getGroup() != null) {
                    cwd = null;
                }
                if (cwd != null) {
                    extraPaths.add(cwd);
                }
            }
            ArrayList extraEntries = new ArrayList(CollectionSizes.sizeOrDefault(extraPaths, 10));
            Iterator it4 = extraPaths.iterator();
            while (it4.hasNext()) {
                String path = (String) it4.next();
                String trimmed = TextUtils.trimEndChar(path, '/');
                // The entry is named after the last path segment once any trailing '/' is removed.
                // "/a/b/" gives "b", but the untrimmed path is stored.
                extraEntries.add(new WorkspaceEntry(hostId, hostName, TextUtils.substringAfterLast('/', trimmed, trimmed), path));
            }
            // Removing duplicate paths keeps the first entry for each one.
            final HashSet seenPaths = new HashSet();
            ArrayList uniqueEntries = new ArrayList();
            for (Object entry : extraEntries) {
                if (seenPaths.add(((WorkspaceEntry) entry).path)) {
                    uniqueEntries.add(entry);
                }
            }
            CollectionAdders.addAllTo(CollectionUtils.plusAll(projectEntries, uniqueEntries), entries);
        }
        return entries;
    }
}
