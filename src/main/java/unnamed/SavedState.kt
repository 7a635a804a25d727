package unnamed

import com.privinix.mobile.protocol.Line
import com.privinix.mobile.protocol.LineRun
import com.privinix.mobile.protocol.Mold
import com.privinix.mobile.protocol.Project
import com.privinix.mobile.protocol.Tournament

/**
 * What a demo host has saved when it starts (ProtocolHandler copies it): projects, molds, lines,
 * line runs, tournaments and the pull request number already given to a workspace.
 */
class SavedState(
    val projects: List<Project> = emptyList(),
    val molds: List<Mold> = emptyList(),
    val lines: List<Line> = emptyList(),
    val runs: List<LineRun> = emptyList(),
    val tournaments: List<Tournament> = emptyList(),
    val pullRequestNumbers: Map<String, Long> = emptyMap(),
)

/** DemoScenarios' name for [SavedState], with its own argument names. */
fun DemoState(
    board: List<Project> = emptyList(),
    candidates: List<Mold> = emptyList(),
    settledRuns: List<Line> = emptyList(),
    runningLines: List<LineRun> = emptyList(),
    completed: Map<String, Long> = emptyMap(),
    tournaments: List<Tournament> = emptyList(),
): SavedState = SavedState(board, candidates, settledRuns, runningLines, tournaments, completed)
