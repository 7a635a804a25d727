package unnamed;

/**
 * The status bucket a workspace falls into (WorkspaceUtils.deriveStatus), in the order its checks
 * give them; toDisplayState maps each to the AgentStatus shown.
 */
public enum BucketRef {
    NeedsYou,
    Blocked,
    Failed,
    Working,
    Done,
    Idle
}
