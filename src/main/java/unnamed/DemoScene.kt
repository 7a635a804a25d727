package unnamed

import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.LaunchFolders
import com.privinix.mobile.protocol.Question
import com.privinix.mobile.protocol.Workspace

/**
 * One demo machine, as DemoScenarios builds it and the in-process demo host (HostRelay) runs it:
 * its workspaces (taken fresh each time), the pending approvals and questions it starts with, the
 * folders it offers for a launch and its saved projects, molds, lines, runs and tournaments.
 */
class DemoScene(
    val hostId: String,
    val hostName: String,
    val workspaces: () -> List<Workspace>,
    val approvals: List<Approval>,
    val questions: List<Question>,
    val launchFolders: LaunchFolders,
    val projects: SavedState,
)
