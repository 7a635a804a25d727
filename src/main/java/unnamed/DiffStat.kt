package unnamed

/** A changed file's line counts, from which DemoData makes a diff for the tournament workspaces. */
class DiffStat(@JvmField val path: String, @JvmField val additions: Int, @JvmField val deletions: Int)
