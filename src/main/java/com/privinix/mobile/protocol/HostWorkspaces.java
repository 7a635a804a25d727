/*
 * Pairs a host id with the workspaces it reports, each a Pair of a string and a Project. Both are
 * stored and returned as given, with no copying or checks.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import kotlin.Pair;

public final class HostWorkspaces {

    private final String hostId;
    private final List<Pair<String, Project>> workspaces;

    public HostWorkspaces(String hostId, List<Pair<String, Project>> workspaces) {
        this.hostId = hostId;
        this.workspaces = workspaces;
    }

    public final String getHostId() {
        return this.hostId;
    }

    public final List<Pair<String, Project>> getWorkspaces() {
        return this.workspaces;
    }
}
