package com.privinix.mobile.protocol;

import java.util.List;

import unnamed.Workspace;

public final class HostWorkspaces {

    private final String hostId;
    private final List<Workspace> workspaces;

    /**
     * Groups the workspaces reported by one host under that host's id.
     */
    public HostWorkspaces(String hostId, List<Workspace> workspaces) {
        this.hostId = hostId;
        this.workspaces = workspaces;
    }

    public final String getHostId() {
        return this.hostId;
    }

    public final List<Workspace> getWorkspaces() {
        return this.workspaces;
    }
}
