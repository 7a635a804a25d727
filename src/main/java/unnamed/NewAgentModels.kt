package unnamed

/** A paired computer as the new-agent form lists it (NewAgentData.computers): its id and whether it is online. */
data class ComputerInfo(@JvmField val id: String, @JvmField val online: Boolean)

/** The projects catalogue (NewAgentData.projects, the projects screens' ProjectIndex): the paired hosts and their projects. */
data class CatalogData(@JvmField val hosts: List<WorkspaceOption>, @JvmField val projects: List<ProjectEntry>)
