package unnamed

/** The workspace model's tracker of its requests; WorkspaceViewModel makes one and reads none of it yet. */
class RequestTracker
