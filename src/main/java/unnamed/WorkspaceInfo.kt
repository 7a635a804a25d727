package unnamed

/** A workspace as a git action's result shows it: its name and the repository it works in. */
class WorkspaceInfo(@JvmField val name: String, @JvmField val repository: String)
