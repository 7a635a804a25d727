// The rest of DevicePairing: loadWorkspaces, whose loadWorkspacesOrNull the first commit lacks and nothing calls.
package unnamed

class DevicePairing(
    private val repository: ApiClient,
) {

    suspend fun loadWorkspaces(id: String): Any? {
        return loadWorkspacesOrNull(repository, id)
    }
}
