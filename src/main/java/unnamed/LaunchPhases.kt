package unnamed

import com.privinix.mobile.protocol.StartFound

/**
 * Where a launch stands (LaunchRun.phase). StartController names these StartedPhase, MessagePhase
 * and FoundPhase (the aliases below); Java callers name the classes themselves.
 */
sealed class LaunchPhase

/** Sent, and waiting for the host's answer: every run starts here. */
object LaunchStarting : LaunchPhase()

/** The host started it; [message] is the host's note, shown under the title. */
data class LaunchStarted(@JvmField val message: String?) : LaunchPhase()

/** It didn't start, or ([noAnswer]) the host's answer never came; [message] tells the user. */
data class LaunchFailed(@JvmField val message: String, @JvmField val noAnswer: Boolean = false) : LaunchPhase()

/** The host can't tell whether it started: [reason] is what its lookup found. */
data class LaunchUnknown(@JvmField val reason: StartFound) : LaunchPhase()

typealias StartedPhase = LaunchStarted
typealias MessagePhase = LaunchFailed
typealias FoundPhase = LaunchUnknown
