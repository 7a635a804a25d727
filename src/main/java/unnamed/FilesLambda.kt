package unnamed

import com.privinix.mobile.protocol.FilesResult
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.diff
import com.privinix.mobile.protocol.filesList

/** The two file calls made for one workspace: its diff or its file list. */
class FilesLambda(
    private val request: WorkspaceViewModel,
    private val kind: Byte, // 0 = diff, else = file list
) : suspend (HostLink) -> Any {
    /** As DiffUploadCoroutine makes it: the unused continuation, then the kind. */
    constructor(request: WorkspaceViewModel, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(request, kind.toByte())

    /**
     * Only kind 0 selects the diff; every other value, including negative bytes, falls to the file
     * list, which is wrapped in FilesResult.
     */
    override suspend fun invoke(link: HostLink): Any = when (kind.toInt()) {
        0 -> link.diff(request.workspaceId)
        else -> FilesResult(link.filesList(request.workspaceId))
    }
}
