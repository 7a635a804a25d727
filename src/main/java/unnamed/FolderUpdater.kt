/*
 * Calls launchFolder on the host link and puts the outcome into Compose state. A success replaces
 * the folders of the current launch options. A failure stores an error message built with
 * withCause.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.LaunchOptions
import com.privinix.mobile.protocol.launchFolder

class FolderUpdater(
    private val link: HostLink,
    private val folder: String,
    private val create: Boolean,
    private val optionsState: MutableState<LaunchOptions?>,
    private val errorState: MutableState<String?>
) {
    suspend fun update() {
        runCatching {
            link.launchFolder(folder, create)
        }.onSuccess { updatedFolders ->
            optionsState.value = optionsState.value?.copy(folders = updatedFolders)
        }.onFailure { error ->
            errorState.value = withCause("Couldn't update the folder", error)
        }
    }
}
