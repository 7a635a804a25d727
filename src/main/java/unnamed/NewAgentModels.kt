package unnamed

/** A paired computer as the new-agent form lists it (NewAgentData.computers): its id and whether it is online. */
data class ComputerInfo(@JvmField val id: String, @JvmField val online: Boolean)

/** The projects catalogue (NewAgentData.projects, the projects screen): the paired hosts and their projects. */
data class CatalogData(@JvmField val hosts: List<Any?>, @JvmField val projects: List<Any?>)
